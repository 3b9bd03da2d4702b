/*
 * Assigns PrivacyTermsDialog's four TextViews from its window's decor view and clears them on
 * unbind. findRequiredViewAsType throws if an id is absent or its view is not a TextView, so the
 * layout must contain all four.
 */
package belvodex.shequ.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvodex.shequ.R;

public class PrivacyTermsDialog_ViewBinding implements Unbinder {
  private PrivacyTermsDialog target;

  public PrivacyTermsDialog_ViewBinding(PrivacyTermsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyTermsDialog_ViewBinding(PrivacyTermsDialog target, View source) {
    this.target = target;

    target.titel = Utils.findRequiredViewAsType(source, R.id.title, "field 'titel'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.OK = Utils.findRequiredViewAsType(source, R.id.OK, "field 'OK'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyTermsDialog target = this.target;
    // Unbinding twice throws because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titel = null;
    target.agreement = null;
    target.privacy = null;
    target.OK = null;
  }
}
