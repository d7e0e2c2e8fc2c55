/*
 * Tests the express price and transit-time query under Robolectric. pickPlaces() confirms the
 * default choice in both place pickers; submitting then posts the route and weight to price and
 * lists one row per company. The later tests store kyweight_lowest 3 to exercise the weight floor.
 * Without places nothing is posted, the field starts at 3, and subtract refuses to go lower. A
 * smaller or empty weight is toasted and posted as 3.
 */
package com.pelvovel.logisticssky.ui.home.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.R;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Price and transit time between two places for a weight. */
@RunWith(RobolectricTestRunner.class)
public class ExpressAgingQueryActivityTest extends ExpressTestBase {

    /**
     * Each picker is confirmed with btnSubmit unchanged, so both ends get the same default area,
     * as the posted from_area and to_area show.
     */
    private ExpressAgingQueryActivity pickPlaces() {
        ExpressAgingQueryActivity a = start(ExpressAgingQueryActivity.class, new Intent());
        tap(a.findViewById(R.id.et_qy));
        tap(a.findViewById(R.id.btnSubmit));
        tap(a.findViewById(R.id.et_to));
        tap(a.findViewById(R.id.btnSubmit));
        return a;
    }

    @Test
    public void queryPostsRouteAndWeightAndListsCompanies() throws Exception {
        server.answer(IX + "price.POST", "{\"data\":{\"data\":[{\"companyCode\":\"KYE\",\"name\":\"跨越速运\",\"productName\":\"次日达\","
                + "\"heavyRate\":\"2.5\",\"lightRate\":\"300\",\"promiseArriveTime\":\"1天\",\"originalPrice\":\"35.00\","
                + "\"discountPrice\":\"30.00\",\"img\":\"\"}]}}");
        ExpressAgingQueryActivity a = pickPlaces();
        ((EditText) a.findViewById(R.id.et_num)).setText("4");
        tap(a.findViewById(R.id.rl_submit));

        // The route goes under the key order as separate province, city and area fields, and
        // serviceType is 1 here.
        JSONObject order = JSON.parseObject(request("/price").body).getJSONObject("order");
        assertEquals("河北省/邯郸市/丛台区", order.getString("from_province") + "/" + order.getString("from_city") + "/" + order.getString("from_area"));
        assertEquals("丛台区", order.getString("to_area"));
        assertEquals(4, order.getIntValue("goodsWeight"));
        assertEquals(1, order.getIntValue("serviceType"));
        RecyclerView list = a.findViewById(R.id.rv_type);
        // A row joins company and product with a dash and lists both rates with units; its send
        // button opens ExpressSendOrderActivity.
        await(list, "跨越速运-次日达|重货:2.5元/kg; 轻货:300元/m³|1天|￥35.00|￥30.00|下单|");
        tap(list, 0, R.id.tv_send_order);
        assertEquals(ExpressSendOrderActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void placesAreNeededAndWeightStaysAtTheStoredMinimum() throws Exception {
        RxSPTool.putString(app, "kyweight_lowest", "3");
        server.answer(IX + "price.POST", "{\"data\":{\"data\":[]}}");
        ExpressAgingQueryActivity a = start(ExpressAgingQueryActivity.class, new Intent());
        tap(a.findViewById(R.id.rl_submit));
        assertEquals("请选择原寄地和目的地！", toast());
        // Nothing is posted while either place is missing.
        assertTrue(server.requests().isEmpty());

        a = pickPlaces();
        EditText weight = a.findViewById(R.id.et_num);
        assertEquals("3", weight.getText().toString());
        tap(a.findViewById(R.id.img_subtract));
        assertEquals("已经是减到最小了", toast());
        // 2 is below the stored minimum of 3: the toast fires, yet the request still goes out with
        // goodsWeight 3.
        weight.setText("2");
        tap(a.findViewById(R.id.rl_submit));
        assertEquals("重量最低为3Kg哦~", toast());
        assertEquals(3, JSON.parseObject(request("/price").body).getJSONObject("order").getIntValue("goodsWeight"));
        // An empty company list shows 暂无数据.
        await(a.findViewById(R.id.rv_type), "暂无数据");
    }

    @Test
    public void anEmptiedWeightIsRaisedToTheMinimum() throws Exception {
        RxSPTool.putString(app, "kyweight_lowest", "3");
        server.answer(IX + "price.POST", "{\"data\":{\"data\":[]}}");
        ExpressAgingQueryActivity a = pickPlaces();
        ((EditText) a.findViewById(R.id.et_num)).setText("");
        tap(a.findViewById(R.id.rl_submit));
        assertEquals("重量最低为3Kg哦~", toast());
        assertEquals(3, JSON.parseObject(request("/price").body).getJSONObject("order").getIntValue("goodsWeight"));
    }
}
