/*
 * Holds typed references to the views of the time_attack_test_fragment layout plus a bindable
 * TimeAttackTestViewModel, with static factories that inflate that layout or attach to a view
 * already inflated from it. All factories route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.time_attack_test_fragment; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers inflate first and then call setViewModel, whose
 * implementation schedules the rebind that fills in the timer text, its colour and the loader
 * state.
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
import com.beltatro.clabvoca.viewmodel.study.TimeAttackTestViewModel;

public abstract class TimeAttackTestFragmentBinding extends ViewDataBinding {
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
   * Stays null until setViewModel runs, and executeBindings reads it once per pass. While it is
   * null, the timer text is set to null, the colour falls to colorAlert_1 and showHide receives
   * false.
   */
  @Bindable
  protected TimeAttackTestViewModel mViewModel;

  protected TimeAttackTestFragmentBinding(Object _bindingComponent, View _root,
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

  /**
   * Abstract so the concrete binding can both store the model and mark its dirty bit before
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable TimeAttackTestViewModel viewModel);

  @Nullable
  public TimeAttackTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TimeAttackTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeAttackTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library for binding adapters to use, and the cast relies on
    // the library mapping this layout id to a TimeAttackTestFragmentBinding.
    return (TimeAttackTestFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.time_attack_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TimeAttackTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeAttackTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TimeAttackTestFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.time_attack_test_fragment, null, false, component);
  }

  public static TimeAttackTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeAttackTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeAttackTestFragmentBinding)bind(component, view, R.layout.time_attack_test_fragment);
  }
}
