/*
 * Checks the wallet screens: the balance, recharging through Alipay or WeChat, withdrawing with a
 * limit and a code, and the transaction list. charge() runs the shared path from the wallet to a
 * ready ChargeActivity. The withdrawal tests start WithdrawalActivity with a "price" extra and
 * follow it to AliWithdrawalActivity, which serves both payout ways and is told which by tx_way.
 * Screens that load tickets or lists answer asynchronously, so the tests wait on server.await
 * before acting.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.MyScreensTestBase;
import com.pelvovel.logisticssky.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The wallet's balance, recharge, withdrawal and transactions. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MyScreensTestBase {

    private static final String OK = "{\"errno\":0,\"errmsg\":\"\"}";

    /**
     * Opens the wallet, waits for the ￥56.80 balance and taps recharge. It returns the
     * ChargeActivity only after its ticket field holds tk-1, so every recharge request can carry
     * that ticket.
     */
    private ChargeActivity charge() throws Exception {
        server.answer("v1/jos/referrer/wallet", "{\"data\":{\"price\":\"56.80\"}}")
                .answer("webnew/public/index.php/ticket", "{\"data\":{\"ticket\":\"tk-1\"}}")
                .answer("webnew/public/index.php/Pay/recharge.POST", "{\"errno\":0,\"errmsg\":\"\",\"data\":{"
                        + "\"paycode\":\"app_id=1&sign=y\",\"partnerid\":\"p1\",\"prepayid\":\"wx-1\",\"package\":\"Sign=WXPay\","
                        + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        MyWalletActivity wallet = start(MyWalletActivity.class);
        server.await(() -> text(wallet, R.id.wallet).equals("￥56.80"));
        // The balance is also kept as its raw string in the "price" preference.
        assertEquals("56.80", RxSPTool.getString(app, "price"));
        tap(wallet, R.id.rl_charge);
        ChargeActivity charge = follow(ChargeActivity.class);
        server.await(() -> "tk-1".equals(ReflectionHelpers.getField(charge, "ticket")));
        return charge;
    }

    @Test
    public void aRechargeThroughAlipayEndsUnpaid() throws Exception {
        ChargeActivity charge = charge();
        type(charge, R.id.et_price, "");
        tap(charge, R.id.rl_submit);
        assertEquals("请输入有效充值金额!", toast());
        type(charge, R.id.et_price, "0.00");
        tap(charge, R.id.rl_submit);
        // Both an empty amount and "0.00" give the same rejection without any request.
        assertEquals("请输入有效充值金额!", toast());

        type(charge, R.id.et_price, "20");
        tap(charge, R.id.rl_submit);
        // With no method picked, the form body carries payFrom=2. Picking WeChat below gives
        // payFrom=1.
        assertEquals("money=20&ticketId=tk-1&payFrom=2", request("Pay/recharge").body);
        // The recharge answer has errno 0, yet the payment step ends with 支付失败 and the charge
        // screen stays open.
        awaitToast("支付失败");
        assertTrue(!charge.isFinishing());
    }

    @Test
    public void aWeChatRechargeThatWeChatReportsFailedShowsUnpaid() throws Exception {
        ChargeActivity charge = charge();
        tap(charge, R.id.ck_wx);
        tap(charge, R.id.rl_submit);
        assertTrue(request("Pay/recharge").body.endsWith("payFrom=1"));
        // The paySource preference becomes "5" before WeChat answers. The test waits for it so the
        // reply below finds it set.
        server.await(() -> RxSPTool.getString(app, "paySource").equals("5"));

        // WeChat's answer, as WeChat sends it to the app's WXPayEntryActivity.
        PayResp resp = new PayResp();
        // ERR_COMM is a failing result. The response is written into a Bundle with WeChat's token
        // key and sent to WXPayEntryActivity through MMessageActV2, the channel WeChat replies
        // through.
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // The captured intent is then used to start the entry screen, which reads the result from
        // it.
        Intent answer = next(WXPayEntryActivity.class);
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, answer);
        assertEquals("支付失败", toast());
        // Only the entry screen closes on a failed payment, and the charge screen stays.
        assertTrue(entry.isFinishing() && !charge.isFinishing());
    }

    @Test
    public void withdrawingToAlipayChecksTheAmountThenClosesBothScreens() throws Exception {
        server.answer("v1/jos/ticket", "{\"data\":{\"ticket\":\"tk-2\"}}")
                .answer("v1/users/code/13800000001/5", OK)
                .answer("v1/jos/referrer/ali/wd.POST", OK);
        // The balance is given both as the preference and as the extra. The label reads the extra
        // into 当前可提现金额.
        RxSPTool.putString(app, "price", "56.80");
        WithdrawalActivity withdrawal = start(WithdrawalActivity.class,
                new Intent(app, WithdrawalActivity.class).putExtra("price", "56.80"));
        assertEquals("当前可提现金额：￥56.80", text(withdrawal, R.id.tv_price));
        // With no way picked, submitting opens the Alipay withdrawal screen.
        tap(withdrawal, R.id.rl_submit);
        AliWithdrawalActivity ali = follow(AliWithdrawalActivity.class);
        server.await(() -> "tk-2".equals(ReflectionHelpers.getField(ali, "ticket")));
        assertEquals("支付宝提现", ((com.pelvovel.logisticssky.base.BaseTitle) ali.findViewById(R.id.title)).getTitle());
        tap(ali, R.id.tv_get_code);
        // The code request's path holds the phone number followed by 5.
        request("v1/users/code/13800000001/5");
        awaitToast("发送成功");

        type(ali, R.id.et_account, "zhang@example.com");
        type(ali, R.id.et_code, "1234");
        type(ali, R.id.et_tx_money, "100");
        tap(ali, R.id.rl_submit);
        // 100 exceeds the 56.80 balance and is refused locally. The 20 that follows is sent.
        assertEquals("提现金额不能大于当前余额！", toast());
        type(ali, R.id.et_tx_money, "20");
        tap(ali, R.id.rl_submit);
        String body = request("referrer/ali/wd").body;
        // The body is JSON under "order" with money as the string "20". Each field is checked on
        // its own, so key order does not matter.
        assertTrue(body, body.startsWith("{\"order\":{") && body.contains("\"account\":\"zhang@example.com\"")
                && body.contains("\"money\":\"20\"") && body.contains("\"code\":\"1234\"") && body.contains("\"ticket\":\"tk-2\""));
        // The success dialog appears after the answer arrives. Confirming it closes both the
        // Alipay screen and the withdrawal screen beneath it.
        server.await(() -> dialog().isShowing() && dialog().findViewById(R.id.tv_sure) != null);
        tapDialog(R.id.tv_sure);
        assertTrue(ali.isFinishing() && withdrawal.isFinishing());
    }

    @Test
    public void aSmallBalanceStaysAndWeChatNeedsABoundAccount() throws Exception {
        WithdrawalActivity small = start(WithdrawalActivity.class,
                new Intent(app, WithdrawalActivity.class).putExtra("price", "0.50"));
        tap(small, R.id.rl_submit);
        // A balance of 0.50 is under the 1-yuan minimum, so nothing opens.
        assertEquals("当前余额不足1元，暂不能提现。", toast());

        // isReg "no" makes the WeChat way ask the user to bind an account first.
        server.answer("v1/jos/referrer/wx", "{\"data\":{\"isReg\":\"no\"}}");
        WithdrawalActivity withdrawal = start(WithdrawalActivity.class,
                new Intent(app, WithdrawalActivity.class).putExtra("price", "56.80"));
        tap(withdrawal, R.id.ck_wx);
        tap(withdrawal, R.id.rl_submit);
        server.await(() -> dialog() != null && dialog().isShowing());
        assertEquals("提现到微信需先绑定微信账号，是否去绑定？", text(dialog().findViewById(R.id.tv_content)));

        // The answer is switched to "yes" before the next submit, so the retry passes the binding
        // check.
        server.answer("v1/jos/referrer/wx", "{\"data\":{\"isReg\":\"yes\"}}");
        tapDialog(R.id.tv_cancel);
        tap(withdrawal, R.id.rl_submit);
        // A WeChat withdrawal reuses AliWithdrawalActivity, marked by tx_way "2".
        assertEquals("2", next(AliWithdrawalActivity.class).getStringExtra("tx_way"));
    }

    @Test
    public void transactionsShowCreditsAndDebits() throws Exception {
        // sign_type 1 is shown as a credit with +, and sign_type 0 as a debit with -.
        server.answer("webnew/public/index.php/record/list", "{\"data\":{\"current_page\":\"1\",\"data\":["
                + "{\"create_time\":\"12-03\",\"desc\":\"充值\",\"sign_type\":\"1\",\"use_money\":\"10.00\"},"
                + "{\"create_time\":\"12-04\",\"desc\":\"提现\",\"sign_type\":\"0\",\"use_money\":\"5.00\"}]}}");
        WalletDetailActivity detail = start(WalletDetailActivity.class);
        // The first load asks for cursor=1.
        assertEquals("cursor=1", request("record/list").query);
        assertEquals("+10.00", text(row(detail, R.id.rv, 0).findViewById(R.id.tv_money)));
        assertEquals("-5.00", text(row(detail, R.id.rv, 1).findViewById(R.id.tv_money)));
        // An answer with no data then drives the pull-to-refresh check.
        server.answer("webnew/public/index.php/record/list", "{}");
        refreshFindsNothing(detail.findViewById(R.id.swipeLayout), detail.findViewById(R.id.rv));
    }
}
