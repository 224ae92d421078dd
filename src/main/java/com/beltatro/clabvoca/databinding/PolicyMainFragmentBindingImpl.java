/*
 * Binds the policy main layout by mapping six slots: the two line views are found by id and the
 * rest by tag. A pass gated by one dirty bit applies style string resources to both buttons and
 * the title. The line views get no expressions and keep their tags. No variables or observed
 * fields exist, so the constructor's invalidateAll is what schedules the single styling pass.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class PolicyMainFragmentBindingImpl extends PolicyMainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 follow the root and the three tagged text views.
    sViewsWithIds.put(R.id.line1, 4);
    sViewsWithIds.put(R.id.line2, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PolicyMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PolicyMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent order is btnPersonal, btnService, line1, line2, title, which is slots 2, 3, 4, 5
    // and 1. Slot 0 is the LinearLayout root.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.btnPersonal.setTag(null);
    this.btnService.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Called only after all fields, including mboundView0, are set.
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
    // There are no variables to bind, so every id is accepted and its value ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, nothing matches and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The copy and zero happen under one lock so that bits raised during the pass are not wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 comes only from invalidateAll. After construction, all three styles are applied once.
    if ((dirtyFlags & 0x1L) != 0) {
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnPersonal, this.btnPersonal.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnService, this.btnService.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.title, this.title.getResources().getString(R.string.bold));
    }
  }
}
