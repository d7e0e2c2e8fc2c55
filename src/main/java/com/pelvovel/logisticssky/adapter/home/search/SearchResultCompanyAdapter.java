/*
 * Binds company search results to search_result_company_item rows: full name, an address line
 * prefixed with "地址:", a type label, and a logo loaded with Glide. The label comes from a switch
 * on the parsed company type code, and the logo falls back to the bundled image_default mipmap
 * when no URL is given or the load fails.
 */
package com.pelvovel.logisticssky.adapter.home.search;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.SearchCompanyBean;

public class SearchResultCompanyAdapter extends BaseQuickAdapter<SearchCompanyBean.DataBeanX.DataBean, BaseViewHolder> {
    public SearchResultCompanyAdapter() {
        super(R.layout.search_result_company_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCompanyBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_fullname, item.getFullname());
        helper.setText(R.id.tv_address, "地址:" + item.getAddress());
        // Codes without a case below, such as 1 or 17, leave this empty, so tv_wl_type shows blank
        // text for them.
        String type = "";
        // getCompanyType must hold a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise, for example on null, "" or "abc".
        switch (Integer.parseInt(item.getCompanyType())) {
            case 3:
                type = "专线物流";
                break;

            case 4:
                type = "快运物流";
                break;

            case 5:
                type = "铁路";
                break;

            case 6:
                type = "冷链运输";
                break;

            case 7:
                type = "大件运输";
                break;

            case 8:
                type = "危险品运输";
                break;

            case 9:
                type = "大车队";

                break;
            case 10:
                type = "国际货代";

                break;
            case 11:
                type = "三方物流";

                break;
            case 12:
                type = "物流园区";

                break;
            case 13:
                type = "仓储";

                break;
            case 14:
                type = "新车销售";

                break;
            case 15:
                type = "物流装备";

                break;
            case 16:
                type = "维修服务";

                break;


            //25 海运26 配送
            case 25:
                type = "海运";
                break;

            case 26:
                type = "配送";
                break;

        }

        helper.setText(R.id.tv_wl_type, type);
        // The placeholder and error images are applied only to the remote load in the else branch.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.image_default);
        requestOptions.error(R.mipmap.image_default);
        // An empty logo string loads image_default directly instead of requesting a URL; getLogo
        // must not be null here.
        if (item.getLogo().equals("")) {
            Glide.with(mContext).load(R.mipmap.image_default).into((ImageView) helper.getView(R.id.iv_logo));
        } else {
            Glide.with(mContext).load(item.getLogo()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_logo));
        }

    }
}
