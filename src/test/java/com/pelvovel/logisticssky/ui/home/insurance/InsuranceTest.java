/*
 * Robolectric tests for the cargo-insurance form, its payment pop-up, the WeChat payment callback,
 * and the policy list and detail screens, all run against a scripted server. Each test registers
 * answers keyed by path plus HTTP method before it starts a screen. It then checks the request
 * bodies the screen sent and the toasts or screens that follow. The @Before logs a user in and
 * puts a WeChat API object in MyApp.iwxapi. fill() completes every field the form checks, and
 * pay() opens the pay pop-up, picks a payment way and confirms it.
 */
package com.pelvovel.logisticssky.ui.home.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.ui.my.setting.AccountTestBase;
import com.pelvovel.logisticssky.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying cargo insurance, and the user's policies. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest extends AccountTestBase {

    /**
     * Shared prefix of the create, lists and detail endpoints. Answers add the action and ".POST",
     * while request() and last() are given only the shorter "user_insurance/..." tail.
     */
    private static final String API = "webnew/public/index.php/order/user_insurance/";

    @Before
    public void user() {
        login();
        // As MyApp.init() sets it up at the start.
        MyApp.iwxapi = WXAPIFactory.createWXAPI(app, "YOUR_WX_APP_ID", true);
    }

    @Test
    public void buysInsuranceAndWeChatLeadsToThePolicies() throws Exception {
        // An accepted create (errno 0) carries the fields a WeChat pay request is built from:
        // partner id, prepay id, package, nonce, timestamp and sign.
        server.answer(API + "create.POST", "{\"errno\":0,\"data\":{\"partnerid\":\"p1\",\"prepayid\":\"wx1\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        InsuranceActivity a = fill();
        // The goods type is read from the right-hand text of the in3 row that fill() tapped.
        assertEquals("电子产品", ((TextView) a.findViewById(R.id.in3).findViewById(R.id.tv_right)).getText().toString());
        // The premium is shown before paying; for the goods value of 5000 typed in fill() it reads
        // ¥30.00.
        assertEquals("¥30.00", text(a, R.id.tv_money));
        pay(a, R.id.ck_wx);
        String body = request("user_insurance/create").body;
        // The form-encoded body is checked on either side of start_time, whose value is not
        // pinned. The from_ and to_ fields both hold the one area fill() passed twice, and id_card
        // goes empty.
        assertTrue(body, body.startsWith("goods_value=5000&goods_name=Phones&goods_type=电子产品&weight=12.5&volume=3&pieces=10"
                + "&from_province=Hebei&from_city=Handan&from_area=Congtai&to_province=Hebei&to_city=Handan&to_area=Congtai"
                + "&from_name=Li Si&from_mobile=13900000002&id_card=&start_time="));
        // payFrom=1 follows the ck_wx choice; the Alipay test expects payFrom=2.
        assertTrue(body, body.endsWith("&payFrom=1"));
        // The callback steps wait until preferences hold paySource "6" after the create.
        server.await(() -> "6".equals(RxSPTool.getString(app, "paySource")));

        // WeChat's answer: paid opens the policies, failed only says so.
        WXPayEntryActivity paid = start(WXPayEntryActivity.class);
        // ERR_OK shows the success toast and opens the policy list.
        paid.onResp(resp(BaseResp.ErrCode.ERR_OK));
        assertEquals("投保成功", toast());
        next(InsuranceListActivity.class);
        WXPayEntryActivity failed = start(WXPayEntryActivity.class);
        failed.onResp(resp(BaseResp.ErrCode.ERR_COMM));
        assertEquals("支付失败", toast());
        // On failure the callback screen finishes itself and no other screen is started.
        assertTrue(failed.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void checksTheFormThenTheServerThenAlipay() throws Exception {
        // An empty form stops at the first check, the insured value.
        InsuranceActivity a = start(InsuranceActivity.class);
        tap(a, R.id.tv_submit);
        assertEquals("请输入有效保额", toast());
        a = fill();
        // Every other field is valid here, so a seven-digit phone number fails only the phone
        // check.
        type(a, R.id.et_phone, "1390000");
        tap(a, R.id.tv_submit);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.et_phone, "13900000002");

        // errno 1 is a refusal: its errmsg comes back as a toast, while the sent body still
        // records the Alipay choice as payFrom=2.
        server.answer(API + "create.POST", "{\"errno\":1,\"errmsg\":\"保额超出上限\"}");
        pay(a, R.id.ck_ali);
        awaitToast("保额超出上限");
        assertTrue(last("user_insurance/create").body.endsWith("&payFrom=2"));

        // Alipay isn't installed: the payment ends unpaid and the form stays.
        server.answer(API + "create.POST", "{\"errno\":0,\"data\":{\"paycode\":\"app_id=1&sign=x\"}}");
        pay(a, R.id.ck_ali);
        awaitToast("支付失败");
        assertFalse(a.isFinishing());
    }

    @Test
    public void listsThePoliciesAndShowsOne() throws Exception {
        // Two policies: status 1 is expected to read 保障中 and status 2 to read 已失效. Ids 71 and 70
        // let the detail request be traced back to the tapped row.
        server.answer(API + "lists.POST", "{\"errno\":0,\"data\":{\"list\":["
                + "{\"id\":\"71\",\"goods_name\":\"Phones\",\"from_name\":\"Li Si\",\"insurance_price\":\"30.00\",\"start_time\":\"1797465600\",\"end_time\":\"1800057600\",\"status\":\"1\"},"
                + "{\"id\":\"70\",\"goods_name\":\"Chairs\",\"from_name\":\"Wang Wu\",\"insurance_price\":\"12.00\",\"start_time\":\"1767225600\",\"end_time\":\"1769817600\",\"status\":\"2\"}]}}")
                .answer(API + "detail.POST", "{\"errno\":\"0\",\"data\":{\"order_no\":\"BX001\",\"insurance_price\":\"30.00\","
                        + "\"goods_value\":\"5000\",\"goods_name\":\"Phones\",\"weight\":\"12.5\",\"volume\":\"3\",\"pieces\":\"10\","
                        + "\"from_province\":\"Hebei\",\"from_city\":\"Handan\",\"from_area\":\"Congtai\",\"to_province\":\"Shanxi\","
                        + "\"to_city\":\"Taiyuan\",\"to_area\":\"Xiaodian\",\"from_name\":\"Li Si\",\"from_mobile\":\"13900000002\","
                        + "\"start_time\":\"1797465600\",\"end_time\":\"1800057600\"}}");
        InsuranceListActivity list = start(InsuranceListActivity.class);
        // The list asks for page_num=10 and page=1 as soon as it opens.
        assertEquals("page_num=10&page=1", request("user_insurance/lists").body);
        RecyclerView rv = list.findViewById(R.id.rv);
        server.await(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(shows(row(rv, 0), "货物名称：Phones") && shows(row(rv, 0), "保险金额：30.00元") && shows(row(rv, 0), "保障中"));
        assertTrue(shows(row(rv, 1), "已失效"));

        tap(row(rv, 0));
        // Tapping row 0 passes its id 71 on, and the detail sends it as user_insurance_id.
        InsuranceDetailActivity detail = follow(InsuranceDetailActivity.class);
        assertEquals("user_insurance_id=71", request("user_insurance/detail").body);
        View root = detail.getWindow().getDecorView();
        server.await(() -> shows(root, "BX001"));
        // Detail formatting: prices and goods value gain 元, weight gains kg, volume m³ and pieces
        // 件. Province, city and area are joined with no separator.
        for (String shown : new String[]{"30.00元", "5000元", "12.5kg", "3m³", "10件", "HebeiHandanCongtai", "ShanxiTaiyuanXiaodian", "13900000002"}) {
            assertTrue(shown, shows(root, shown));
        }
    }

    @Test
    public void showsAnEmptyListAndARefusedPolicy() throws Exception {
        // An empty list and a refused detail. The detail answer gives errno as a string, and its
        // errmsg must surface as a toast.
        server.answer(API + "lists.POST", "{\"errno\":0,\"data\":{\"list\":[]}}")
                .answer(API + "detail.POST", "{\"errno\":\"1\",\"errmsg\":\"保单不存在\"}");
        RecyclerView rv = start(InsuranceListActivity.class).findViewById(R.id.rv);
        // BaseQuickAdapter reports one empty view once it shows its empty layout for the empty
        // list.
        server.await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getEmptyViewCount() == 1);
        // The detail is opened straight from an Intent with id "9", not from a row.
        start(InsuranceDetailActivity.class, new Intent(app, InsuranceDetailActivity.class).putExtra("id", "9"));
        awaitToast("保单不存在");
    }

    /** The whole form as a user fills it, the areas as the area picker hands them back. */
    private InsuranceActivity fill() {
        InsuranceActivity a = start(InsuranceActivity.class);
        type(a, R.id.et_value, "5000");
        tap(a, R.id.in3);
        tap(a, R.id.in_p3);
        type(a, R.id.et_goods_name, "Phones");
        type(a, R.id.et_weight, "12.5");
        type(a, R.id.et_volume, "3");
        type(a, R.id.et_pieces, "10");
        AreasBean area = new AreasBean();
        area.setGrandpa_name("Hebei");
        area.setParent_name("Handan");
        area.setName("Congtai");
        // areasChange is called once with 0 and once with 1 as its fifth argument. The create body
        // then shows this one area for both from_ and to_.
        a.areasChange(3, 31, 311, "Handan-Congtai", 0, area);
        a.areasChange(3, 31, 311, "Handan-Congtai", 1, area);
        type(a, R.id.et_name, "Li Si");
        type(a, R.id.et_phone, "13900000002");
        tap(a, R.id.in_i3);
        tap(a, R.id.btnSubmit);
        return a;
    }

    /**
     * Opens the pay pop-up with tv_submit, ticks the payment way (ck_wx or ck_ali) in the latest
     * pop-up window, and confirms with rl_submit.
     */
    private void pay(InsuranceActivity a, int way) {
        tap(a, R.id.tv_submit);
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(pop.findViewById(way));
        tap(pop.findViewById(R.id.rl_submit));
    }

    /**
     * Builds the result WeChat hands to onResp: an anonymous BaseResp that reports the pay command
     * type, with errCode set to code.
     */
    private static BaseResp resp(int code) {
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }
        };
        resp.errCode = code;
        return resp;
    }
}
