/*
 * Builds the FAQ binding: it collects the layout's 17 views into a slot array, hands them to the
 * parent's fields, and applies a fixed text style to the title, the three questions and the three
 * answers. Nothing is observed and no variable is stored. The only dirty bit is 0x1, which
 * invalidateAll sets and executeBindings clears. As a result the styles are applied once per
 * invalidate, and a later pass without one does nothing.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class FAQFragmentBindingImpl extends FAQFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id fill slots 8 to 16: the btn_q, arrow and expandable ids. Slots 0 to 7
    // (root, title, questions, answers) carry binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_q_1, 8);
    sViewsWithIds.put(R.id.arrow_1, 9);
    sViewsWithIds.put(R.id.expandable_1, 10);
    sViewsWithIds.put(R.id.btn_q_2, 11);
    sViewsWithIds.put(R.id.arrow_2, 12);
    sViewsWithIds.put(R.id.expandable_2, 13);
    sViewsWithIds.put(R.id.btn_q_3, 14);
    sViewsWithIds.put(R.id.arrow_3, 15);
    sViewsWithIds.put(R.id.expandable_3, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts as -1, which sets every bit, until the constructor's invalidateAll replaces it with
   * 0x1. After construction every access is under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * 17 is the length of the bindings array, one slot for each index 0 to 16.
   */
  public FAQFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FAQFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Has 0 observed fields. The casts map slots to parameters, so slot 1 becomes title, slots 2,
    // 4 and 6 the questions, and slots 3, 5 and 7 the answers. This order must stay in step with
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags only on views that were found by tag. The id-only views from
    // sViewsWithIds keep theirs. setRootTag then records this binding on the root.
    this.answer1.setTag(null);
    this.answer2.setTag(null);
    this.answer3.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.question1.setTag(null);
    this.question2.setTag(null);
    this.question3.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Queues the first pass, which is the one that applies the text styles.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Since 0x1 is the only bit in use, any invalidate reapplies all seven styles.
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

  /**
   * The switch is empty, so every localFieldId falls through to false, and no field change can
   * request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock before doing any work, so an invalidate that
    // arrives during the pass is kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each style name is read from that view's own resources: regular for answers, medium for
    // questions, bold for the title.
    if ((dirtyFlags & 0x1L) != 0) {
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.answer1, this.answer1.getResources().getString(R.string.regular));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.answer2, this.answer2.getResources().getString(R.string.regular));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.answer3, this.answer3.getResources().getString(R.string.regular));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.question1, this.question1.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.question2, this.question2.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.question3, this.question3.getResources().getString(R.string.medium));
      com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.title, this.title.getResources().getString(R.string.bold));
    }
  }
}
