/*
 * Holds typed final references to the views of challenge_test_holder_fragment (a SpinKitView
 * loader, a ViewPager2, a progress bar, two text views and two guidelines), plus a bindable
 * ChallengeTestHolderViewModel that layout expressions can read. The concrete subclass decides how
 * setViewModel stores and applies the model, while getViewModel simply returns the field. Inflate
 * and bind overloads without a component argument forward DataBindingUtil's default component to
 * deprecated overloads that pass the layout id to ViewDataBinding.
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
import com.beltatro.clabvoca.viewmodel.test.ChallengeTestHolderViewModel;

public abstract class ChallengeTestHolderFragmentBinding extends ViewDataBinding {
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
   * Null until something assigns it; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected ChallengeTestHolderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding tracks; the view parameters
   * must follow the field order shown.
   */
  protected ChallengeTestHolderFragmentBinding(Object _bindingComponent, View _root,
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
   * Abstract, so each concrete binding supplies how the view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable ChallengeTestHolderViewModel viewModel);

  @Nullable
  public ChallengeTestHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengeTestHolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeTestHolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ChallengeTestHolderFragmentBinding>inflateInternal(inflater, R.layout.challenge_test_holder_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeTestHolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeTestHolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ChallengeTestHolderFragmentBinding>inflateInternal(inflater, R.layout.challenge_test_holder_fragment, null, false, component);
  }

  public static ChallengeTestHolderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeTestHolderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding found for the view under this layout id, cast to this class.
    return (ChallengeTestHolderFragmentBinding)bind(component, view, R.layout.challenge_test_holder_fragment);
  }
}
