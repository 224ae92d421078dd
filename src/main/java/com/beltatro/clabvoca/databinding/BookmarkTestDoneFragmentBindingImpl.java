/*
 * Concrete binding for the test-done layout that collects thirteen views into slots and, on a full
 * rebind, applies fixed text styles to six text views. Nothing is observed and there are no
 * variables, so invalidateAll is the only thing that sets the one dirty bit. executeBindings runs
 * its body only after that.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class BookmarkTestDoneFragmentBindingImpl extends BookmarkTestDoneFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the views with no expressions in slots 7 to 12; slots 1 to 6 hold the six styled
        // text views.
        sViewsWithIds.put(R.id.imageView5, 7);
        sViewsWithIds.put(R.id.circle, 8);
        sViewsWithIds.put(R.id.icon_rate, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.v_left, 11);
        sViewsWithIds.put(R.id.v_right, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookmarkTestDoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses thirteen slots, 0 to 12, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BookmarkTestDoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The slots map as bindings[1] tvDate, [2] tvRight, [3] tvAll, [4]
        // tvRate, [5] btnInstaShare and [6] btnHome, passed in the order the parent constructor
        // takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Clears the mapping tags on the six styled views and on the root.
        this.btnHome.setTag(null);
        this.btnInstaShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAll.setTag(null);
        this.tvDate.setTag(null);
        this.tvRate.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag, and it selects the text-style block.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change report leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock before any view is touched.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the styles are applied on the first pass and on
        // later full invalidations.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each style name is read from string resources through the view's own Resources; this
            // layout uses the regular, bold and medium names.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnHome, btnHome.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnInstaShare, btnInstaShare.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvAll, tvAll.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDate, tvDate.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvRate, tvRate.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvRight, tvRight.getResources().getString(R.string.bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
