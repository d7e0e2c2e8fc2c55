/*
 * Builds a full-width popup as tall as its content from the act_special_line_send_fee layout and
 * binds five text views from it in initView. The constructor fixes size, focus and outside-touch
 * behaviour before setting the content, and holders show it with PopupWindow's own show methods.
 */
package com.pelvovel.logisticssky.ui.view.specialLine;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

public class SelectPop extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    private View view;
    private TextView tv_default,tv_distance,tv_like,tv_activity,tv_direct;

    public SelectPop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_special_line_send_fee, null);
        initView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a non-null background to handle outside touches and the back key on
        // older Android versions, so removing it can leave the popup open.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    private void initView() {
        tv_default=(TextView)view.findViewById(R.id.tv_default);
        tv_distance=(TextView)view.findViewById(R.id.tv_distance);
        tv_like=(TextView)view.findViewById(R.id.tv_like);
        tv_activity=(TextView)view.findViewById(R.id.tv_activity);
        tv_direct=(TextView)view.findViewById(R.id.tv_direct);

    }
}
