/*
 * Fills the one-and-one question binding by mapping seven slots from the root: the two inputs are
 * found by id and the rest by tag. A single dirty bit drives one pass that applies style string
 * resources to the send button, both labels and the title. The inputs get no style and keep their
 * tags. With no variables or observed fields, the constructor's invalidateAll is the only source
 * of that bit.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class OneAndOneQuestionFragmentBindingImpl extends OneAndOneQuestionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The two EditText inputs sit in slots 5 and 6, after the root and the four tagged text views
    // in slots 0 to 4.
    sViewsWithIds.put(R.id.input_email, 5);
    sViewsWithIds.put(R.id.input_inquiry, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public OneAndOneQuestionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OneAndOneQuestionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the LinearLayout root, kept below as mboundView0. The parent receives btnSend, the
    // two inputs, both labels and the title as slots 4, 5, 6, 2, 3 and 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.btnSend.setTag(null);
    this.labelEmail.setTag(null);
    this.labelInquiry.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // This is the last step, so the requested pass sees every field assigned.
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
    // The flags are read under the same lock that executeBindings uses to clear them.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so the value is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields to dispatch, so the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and clear happen together under the lock, so a bit set mid-pass survives for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x1. For example, right after construction the four styles are
    // applied, and later passes without a new invalidateAll do nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnSend, this.btnSend.getResources().getString(R.string.bold));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.labelEmail, this.labelEmail.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.labelInquiry, this.labelInquiry.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.title, this.title.getResources().getString(R.string.bold));
    }
  }
}
