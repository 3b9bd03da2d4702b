/*
 * Looks up AgreementTermsDialog's four TextViews and assigns them to its package-visible fields,
 * then sets them back to null on unbind. The one-argument constructor searches the dialog's decor
 * view, so the window must already hold the content.
 */
package belvodex.shequ.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvodex.shequ.R;

public class AgreementTermsDialog_ViewBinding implements Unbinder {
  private AgreementTermsDialog target;

  public AgreementTermsDialog_ViewBinding(AgreementTermsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementTermsDialog_ViewBinding(AgreementTermsDialog target, View source) {
    this.target = target;

    target.titel = Utils.findRequiredViewAsType(source, R.id.title, "field 'titel'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.OK = Utils.findRequiredViewAsType(source, R.id.OK, "field 'OK'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementTermsDialog target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titel = null;
    target.agreement = null;
    target.privacy = null;
    target.OK = null;
  }
}
