/*
 * Binds WelcomeActivity's start-screen image and skip text fields to their views by id. Both are
 * required and cast to their types. Unbind clears them and may run only once.
 */
package belvodex.shequ.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvodex.shequ.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.appStartAdIv = Utils.findRequiredViewAsType(source, R.id.app_start_ad_iv, "field 'appStartAdIv'", ImageView.class);
    target.appStartAdSkip = Utils.findRequiredViewAsType(source, R.id.app_start_ad_skip, "field 'appStartAdSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Rejects a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appStartAdIv = null;
    target.appStartAdSkip = null;
  }
}
