/*
 * Concrete binding for customizing_fragment. The constructor collects fifteen view slots from the
 * root, stores them in the parent's fields plus a private reference to the root ConstraintLayout,
 * clears lookup tags and marks everything dirty. The next executeBindings pass applies a medium
 * text style to the theme and font buttons and a bold one to title. No variable or observed field
 * exists, so the styles are re-run only through invalidateAll.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class CustomizingFragmentBindingImpl extends CustomizingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots 6 to 14 here; slots 0 to 5 hold
        // the root and the five styled text views, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.expandable_theme, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.expandable_font, 9);
        sViewsWithIds.put(R.id.font_1, 10);
        sViewsWithIds.put(R.id.font_2, 11);
        sViewsWithIds.put(R.id.font_3, 12);
        sViewsWithIds.put(R.id.v_left, 13);
        sViewsWithIds.put(R.id.v_right, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // enable flag for unknown dirty bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomizingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one past the highest index 14 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomizingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by index: for example R.id.expandable_font maps to 9 above, so
        // bindings[9] becomes expandableFont, while bindings[1] is the tagged title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // Only the six tagged views are cleared; views reached by id alone never carried a binding
        // tag.
        this.basicTheme.setTag(null);
        this.btnFont.setTag(null);
        this.btnTheme.setTag(null);
        // The root is kept here because the parent type exposes no field for it, and it needs its
        // tag cleared like the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pastelTheme.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means an invalidateAll arriving during the pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each view resolves its style name from its own resources; title alone gets the
                // bold resource.
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.basicTheme, basicTheme.getResources().getString(R.string.medium));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnFont, btnFont.getResources().getString(R.string.medium));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnTheme, btnTheme.getResources().getString(R.string.medium));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.pastelTheme, pastelTheme.getResources().getString(R.string.medium));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.title, title.getResources().getString(R.string.bold));
        }
    }
}
