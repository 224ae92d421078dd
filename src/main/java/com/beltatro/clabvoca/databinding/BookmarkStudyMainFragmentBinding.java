/*
 * Declares the views of the bookmark study-main layout as public final fields, along with static
 * inflate and bind factories that create its binding. A concrete subclass maps each view from the
 * inflated layout and passes it to the constructor. It also implements setViewModel for the
 * BookmarkStudyMainViewModel that getViewModel returns.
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
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyMainViewModel;

public abstract class BookmarkStudyMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNextPage;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  @Bindable
  protected BookmarkStudyMainViewModel mViewModel;

  /**
   * Takes views already resolved by the subclass; _localFieldCount is the number of observed
   * fields that subclass tracks.
   */
  protected BookmarkStudyMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNextPage, SpinKitView loader, ViewPager2 pager,
      ProgressBar progressBar, TextView tvDay, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPage = btnNextPage;
    this.loader = loader;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tvDay = tvDay;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Implementations store the view model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable BookmarkStudyMainViewModel viewModel);

  @Nullable
  public BookmarkStudyMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static BookmarkStudyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkStudyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bookmark_study_main_fragment and returns the binding made for the
    // new views.
    return ViewDataBinding.<BookmarkStudyMainFragmentBinding>inflateInternal(inflater, R.layout.bookmark_study_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkStudyMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkStudyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkStudyMainFragmentBinding>inflateInternal(inflater, R.layout.bookmark_study_main_fragment, null, false, component);
  }

  @NonNull
  public static BookmarkStudyMainFragmentBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkStudyMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the given view.
    return (BookmarkStudyMainFragmentBinding)bind(component, view, R.layout.bookmark_study_main_fragment);
  }
}
