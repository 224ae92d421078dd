/*
 * Declares the views of the bookmark study-done layout as public final fields, along with static
 * inflate and bind factories that build a binding for that layout. The concrete subclass resolves
 * each view from the inflated layout and hands it to the constructor. It also implements
 * setViewModel, which stores the view model that getViewModel returns.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.view.customview.CustomBasicButton;
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyDoneViewModel;

public abstract class BookmarkStudyDoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomBasicButton btnTest;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgHat;

  @NonNull
  public final TextView testType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Written by the subclass's setViewModel, which also fires a property change for BR.viewModel.
   */
  @Bindable
  protected BookmarkStudyDoneViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved; _localFieldCount is how many observed fields
   * the subclass tracks, two in the implementation shown.
   */
  protected BookmarkStudyDoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBasicButton btnTest, Guideline guideline3, ImageView imageView2, ImageView imageView3,
      ImageView imgHat, TextView testType, TextView tv1, TextView tv11, TextView tv2,
      TextView tvDate, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.guideline3 = guideline3;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgHat = imgHat;
    this.testType = testType;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Implementations store the view model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable BookmarkStudyDoneViewModel viewModel);

  @Nullable
  public BookmarkStudyDoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BookmarkStudyDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkStudyDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bookmark_study_done_fragment and returns the binding created for
    // the new view tree.
    return ViewDataBinding.<BookmarkStudyDoneFragmentBinding>inflateInternal(inflater, R.layout.bookmark_study_done_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkStudyDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkStudyDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkStudyDoneFragmentBinding>inflateInternal(inflater, R.layout.bookmark_study_done_fragment, null, false, component);
  }

  @NonNull
  public static BookmarkStudyDoneFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkStudyDoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view.
    return (BookmarkStudyDoneFragmentBinding)bind(component, view, R.layout.bookmark_study_done_fragment);
  }
}
