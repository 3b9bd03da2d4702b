/*
 * Holds the main fragment layout's views, which have no variables and nothing to bind. The
 * constructor collects the root and eight views by id. invalidateAll and executeBindings only set
 * and clear the dirty flag, so a rebind pass does no view work.
 */
package belvodex.shequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belvodex.shequ.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view is found by its id and given a fixed slot, while slot 0 is kept for the root.
        sViewsWithIds.put(R.id.left_relative_layout, 1);
        sViewsWithIds.put(R.id.shequ_image, 2);
        sViewsWithIds.put(R.id.center_relative_layout, 3);
        sViewsWithIds.put(R.id.fire_image, 4);
        sViewsWithIds.put(R.id.right_relative_layout, 5);
        sViewsWithIds.put(R.id.message_ly, 6);
        sViewsWithIds.put(R.id.message_point_relative_layout, 7);
        sViewsWithIds.put(R.id.mine_image, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the superclass in its parameter order, not slot order; for example
        // slot 4 (fire_image) comes first. Changing one mapping means changing both places.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with the single flag this layout has.
            mDirtyFlags = 0x1L;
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
        // Reports success for every variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clearing the flag is needed, and hasPendingBindings then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/

}
