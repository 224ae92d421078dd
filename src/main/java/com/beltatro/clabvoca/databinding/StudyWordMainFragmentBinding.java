/*
 * Exposes the views of the study_word_main_fragment layout as public final fields, among them a
 * pager, a progress bar and a loading spinner. It also holds the StudyWordMainViewModel that the
 * layout reads. Instances come from the static inflate or bind methods, which hand the layout
 * resource id to the data binding library. The library builds the concrete subclass, which assigns
 * these fields in the constructor and implements setViewModel.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.viewmodel.study.StudyWordMainViewModel;

public abstract class StudyWordMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNextPage;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Only the subclass's setViewModel writes it, so getViewModel returns null until then. It is
   * bindable under BR.viewModel.
   */
  @Bindable
  protected StudyWordMainViewModel mViewModel;

  /**
   * Views arrive already looked up by the subclass. _localFieldCount sizes the base class's table
   * of observed LiveData slots.
   */
  protected StudyWordMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNextPage, SpinKitView loader, ViewPager2 pager, ProgressBar progressBar,
      TextView tvChapterName, TextView tvDay, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPage = btnNextPage;
    this.loader = loader;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tvChapterName = tvChapterName;
    this.tvDay = tvDay;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  public abstract void setViewModel(@Nullable StudyWordMainViewModel viewModel);

  @Nullable
  public StudyWordMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StudyWordMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyWordMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyWordMainFragmentBinding>inflateInternal(inflater, R.layout.study_word_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyWordMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyWordMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into its
    // own container.
    return ViewDataBinding.<StudyWordMainFragmentBinding>inflateInternal(inflater, R.layout.study_word_main_fragment, null, false, component);
  }

  public static StudyWordMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyWordMainFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of creating one. The layout id tells the library
    // which binding class to build.
    return (StudyWordMainFragmentBinding)bind(component, view, R.layout.study_word_main_fragment);
  }
}
