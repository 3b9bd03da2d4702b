/*
 * Connects the feedback screen to one FeedBackHandler: a shared click listener on the back button
 * and submit text, and after-text watchers on both edit fields. setFeedbackHandler and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock; if any is set, it rebinds three reusable wrapper objects to the
 * current handler and then attaches them. Each wrapper forwards to one handler method, and a null
 * handler makes all three null, so the views lose their listeners and watchers.
 */
package belvodex.shequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belvodex.shequ.activity.FeedBackActivity;

public class MmActivityFeedbackBindingImpl extends MmActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found through its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout mboundView0;
    public MmActivityFeedbackBindingImpl.AfterTextChangedImpl mFeedbackHandlerOnContentChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public MmActivityFeedbackBindingImpl.AfterTextChangedImpl1 mFeedbackHandlerOnContactChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public MmActivityFeedbackBindingImpl.FeedbackClickListener mFeedbackHandlerOnClickAndroidViewViewOnClickListener;

    public MmActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MmActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: back button 1, titleEdit 3, contentEdit 4,
        // submitText 2.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[2]
        );
        // Removes the binding tags that mapBindings read from each tagged view.
        this.btnBack.setTag(null);
        this.titleEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentEdit.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the first full pass and replaces the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the generated id of the feedbackHandler variable; other ids return false and change
        // nothing.
        if (1 == variableId) {
            setFeedbackHandler((FeedBackActivity.FeedBackHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackHandler(@Nullable FeedBackActivity.FeedBackHandler FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized (this) {
            // Bit 0x1 marks a handler change; together with a pending 0x2 the flags read 0x3, and
            // one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under one lock means a handler set during this pass raises a new
            // flag and triggers another pass.
            mDirtyFlags = 0;
        }
        // The handler is read once into a local, so the whole pass uses one value.
        FeedBackActivity.FeedBackHandler feedbackHandler = mFeedbackHandler;
        MmActivityFeedbackBindingImpl.AfterTextChangedImpl feedbackHandlerOnContentChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener feedbackHandlerOnClickAndroidViewViewOnClickListener = null;
        MmActivityFeedbackBindingImpl.AfterTextChangedImpl1 feedbackHandlerOnContactChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0x3 covers both the handler bit and the invalidate bit, so either one rebuilds all
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler all three locals stay null, and the setters below detach the old
            // listeners.
            if (feedbackHandler != null) {
                // read feedbackHandler::onContentChanged
                if (mFeedbackHandlerOnContentChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    // Each wrapper is allocated on the first non-null bind and reused afterwards;
                    // only its handler reference changes.
                    mFeedbackHandlerOnContentChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new MmActivityFeedbackBindingImpl.AfterTextChangedImpl();
                }
                feedbackHandlerOnContentChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mFeedbackHandlerOnContentChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.bind(feedbackHandler);
                // read feedbackHandler::onContactChanged
                if (mFeedbackHandlerOnContactChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mFeedbackHandlerOnContactChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new MmActivityFeedbackBindingImpl.AfterTextChangedImpl1();
                }
                feedbackHandlerOnContactChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mFeedbackHandlerOnContactChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.bind(feedbackHandler);
                // read feedbackHandler::onClick
                if (mFeedbackHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mFeedbackHandlerOnClickAndroidViewViewOnClickListener = new MmActivityFeedbackBindingImpl.FeedbackClickListener();
                }
                feedbackHandlerOnClickAndroidViewViewOnClickListener = mFeedbackHandlerOnClickAndroidViewViewOnClickListener.bind(feedbackHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
            // btnBack and submitText share one listener, so onClick must tell them apart by
            // the view it receives.
            this.submitText.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
            // titleEdit's watcher forwards to onContentChanged. setTextWatcher tracks the watcher
            // it added before and replaces it, so repeated passes do not stack watchers on the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, feedbackHandlerOnContentChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener) null);
            // contentEdit's watcher forwards to onContactChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, feedbackHandlerOnContactChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener) null);
        }
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): feedbackHandler
        flag 1 (0x2L): null
        flag mapping end*/
    public static class FeedbackClickListener implements android.view.View.OnClickListener {
        /**
         * Handler the click is forwarded to; replaced on each bind.
         */
        public FeedBackActivity.FeedBackHandler value;

        public MmActivityFeedbackBindingImpl.FeedbackClickListener bind(FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; the wrapper is attached to views only after a
            // non-null bind.
            this.value.onClick(arg0);
        }
    }
    /**
     * Watcher for titleEdit; forwards the edited text to the handler's onContentChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public FeedBackActivity.FeedBackHandler value;
        public MmActivityFeedbackBindingImpl.AfterTextChangedImpl bind(FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onContentChanged(arg0);
        }
    }

    /**
     * Watcher for contentEdit, a separate class so this field forwards to a different handler
     * method, onContactChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public FeedBackActivity.FeedBackHandler value;
        public MmActivityFeedbackBindingImpl.AfterTextChangedImpl1 bind(FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            // Same null rule as the other wrappers: a null handler yields no watcher.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onContactChanged(arg0);
        }
    }
}
