/*
 * Declares the feedback screen's typed views (a back button, two edit fields and a submit text)
 * plus the handler variable that the generated subclass wires to them for clicks and text changes.
 */
package belvodex.shequ.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import belvodex.shequ.activity.FeedBackActivity;

public abstract class MmActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnBack;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView submitText;
    /**
     * Set through setFeedbackHandler; its onClick serves both btnBack and submitText, and its two
     * text callbacks are attached to the edit fields.
     */
    @Bindable
    public FeedBackActivity.FeedBackHandler mFeedbackHandler;

    public MmActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout btnBack, EditText titleEdit, EditText contentEdit, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
        this.submitText = submitText;
    }

    public abstract void setFeedbackHandler(@Nullable FeedBackActivity.FeedBackHandler feedbackHandler);
}
