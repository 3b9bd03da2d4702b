/*
 * Connects the settings screen's clickable views to a single click handler. Setting the handler or
 * calling invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the object's lock. If either bit was set, it wraps the handler
 * in one reused SettingClickListener and attaches it to all six clickable views. A null handler
 * leaves that listener null, so the views lose their click listeners.
 */
package belvodex.shequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belvodex.shequ.R;
import belvodex.shequ.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id rather than by binding tag go in this map; versionNameText lands
        // in slot 7 of the bindings array.
        sViewsWithIds.put(R.id.versionNameText, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public ActivitySettingBindingImpl.SettingClickListener mSettingHandlerOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the layout once into 8 slots: 0 for the root, 1 to 6 for the tagged
        // views, and 7 for the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[7]
        );
        this.llPrivacyAgreement.setTag(null);
        this.btnBack.setTag(null);
        this.llLogout.setTag(null);
        this.llServiceAgreement.setTag(null);
        this.llLogoutAccount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llFeedback.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs executeBindings once even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 4 is the generated id of the settingHandler variable; any other id is refused with
        // false.
        if (4 == variableId) {
            setSettingHandler((SettingActivity.SettingHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingHandler(@Nullable SettingActivity.SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized (this) {
            // Bit 0x1 records a handler change; with invalidateAll's 0x2 still pending the flags
            // become 0x3, and executeBindings still binds only once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Reading and clearing in one locked step means a handler set while bindings run
            // raises a fresh flag and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SettingActivity.SettingHandler settingHandler = mSettingHandler;
        android.view.View.OnClickListener settingHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler skips the wrapper, so the listener variable stays null and the
            // setOnClickListener calls below clear the clicks.
            if (settingHandler != null) {
                // read settingHandler::onClick
                if (mSettingHandlerOnClickAndroidViewViewOnClickListener == null) {
                    // The wrapper is created once and rebound on later passes instead of
                    // allocating a listener per rebind.
                    mSettingHandlerOnClickAndroidViewViewOnClickListener = new SettingClickListener();
                }
                settingHandlerOnClickAndroidViewViewOnClickListener = mSettingHandlerOnClickAndroidViewViewOnClickListener.bind(settingHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llPrivacyAgreement.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.btnBack.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llLogout.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llServiceAgreement.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llLogoutAccount.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): settingHandler
        flag 1 (0x2L): null
        flag mapping end*/
    public static class SettingClickListener implements android.view.View.OnClickListener {
        public SettingActivity.SettingHandler value;

        public ActivitySettingBindingImpl.SettingClickListener bind(SettingActivity.SettingHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
