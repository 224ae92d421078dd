/*
 * Declares the abstract data-binding holder for bookmark_basic_test_fragment, with six view fields
 * and a bindable BookmarkBasicTestViewModel slot. Each static inflate and bind factory passes this
 * layout id, together with a binding component (the default one when none is given), to
 * ViewDataBinding and casts the result to this type. setViewModel is abstract, so the concrete
 * subclass stores the model and schedules updates.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkBasicTestViewModel;

public abstract class BookmarkBasicTestFragmentBinding extends ViewDataBinding {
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

  /**
   * Written only through the subclass's setViewModel. Until then getViewModel returns null.
   */
  @Bindable
  protected BookmarkBasicTestViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * view arguments are taken from its bindings array.
   */
  protected BookmarkBasicTestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loader, ViewPager2 pager, ProgressBar progressBar,
      TextView tvDay, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tvDay = tvDay;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  public abstract void setViewModel(@Nullable BookmarkBasicTestViewModel viewModel);

  @Nullable
  public BookmarkBasicTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookmarkBasicTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkBasicTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarkBasicTestFragmentBinding>inflateInternal(inflater, R.layout.bookmark_basic_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkBasicTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkBasicTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkBasicTestFragmentBinding>inflateInternal(inflater, R.layout.bookmark_basic_test_fragment, null, false, component);
  }

  public static BookmarkBasicTestFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkBasicTestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to ViewDataBinding's static bind and narrows the returned binding to
    // this abstract type.
    return (BookmarkBasicTestFragmentBinding)bind(component, view, R.layout.bookmark_basic_test_fragment);
  }
}
