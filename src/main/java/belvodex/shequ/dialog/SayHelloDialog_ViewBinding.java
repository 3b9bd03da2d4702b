/*
 * Fills SayHelloDialog's dismissTv and sendTv from the source view and clears them again in
 * unbind. Each lookup is required, so a missing id or a view that is not a TextView fails at bind
 * time.
 */
package belvodex.shequ.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvodex.shequ.R;

public class SayHelloDialog_ViewBinding implements Unbinder {
  public SayHelloDialog target;

  @UiThread
  public SayHelloDialog_ViewBinding(SayHelloDialog target, View source) {
    this.target = target;

    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismiss_tv, "field 'dismissTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayHelloDialog target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.sendTv = null;
  }
}
