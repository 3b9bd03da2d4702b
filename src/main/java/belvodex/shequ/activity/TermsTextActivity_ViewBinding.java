/*
 * Connects the annotated view fields of TermsTextActivity to views found by id, and sets them back
 * to null on unbind, following ButterKnife's Unbinder contract.
 */
package belvodex.shequ.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvodex.shequ.R;

public class TermsTextActivity_ViewBinding implements Unbinder {
  private TermsTextActivity target;

  @UiThread
  public TermsTextActivity_ViewBinding(TermsTextActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsTextActivity_ViewBinding(TermsTextActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsTextActivity target = this.target;
    // A second call to unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.agreement = null;
    target.privacy = null;
    target.back = null;
  }
}
