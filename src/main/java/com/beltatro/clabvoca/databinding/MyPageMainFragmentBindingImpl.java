/*
 * Binds the my-page main layout by mapping nine binding slots, handing the views to the parent
 * binding, and applying a text style string resource to six text views. Each styling pass runs
 * only when the single dirty bit is set. There are no layout variables or observed fields, so the
 * constructor's invalidateAll is what sets that bit and schedules the one rebind that styles the
 * views. executeBindings reads and clears the bit under the object lock.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class MyPageMainFragmentBindingImpl extends MyPageMainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 7 and 8 hold views found by id rather than by tag. executeBindings never touches them,
    // and the constructor leaves their tags as they are.
    sViewsWithIds.put(R.id.btn_customizing, 7);
    sViewsWithIds.put(R.id.bg_mypage_main, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set, but the constructor's invalidateAll narrows this to 0x1 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public MyPageMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MyPageMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the views in its own parameter order, not in slot order. Slot 0, the root
    // ConstraintLayout, is kept here as mboundView0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // mapBindings found these views through their tags, and clearing the tags leaves them free
    // once the slots are filled.
    this.btnCs.setTag(null);
    this.btnMyinfo.setTag(null);
    this.btnPolicy.setTag(null);
    this.customizingTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.seeMore.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // This runs last, after every view field is assigned, so the scheduled pass never reads an
    // unset field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs with the snapshot in executeBindings, so a set and a clear never interleave.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the bit, and again after
      // each later invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are bound here, so the value is ignored and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every call returns false and asks for no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen together under the lock, so an invalidateAll during the pass
    // sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction dirtyFlags is 0x1, so all six views get their style. A later
    // pass with no new invalidateAll finds 0 and changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnCs, this.btnCs.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnMyinfo, this.btnMyinfo.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnPolicy, this.btnPolicy.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.customizingTitle, this.customizingTitle.getResources().getString(R.string.bold));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.seeMore, this.seeMore.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.title, this.title.getResources().getString(R.string.bold));
    }
  }
}
