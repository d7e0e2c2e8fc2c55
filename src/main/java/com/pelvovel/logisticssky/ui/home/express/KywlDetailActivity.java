/*
 * Supplies the second page of a BaseDetails screen. initVpView2 finds this page's text view and
 * product list in view2 and adjusts inherited controls, then getView2Data(id) requests that id's
 * data with the user's token. A successful response carrying data goes to setJYFWDatas, which
 * writes the line names into one text view and refreshes the product adapter. Tapping a product's
 * tv_scope or tv_price child opens that product's scope or price images in an image preview.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.kywl.KywlDetailView2Adapter;
import com.pelvovel.logisticssky.base.BaseDetails;
import com.pelvovel.logisticssky.entity.bean.home.kywl.Express_JYFW_Entity;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.PhotoUtil;

import java.util.ArrayList;
import java.util.List;

public class KywlDetailActivity extends BaseDetails {

    /**
     * Assigned only in initVpView2, so setJYFWDatas depends on that method having run first.
     */
    private TextView tv_jingyingfanwei;
    private RecyclerView recyclerView;
    @Override
    protected void getView2Data(int id) {
        // The Authorization header reads the token from MyApp.user, so this expects that user and
        // its data to be set. The id is appended directly to the request path.
        OkGo.<String>get("https://api.express-service.example/v1/expresss/scope/"+id)
                .headers("Authorization","Token "+ MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {

                        // An unsuccessful response, or a body whose data is null, is ignored and
                        // leaves the page as it was.
                        if (response.isSuccessful()){
                            Express_JYFW_Entity express_jyfw_entity = JSON.parseObject(response.body(), Express_JYFW_Entity.class);
                            if (express_jyfw_entity.getData()!=null){
                                setJYFWDatas(express_jyfw_entity.getData());
                            }
                        }
                    }

                });
    }

    /**
     * Appends each line name followed by one fixed separator character, then wraps the result in a
     * fixed prefix and suffix. For lines A and B the middle part is A, separator, B, separator, so
     * the last name also carries a separator. A missing or empty list gives an empty middle part.
     */
    public void setJYFWDatas(Express_JYFW_Entity.DataBeanX express_jyfw_entity) {
        List<Express_JYFW_Entity.DataBeanX.LineBean> line = express_jyfw_entity.getLine();
        StringBuilder stringBuilder = new StringBuilder();

        // With no line list there are no names to collect; the product list is still refreshed.
        if (line==null)line = new ArrayList<>();

        for (Express_JYFW_Entity.DataBeanX.LineBean lineBean : line) {
            stringBuilder.append(lineBean.getName()+"\u3001");
        }

        tv_jingyingfanwei.setText("\u5168\u56fd\u914d\u9001(\u9664\u53bb"+stringBuilder+")");

        // A null product block leaves the adapter's earlier items in place rather than clearing
        // them.
        if (express_jyfw_entity.getCompany_express_product()!=null){
            kywlDetailView2Adapter.setNewData(express_jyfw_entity.getCompany_express_product().getData());
        }

    }

    @Override
    protected String miniProgramPath() {
        return "/pages/express/detail?id=";
    }

    @Override
    protected String getCompanyContactUrl() {
        return  "https://api.express-service.example/v1/expresss/contact/";
    }

    /**
     * Created along with the activity, so initVpView2 can attach it before any data arrives and
     * setJYFWDatas only swaps its items.
     */
    private KywlDetailView2Adapter kywlDetailView2Adapter = new KywlDetailView2Adapter();


    @Override
    protected int initView2() {
        return R.layout.home_express_company_scope;
    }

    @Override
    protected void initVpView2() {
        // Adjusts controls inherited from BaseDetails for this screen: shows zaixianxiadan, hides
        // tv_call_phone and sets weChatType.
        zaixianxiadan.setVisibility(View.VISIBLE);
        tv_call_phone.setVisibility(View.GONE);
        weChatType = 1;

        // Looked up in view2, the second page's view, rather than in the activity's own content.
        tv_jingyingfanwei = (TextView) view2.findViewById(R.id.tv_jingyingfanwei);
        recyclerView = (RecyclerView) view2.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(kywlDetailView2Adapter);
        // Preview the scope or price images of the clicked product
        kywlDetailView2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast matches the product beans that setJYFWDatas hands to the adapter.
                Express_JYFW_Entity.DataBeanX.CompanyExpressProductBean.DataBean item = (Express_JYFW_Entity.DataBeanX.CompanyExpressProductBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_scope:

                        List<String> scope_image = item.getScope_image();
                        List<LocalMedia> localMediaList = new ArrayList<>();
                        // Each image string becomes the path of a new LocalMedia. The preview then
                        // opens at index 0, the first image.
                        for (String s : scope_image) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(s);
                            localMediaList.add(localMedia);
                        }
                        PhotoUtil.getInstance().openExternalPreview(KywlDetailActivity.this
                                , 0, localMediaList);

                        break;
                    case R.id.tv_price:
                        // Same conversion as the scope case, applied to the product's price image
                        // list.
                        List<String> price_image = item.getPrice_image();
                        List<LocalMedia> localMediaList1 = new ArrayList<>();
                        for (String s : price_image) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(s);
                            localMediaList1.add(localMedia);
                        }
                        PhotoUtil.getInstance().openExternalPreview(KywlDetailActivity.this
                                , 0, localMediaList1);
                        break;
                }


            }
        });
    }


}
