/*
 * Links MeFragment's fields to views found in source and sends clicks on the four clickable ids to
 * MeFragment.onClick through DebouncingOnClickListener; unbind reverses both. Each clickable view
 * is also kept in a field here so unbind can remove its listener, because complaint, setting and
 * user_info have no field on the fragment. Every lookup is required, so a layout missing one of
 * these ids, or holding a view of the wrong type, fails at bind time rather than later.
 */
package belvodex.shequ.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belvodex.shequ.R;

public class MeFragment_ViewBinding implements Unbinder {
  public MeFragment target;

  public View vipRlView;
  public View complaintView;
  public View settingView;
  public View userInfoView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.text, "field 'nick'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.layout_sex_age = Utils.findRequiredViewAsType(source, R.id.layout_sex_age, "field 'layout_sex_age'", RelativeLayout.class);
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
    // vip_rl is both a field and a click target, so it is looked up once as a plain View and then
    // cast, rather than found twice.
    view = Utils.findRequiredView(source, R.id.vip_rl, "field 'vipRl' and method 'onClick'");
    target.vipRl = Utils.castView(view, R.id.vip_rl, "field 'vipRl'", RelativeLayout.class);
    vipRlView = view;
    // The debouncing listener drops clicks that arrive right after one has been handled, so a
    // quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgMood = Utils.findRequiredViewAsType(source, R.id.img_mood, "field 'imgMood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.complaint, "method 'onClick'");
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info, "method 'onClick'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.nick = null;
    target.iv_sex = null;
    target.age = null;
    target.layout_sex_age = null;
    target.vipTime = null;
    target.vipRl = null;
    target.imgMood = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the fragment through the anonymous listeners.
    vipRlView.setOnClickListener(null);
    vipRlView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
