/*
 * Builds a full-width popup from the act_node_report_yc_pop layout and exposes its child views
 * through getters, so the caller can fill in text and attach its own click handlers. The
 * constructor inflates the layout first, then initView looks up each child once, and only then is
 * the tree set as the popup's content. The only behaviour wired in here is the radio group: its
 * listener stores a fixed label for the checked button in rx_type, which callers read back with
 * getRx_type. showPopupWindowBottom toggles the popup: it shows it at the bottom when hidden and
 * dismisses it when showing.
 */
package com.pelvovel.logisticssky.ui.view.wxzz;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;

public class NodeReportYcPop extends PopupWindow {
    private Context context;
    private View view;
    private LayoutInflater inflater;

    private TextView tv_title;
    private ImageView img_close;
    private TextView tv_save;

    private LinearLayout ll1;
    private TextView tv_l1;
    private TextView tv_kl1;
    private EditText et_l1;

    private RecyclerView rv_list_hw;
    private ImageView img_add;

    private RadioGroup rg_exception_type;
    /**
     * Holds "" until a known radio button is checked or setRx_type is called, so an empty value
     * means no choice has been recorded yet.
     */
    private String rx_type = "";

    /**
     * Changes only the stored label, not which radio button is checked; the next check change in
     * the group overwrites this value.
     */
    public void setRx_type(String rx_type) {
        this.rx_type = rx_type;
    }

    public String getRx_type() {
        return rx_type;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * The view setters replace only the reference held here; the view inside the inflated layout
     * and the radio listener are unaffected.
     */
    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    public TextView getTv_save() {
        return tv_save;
    }

    public void setTv_save(TextView tv_save) {
        this.tv_save = tv_save;
    }

    public LinearLayout getLl1() {
        return ll1;
    }

    public void setLl1(LinearLayout ll1) {
        this.ll1 = ll1;
    }

    public TextView getTv_l1() {
        return tv_l1;
    }

    public void setTv_l1(TextView tv_l1) {
        this.tv_l1 = tv_l1;
    }

    public TextView getTv_kl1() {
        return tv_kl1;
    }

    public void setTv_kl1(TextView tv_kl1) {
        this.tv_kl1 = tv_kl1;
    }

    public EditText getEt_l1() {
        return et_l1;
    }

    public void setEt_l1(EditText et_l1) {
        this.et_l1 = et_l1;
    }

    public RecyclerView getRv_list_hw() {
        return rv_list_hw;
    }

    public void setRv_list_hw(RecyclerView rv_list_hw) {
        this.rv_list_hw = rv_list_hw;
    }

    public ImageView getImg_add() {
        return img_add;
    }

    public void setImg_add(ImageView img_add) {
        this.img_add = img_add;
    }

    public NodeReportYcPop(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The parent is null, so the root's layout_width and layout_height are not applied; the
        // popup's size is set explicitly below instead.
        view = inflater.inflate(R.layout.act_node_report_yc_pop, null);
        // Has to run after inflation because every lookup searches the inflated view.
        initView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with focusable and outside-touchable, lets a tap outside
        // or the back key dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    private void initView() {
        tv_title = view.findViewById(R.id.tv_title);
        img_close = view.findViewById(R.id.img_close);
        tv_save = view.findViewById(R.id.tv_save);
        ll1 = view.findViewById(R.id.ll1);
        tv_l1 = view.findViewById(R.id.tv_l1);
        tv_kl1 = view.findViewById(R.id.tv_kl1);
        et_l1 = view.findViewById(R.id.et_l1);
        rv_list_hw = view.findViewById(R.id.rv_list_hw);
        img_add = view.findViewById(R.id.img_add);
        rg_exception_type = view.findViewById(R.id.rg_exception_type);
        // Each of the four known radio ids maps to one label. Any other id, including -1 when the
        // group is cleared, matches no case and leaves rx_type unchanged.
        rg_exception_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.rb_hwyc:
                        rx_type = "货物异常";
                        break;
                    case R.id.rb_xxyc:
                        rx_type = "信息异常";
                        break;
                    case R.id.rb_sxyc:
                        rx_type = "时效异常";
                        break;
                    case R.id.rb_qt:
                        rx_type = "其他";
                        break;
                }
            }
        });
    }

    /**
     * The argument only supplies the window to attach to. The popup sits at the bottom,
     * horizontally centred, with no offset; calling this twice in a row shows the popup and then
     * dismisses it.
     */
    public void showPopupWindowBottom(View view) {
        if (!isShowing()) {
            showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
