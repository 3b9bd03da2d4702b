/*
 * Wires CLickLoginActivity's three buttons to its onViewClicked method and removes that wiring on
 * unbind. The one-argument constructor searches the activity's whole window. Both constructors
 * look up each view by id, keep it in a field, and attach a debouncing listener that forwards the
 * tapped view. unbind clears the target and the listeners so the views stop referring to the
 * activity.
 */
package belvodex.shequ.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belvodex.shequ.R;

public class CLickLoginActivity_ViewBinding implements Unbinder {
  private CLickLoginActivity target;

  private View loginBtnView;

  private View agreementView;

  private View privacyView;

  @UiThread
  public CLickLoginActivity_ViewBinding(CLickLoginActivity target) {
    // The decor view is the window's root, so every id in the current layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CLickLoginActivity_ViewBinding(final CLickLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the method in its message, instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onViewClicked'");
    loginBtnView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // fast double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind fails here instead of dereferencing view fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
