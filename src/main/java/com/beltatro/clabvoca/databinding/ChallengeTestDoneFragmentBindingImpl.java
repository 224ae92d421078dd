/*
 * Concrete binding for challenge_test_done_fragment: it collects 22 views into an array, passes 21
 * of them to the parent constructor and keeps the root ConstraintLayout itself, then on its first
 * binding pass applies a fixed text style to each of twelve text views. With no variables or
 * observed fields, a single dirty bit decides whether executeBindings does anything; the
 * constructor sets it through invalidateAll, which also requests the rebind.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class ChallengeTestDoneFragmentBindingImpl extends ChallengeTestDoneFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no expression take slots 13 to 21; slot 0 is the root and slots 1 to 12
    // are the styled text views.
    sViewsWithIds.put(R.id.circle, 13);
    sViewsWithIds.put(R.id.imageView5, 14);
    sViewsWithIds.put(R.id.icon_flag, 15);
    sViewsWithIds.put(R.id.icon_rate, 16);
    sViewsWithIds.put(R.id.scrollView2, 17);
    sViewsWithIds.put(R.id.recyclerView, 18);
    sViewsWithIds.put(R.id.ic_home, 19);
    sViewsWithIds.put(R.id.v_left, 20);
    sViewsWithIds.put(R.id.v_right, 21);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so bindings count as pending from construction; only bit 0x1 is
   * read.
   */
  private long mDirtyFlags = -1L;

  public ChallengeTestDoneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 sizes the array for slots 0 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ChallengeTestDoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's field order, not numerically: btnHome is slot 12 and
    // btnInstaShare slot 11, so any change to the list must keep each slot with its parameter.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ScrollView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        );
    // Only the twelve styled text views and the root carry tags, which are cleared here once their
    // views are found.
    this.btnHome.setTag(null);
    this.btnInstaShare.setTag(null);
    this.completion.setTag(null);
    this.completion2.setTag(null);
    this.instruction.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.result.setTag(null);
    this.tvAll.setTag(null);
    this.tvBest.setTag(null);
    this.tvDate.setTag(null);
    this.tvDay.setTag(null);
    this.tvRate.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag this binding reads; requestRebind then schedules executeBindings.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The empty switch makes every field change return false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags inside the lock keeps an invalidateAll made during the pass
      // from being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Each style is read from the regular, medium or bold string resource through the view's own
      // Resources, so the value follows that view's configuration.
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnHome, this.btnHome.getResources().getString(R.string.regular));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnInstaShare, this.btnInstaShare.getResources().getString(R.string.bold));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.completion, this.completion.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.completion2, this.completion2.getResources().getString(R.string.bold));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.instruction, this.instruction.getResources().getString(R.string.regular));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.result, this.result.getResources().getString(R.string.bold));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvAll, this.tvAll.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvBest, this.tvBest.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDate, this.tvDate.getResources().getString(R.string.regular));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDay, this.tvDay.getResources().getString(R.string.bold));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvRate, this.tvRate.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvRight, this.tvRight.getResources().getString(R.string.bold));
    }
  }
}
