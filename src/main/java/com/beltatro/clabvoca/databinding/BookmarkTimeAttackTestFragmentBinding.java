/*
 * Exposes the views of the bookmark_time_attack_test_fragment layout as final fields, and holds
 * the view model that the layout reads. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The view model changes only through the
 * abstract setViewModel, so the subclass can mark its bindings dirty at the same moment.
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
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkTimeAttackTestViewModel;

public abstract class BookmarkTimeAttackTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Set by the subclass in setViewModel and returned as-is by getViewModel. It stays null until
   * the first setViewModel call.
   */
  @Bindable
  protected BookmarkTimeAttackTestViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class so it can size its table of observed fields. The
   * subclass passes 3 here. The views are stored exactly as the subclass picks them from its
   * bindings array.
   */
  protected BookmarkTimeAttackTestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loader, ViewPager2 pager, ProgressBar progressBar,
      TextView tvDay, TextView tvTimer, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tvDay = tvDay;
    this.tvTimer = tvTimer;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  public abstract void setViewModel(@Nullable BookmarkTimeAttackTestViewModel viewModel);

  @Nullable
  public BookmarkTimeAttackTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static BookmarkTimeAttackTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The short forms above fill in the
   * default one.
   */
  @NonNull
  @Deprecated
  public static BookmarkTimeAttackTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarkTimeAttackTestFragmentBinding>inflateInternal(inflater, R.layout.bookmark_time_attack_test_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static BookmarkTimeAttackTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkTimeAttackTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkTimeAttackTestFragmentBinding>inflateInternal(inflater, R.layout.bookmark_time_attack_test_fragment, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from this layout, using the default component.
   */
  public static BookmarkTimeAttackTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkTimeAttackTestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookmarkTimeAttackTestFragmentBinding)bind(component, view, R.layout.bookmark_time_attack_test_fragment);
  }
}
