/*
 * Implements the example sentence row binding. It maps the inflated view tree into an array of
 * five slots, hands the four public views to the parent constructor, and styles the two sentence
 * TextViews. The constructor sets bit 0x1 of mDirtyFlags through invalidateAll and requests a
 * rebind. executeBindings then reads and clears the flags under the instance lock; when the bit is
 * set, it calls setTextStyle with the medium string for the English line and the regular string
 * for the Korean line. There are no variables or observed fields, so a later pass needs another
 * invalidateAll.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.view.binding.BindingAdaptersKt;

public class ItemExampleSentenceBindingImpl extends ItemExampleSentenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 hold the image views found by id. Slot 0 is the root and slots 1 and 2 are
        // the two TextViews, which is why mapBindings below is sized 5.
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.img_play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExampleSentenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array slot by slot. If the layout's
        // views stop matching these slots, the casts in the next constructor throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExampleSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 to 2 are not in sViewsWithIds, so mapBindings found them by their tags. Those
        // tags are reset here so the marker values do not stay on the views.
        this.mboundView0.setTag(null);
        this.tvExampleEng.setTag(null);
        this.tvExampleKor.setTag(null);
        setRootTag(root);
        // Must come last: it schedules executeBindings, which reads the TextView fields assigned
        // above.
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
            // Stores nothing and reports true for every id, because this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means an invalidateAll that arrives
            // during the pass sets the bit again and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is used, and the initial all-ones value also has it set. Example: after
        // invalidateAll the flags are 1, 1 & 1 is nonzero, and both styles are applied.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setTextStyle(this.tvExampleEng, this.tvExampleEng.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.tvExampleKor, this.tvExampleKor.getResources().getString(R.string.regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
