/*
 * Wires EditInfoActivity's views and click handling for ButterKnife. The constructor looks up the
 * required views and casts them into the activity's fields. It gives the avatar, birth-date and
 * save views debounced listeners that all forward to the activity's single onClick. It keeps those
 * three clickable views so that unbind can detach their listeners.
 */
package belvodex.shequ.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belvodex.shequ.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  public EditInfoActivity target;

  public View imgHeadView;

  public View tvBirthView;

  /**
   * Holds the save button, which has no field on the activity and is kept only so its listener can
   * be removed.
   */
  public View submitView;

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id; the description text is used
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onClick'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    tvBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // A second unbind is rejected because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.edtName = null;
    target.tvBirth = null;
    target.progress = null;

    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvBirthView.setOnClickListener(null);
    tvBirthView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
