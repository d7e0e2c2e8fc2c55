/*
 * Binds about two dozen ZxxdActivity fields to views in its layout and attaches click listeners to
 * nineteen views. Every one of those listeners forwards the tapped view to the single method
 * target.clikc. The constructor performs all lookups up front, and any missing view or wrong view
 * type throws before the activity runs. Each clickable view is also kept in a private field, so
 * that unbind can detach its listener. unbind nulls the activity's fields, removes those listeners
 * and must be called at most once.
 */
package com.pelvovel.logisticssky.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ZxxdActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this field and unbind nulls it. Its null state is how unbind detects a
   * repeated call.
   */
  private ZxxdActivity target;

  /**
   * Each of these view fields holds one view that received a click listener, and exists only so
   * unbind can remove it. There are nineteen of them, one for each listener set in the
   * constructor.
   */
  private View view7f090757;

  private View view7f09060f;

  private View view7f090133;

  private View view7f090134;

  private View view7f090749;

  private View view7f0902ac;

  private View view7f0902ad;

  private View view7f0902ae;

  private View view7f090090;

  private View view7f090544;

  private View view7f090430;

  private View view7f0901bd;

  private View view7f090541;

  private View view7f09066c;

  private View view7f09043a;

  private View view7f09043b;

  private View view7f09043c;

  private View view7f09043d;

  private View view7f09043e;

  public ZxxdActivity_ViewBinding(ZxxdActivity target) {
    // Searches the activity's window decor view, so the content layout must be in place before
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  public ZxxdActivity_ViewBinding(final ZxxdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // description ends up in that exception's message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    // When a view needs both a field and a listener, it is fetched once and then cast. The same
    // object therefore goes into the field, the stored reference and the listener setup, and the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_proivnce, "field 'tv_proivnce' and method 'clikc'");
    target.tv_proivnce = Utils.castView(view, R.id.tv_proivnce, "field 'tv_proivnce'", TextView.class);
    view7f090757 = view;
    // Every listener in this constructor calls the same clikc method with the tapped view. The
    // activity therefore has to tell the sources apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'clikc'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view7f09060f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    // These six views get fields but no listeners; their text is available only through the
    // activity's fields.
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.b6, "field 'tv_from_name'", EditText.class);
    target.tv_from_phone = Utils.findRequiredViewAsType(source, R.id.fhr_phone_edt, "field 'tv_from_phone'", EditText.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tv_to_name'", EditText.class);
    target.tv_to_phone = Utils.findRequiredViewAsType(source, R.id.shr_phone_edt, "field 'tv_to_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dizhi_fa, "field 'tv__from_addrs' and method 'clikc'");
    target.tv__from_addrs = Utils.castView(view, R.id.dizhi_fa, "field 'tv__from_addrs'", TextView.class);
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_shou, "field 'tv__to_addrs' and method 'clikc'");
    target.tv__to_addrs = Utils.castView(view, R.id.dizhi_shou, "field 'tv__to_addrs'", TextView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    // The next six inputs are also field-only and get no click handling here.
    target.ed_huo_name = Utils.findRequiredViewAsType(source, R.id.c6, "field 'ed_huo_name'", EditText.class);
    target.ed_huo_number = Utils.findRequiredViewAsType(source, R.id.goods_count_edt, "field 'ed_huo_number'", EditText.class);
    target.ed_huo_weight = Utils.findRequiredViewAsType(source, R.id.zhongliang_xiadan, "field 'ed_huo_weight'", EditText.class);
    target.ed_huo_tiji = Utils.findRequiredViewAsType(source, R.id.tiji_xiadan, "field 'ed_huo_tiji'", EditText.class);
    target.ed_yunfei = Utils.findRequiredViewAsType(source, R.id.feiyongheji_xiadan, "field 'ed_yunfei'", EditText.class);
    target.ed_beizhu = Utils.findRequiredViewAsType(source, R.id.remarker_edt, "field 'ed_beizhu'", EditText.class);
    // ziti and songhuo are bound as plain RadioButton fields with no listener. The rb views
    // further down are treated differently: each gets a listener and is also placed in a list.
    target.ziti = Utils.findRequiredViewAsType(source, R.id.ziti, "field 'ziti'", RadioButton.class);
    target.songhuo = Utils.findRequiredViewAsType(source, R.id.songhuo, "field 'songhuo'", RadioButton.class);
    // tv_photo and the three iv_photo views all lead to clikc. They differ only in the view passed
    // along.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tv_photo' and method 'clikc'");
    target.tv_photo = Utils.castView(view, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo1, "field 'iv_photo1' and method 'clikc'");
    target.iv_photo1 = Utils.castView(view, R.id.iv_photo1, "field 'iv_photo1'", ImageView.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo2, "field 'iv_photo2' and method 'clikc'");
    target.iv_photo2 = Utils.castView(view, R.id.iv_photo2, "field 'iv_photo2'", ImageView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo3, "field 'iv_photo3' and method 'clikc'");
    target.iv_photo3 = Utils.castView(view, R.id.iv_photo3, "field 'iv_photo3'", ImageView.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baozhuang_tv, "field 'baozhuang_tv' and method 'clikc'");
    target.baozhuang_tv = Utils.castView(view, R.id.baozhuang_tv, "field 'baozhuang_tv'", TextView.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangmen, "field 'shangmen' and method 'clikc'");
    // Because shangmen is a CheckBox, CompoundButton has already toggled its checked state by the
    // time clikc runs.
    target.shangmen = Utils.castView(view, R.id.shangmen, "field 'shangmen'", CheckBox.class);
    view7f090544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    // ishuidans and huidanfenshu are field-only and get no listener in this binding.
    target.ishuidans = Utils.findRequiredViewAsType(source, R.id.ishuidans, "field 'ishuidans'", LinearLayout.class);
    target.huidanfenshu = Utils.findRequiredViewAsType(source, R.id.huidanfenshu, "field 'huidanfenshu'", EditText.class);
    // From here on, views get a listener but no activity field, and the description names only the
    // method. The stored reference is the only handle unbind has on each of them.
    view = Utils.findRequiredView(source, R.id.querenxiadan, "method 'clikc'");
    view7f090430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fh_adress_tv, "method 'clikc'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sh_adress_tv, "method 'clikc'");
    view7f090541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feiyong, "method 'clikc'");
    view7f09066c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    // rb1 to rb5 each get a listener here. They are looked up again below to fill radioButtons,
    // and both lookups return the same view objects.
    view = Utils.findRequiredView(source, R.id.rb1, "method 'clikc'");
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "method 'clikc'");
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "method 'clikc'");
    view7f09043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb4, "method 'clikc'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb5, "method 'clikc'");
    view7f09043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clikc(p0);
      }
    });
    // The list keeps argument order, so index 0 is rb1 and index 4 is rb5. findRequiredViewAsType
    // throws instead of returning null, so nothing is filtered and the list always holds five
    // entries. Each view must be an AppCompatRadioButton, or the lookup fails.
    target.radioButtons = Utils.listFilteringNull(
        Utils.<AppCompatRadioButton>findRequiredViewAsType(source, R.id.rb1, "field 'radioButtons'", AppCompatRadioButton.class), 
        Utils.<AppCompatRadioButton>findRequiredViewAsType(source, R.id.rb2, "field 'radioButtons'", AppCompatRadioButton.class), 
        Utils.<AppCompatRadioButton>findRequiredViewAsType(source, R.id.rb3, "field 'radioButtons'", AppCompatRadioButton.class), 
        Utils.<AppCompatRadioButton>findRequiredViewAsType(source, R.id.rb4, "field 'radioButtons'", AppCompatRadioButton.class), 
        Utils.<AppCompatRadioButton>findRequiredViewAsType(source, R.id.rb5, "field 'radioButtons'", AppCompatRadioButton.class));
    // This two-entry list has rb_dun at index 0 and rb_kg at index 1. Neither view gets a click
    // listener in this binding.
    target.radioButton = Utils.listFilteringNull(
        Utils.<AppCompatRadioButton>findRequiredViewAsType(source, R.id.rb_dun, "field 'radioButton'", AppCompatRadioButton.class), 
        Utils.<AppCompatRadioButton>findRequiredViewAsType(source, R.id.rb_kg, "field 'radioButton'", AppCompatRadioButton.class));
  }

  @Override
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is set
    // to null.
    ZxxdActivity target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views. Code in the
    // activity that reads them afterwards sees null.
    target.rxTitle = null;
    target.tv_proivnce = null;
    target.tv_city = null;
    target.tv_from_name = null;
    target.tv_from_phone = null;
    target.tv_to_name = null;
    target.tv_to_phone = null;
    target.tv__from_addrs = null;
    target.tv__to_addrs = null;
    target.ed_huo_name = null;
    target.ed_huo_number = null;
    target.ed_huo_weight = null;
    target.ed_huo_tiji = null;
    target.ed_yunfei = null;
    target.ed_beizhu = null;
    target.ziti = null;
    target.songhuo = null;
    target.tv_photo = null;
    target.iv_photo1 = null;
    target.iv_photo2 = null;
    target.iv_photo3 = null;
    target.baozhuang_tv = null;
    target.shangmen = null;
    target.ishuidans = null;
    target.huidanfenshu = null;
    // Only the list references are cleared; the views inside them are left untouched.
    target.radioButtons = null;
    target.radioButton = null;

    // Listeners are removed through the stored views rather than the activity's fields. Those
    // fields were nulled above, and nine of the clickable views never had a field of their own.
    view7f090757.setOnClickListener(null);
    view7f090757 = null;
    view7f09060f.setOnClickListener(null);
    view7f09060f = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f090544.setOnClickListener(null);
    view7f090544 = null;
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f090541.setOnClickListener(null);
    view7f090541 = null;
    view7f09066c.setOnClickListener(null);
    view7f09066c = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f09043c.setOnClickListener(null);
    view7f09043c = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    // After this last pair, taps on any of the nineteen views no longer reach clikc.
    view7f09043e.setOnClickListener(null);
    view7f09043e = null;
  }
}
