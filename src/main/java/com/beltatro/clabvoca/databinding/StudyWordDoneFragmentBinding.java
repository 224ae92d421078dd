/*
 * Exposes the views of the study_word_done_fragment layout as public final fields and holds the
 * view model that the layout's expressions read. Callers get an instance through the static
 * inflate or bind methods. Each of these hands the layout resource id to the data binding library,
 * which creates the concrete subclass. That subclass fills these fields and implements
 * setViewModel. The fields are assigned once in the constructor, so they stay fixed for the life
 * of the binding.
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
import com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModel;

public abstract class StudyWordDoneFragmentBinding extends ViewDataBinding {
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIncludeBookmark;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Marked bindable so a change can be announced under BR.viewModel. Only the subclass's
   * setViewModel writes it, so getViewModel returns null until that runs.
   */
  @Bindable
  protected StudyWordDoneViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells the base class how
   * many observable slots to reserve for LiveData registrations.
   */
  protected StudyWordDoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBasicButton btnTest, Guideline guideline3, ImageView imageView2, ImageView imageView3,
      ImageView imgHat, TextView testType, TextView tv1, TextView tvDate, TextView tvDay,
      TextView tvIncludeBookmark, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.guideline3 = guideline3;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgHat = imgHat;
    this.testType = testType;
    this.tv1 = tv1;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvIncludeBookmark = tvIncludeBookmark;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  public abstract void setViewModel(@Nullable StudyWordDoneViewModel viewModel);

  @Nullable
  public StudyWordDoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StudyWordDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyWordDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyWordDoneFragmentBinding>inflateInternal(inflater, R.layout.study_word_done_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyWordDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyWordDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into its
    // own container.
    return ViewDataBinding.<StudyWordDoneFragmentBinding>inflateInternal(inflater, R.layout.study_word_done_fragment, null, false, component);
  }

  public static StudyWordDoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyWordDoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one. The layout id tells the
    // library which binding class to build.
    return (StudyWordDoneFragmentBinding)bind(component, view, R.layout.study_word_done_fragment);
  }
}
