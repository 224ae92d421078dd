/*
 * Concrete binding for the bottom sheet dialog: it maps the layout's views into an array, passes
 * them to the parent constructor, and on its first binding pass applies fixed text styles to four
 * text views plus a button colour to the second button. With no variables or observed fields, one
 * dirty bit drives it all: the constructor's invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and applies the styles.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class BottomsheetDialogBindingImpl extends BottomsheetDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The icon has an id but no expression, so it sits in slot 5, after the root at slot 0 and the
    // four styled text views at slots 1 to 4.
    sViewsWithIds.put(R.id.icon, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set so hasPendingBindings is true even before invalidateAll runs; only
   * bit 0x1 is ever tested.
   */
  private long mDirtyFlags = -1L;

  public BottomsheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BottomsheetDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate each bound view.
    this.btnFirst.setTag(null);
    this.btnSecond.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFirstLine.setTag(null);
    this.tvSecondLine.setTag(null);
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock means an invalidateAll made during the pass
      // sets the bit again and requests another pass rather than being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnFirst, this.btnFirst.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnSecond, this.btnSecond.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setBottomSheetButtonColor(this.btnSecond, true);
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvFirstLine, this.tvFirstLine.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvSecondLine, this.tvSecondLine.getResources().getString(R.string.bold));
    }
  }
}
