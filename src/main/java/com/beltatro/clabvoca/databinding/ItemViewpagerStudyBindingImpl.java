/*
 * Implements the study page binding. It walks the page tree into ten slots, places the nine public
 * views, keeps the NestedScrollView root in mboundView0, and styles four TextViews once per
 * invalidation. Slots 1 to 4 hold the word, pronunciation and two added-word TextViews, whose tags
 * are cleared; slots 5 to 9 hold views looked up by id. invalidateAll sets bit 0x1 of mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the flags under the lock and, if the bit
 * was set, applies bold to tvWord and tvAddedWordEnglish and regular to tvPronounciation and
 * tvAddedWordKorean.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.view.binding.BindingAdaptersKt;

public class ItemViewpagerStudyBindingImpl extends ItemViewpagerStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five views mapped by id fill slots 5 to 9. Together with the root and the four
        // TextViews, that gives the ten slots passed to mapBindings.
        sViewsWithIds.put(R.id.btn_bookmark, 5);
        sViewsWithIds.put(R.id.btn_play, 6);
        sViewsWithIds.put(R.id.layout_meaning, 7);
        sViewsWithIds.put(R.id.bg_added_word, 8);
        sViewsWithIds.put(R.id.icon_add, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ItemViewpagerStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must equal the highest slot used plus one: 9 + 1 = 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, which is alphabetical by field
        // rather than by slot: bgAddedWord from slot 8 comes first and tvWord from slot 1 comes
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a NestedScrollView, and it is kept only in this private field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddedWordEnglish.setTag(null);
        this.tvAddedWordKorean.setTag(null);
        this.tvPronounciation.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because the pass it schedules reads the four
        // TextViews.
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
        // Returns false only after executeBindings has zeroed the flags and no invalidateAll has
        // run since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and ignored, and the result is true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves the flags at 1, so the first pass applies all four styles
        // and leaves the flags at 0; a later pass with 0 applies none.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setTextStyle(this.tvAddedWordEnglish, this.tvAddedWordEnglish.getResources().getString(R.string.bold));
            BindingAdaptersKt.setTextStyle(this.tvAddedWordKorean, this.tvAddedWordKorean.getResources().getString(R.string.regular));
            BindingAdaptersKt.setTextStyle(this.tvPronounciation, this.tvPronounciation.getResources().getString(R.string.regular));
            BindingAdaptersKt.setTextStyle(this.tvWord, this.tvWord.getResources().getString(R.string.bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
