/*
 * Renders equipment cells on top of MybaseDapter, using the view-holder pattern to reuse inflated
 * rows. Each item's checked flag chooses between the unselected look (gray text, edit_bck frame,
 * weixuanzhong image) and the selected look (accent text, btn_fabu_shape2 frame, xuanzhong image).
 * The item's name picks which image pair is used. Selection state lives in the item beans, not in
 * the adapter, so a refresh redraws whatever checked values the list holds.
 */
package com.pelvovel.logisticssky.adapter.home.wlzb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wlzb.WlzbBean;

public class WlzbAdapter extends MybaseDapter<WlzbBean.DataBeanX.DataBean> {

    /**
     * Stored because setView needs resources to look up the text colors.
     */
    private Context mContext;

    public WlzbAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View setView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use of a slot inflates the layout and caches its child views in a ViewHolder
        // set as the tag. Later calls reuse the recycled view and its holder and skip
        // findViewById. Inflating with a null parent means the root layout params from the XML are
        // not applied.
        if (view == null) {
            view = inflater.inflate(R.layout.wlzb_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        WlzbBean.DataBeanX.DataBean dataBean = getItem(position);
        viewHolder.tv_zhuangbei_name.setText(dataBean.getName());

        // Only 0 means unchecked. Any other value, such as 1, takes the selected branch.
        if (dataBean.getChecked() == 0) {
            // The image is chosen by an exact match on the Chinese name. A name outside the eight
            // listed keeps the background the recycled view last had.
            if ("叉车".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.chacheweixuanzhong);
            } else if ("轮胎".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.luntaiweixuanzhong);
            } else if ("托盘".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.tuopanweixuanzhong);
            } else if ("监控".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.jiankongweixuanzhong);
            } else if ("电脑".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.diannaoweixuanzhong);
            } else if ("打印机".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.dayinjiweixuanzhong);
            } else if ("地牛".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.diniuweixuanzhong);
            } else if ("扫描枪".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.saomiaoqiangweixuanzhong);
            }
            // These two resets run for every item whatever its name, so a reused row never shows
            // the other state's colors.
            viewHolder.tv_zhuangbei_name.setTextColor(mContext.getResources().getColor(R.color.gray));
            viewHolder.rl_zhuangbei.setBackgroundResource(R.drawable.edit_bck);
        } else {
            // Maps the same eight names as the unchecked branch, this time to the selected images.
            if ("叉车".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.chachexuanzhong);
            } else if ("轮胎".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.luntaixuanzhong);
            } else if ("托盘".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.tuopanxuanzhong);
            } else if ("监控".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.jiankongxuanzhong);
            } else if ("电脑".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.diannaoxuanzhong);
            } else if ("打印机".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.dayinjixuanzhong);
            } else if ("地牛".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.diniuxuanzhong);
            } else if ("扫描枪".equals(dataBean.getName())) {
                viewHolder.iv_zhuangbei_item.setBackgroundResource(R.mipmap.saomiaoqiangxuanzhong);
            }
            viewHolder.tv_zhuangbei_name.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            viewHolder.rl_zhuangbei.setBackgroundResource(R.drawable.btn_fabu_shape2);
        }


        return view;
    }

    /**
     * Holds the three child views, found once per inflated row. As an inner class, it also keeps a
     * reference to the adapter.
     */
    class ViewHolder {
        RelativeLayout rl_zhuangbei;
        TextView tv_zhuangbei_name;
        ImageView iv_zhuangbei_item;

        public ViewHolder(View viewItem) {
            rl_zhuangbei = viewItem.findViewById(R.id.rl_zhuangbei);
            tv_zhuangbei_name = viewItem.findViewById(R.id.tv_zhuangbei_name);
            iv_zhuangbei_item = viewItem.findViewById(R.id.iv_zhuangbei_item);
        }


    }

}
