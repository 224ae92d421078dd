/*
 * Declares the abstract data-binding holder for basic_test_fragment, with six view fields and a
 * bindable BasicTestViewModel slot. The static inflate and bind factories all pass this layout id
 * to ViewDataBinding and cast what it returns to this type. setViewModel is abstract, so storing
 * the model and scheduling updates is the concrete subclass's job.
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
import com.beltatro.clabvoca.viewmodel.study.BasicTestViewModel;

public abstract class BasicTestFragmentBinding extends ViewDataBinding {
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
   * Only the subclass's setViewModel writes this field. getViewModel returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected BasicTestViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive from the subclass's mapped bindings array.
   */
  protected BasicTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loader, ViewPager2 pager, ProgressBar progressBar, TextView tvDay,
      Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tvDay = tvDay;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  public abstract void setViewModel(@Nullable BasicTestViewModel viewModel);

  @Nullable
  public BasicTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BasicTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicTestFragmentBinding>inflateInternal(inflater, R.layout.basic_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BasicTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicTestFragmentBinding>inflateInternal(inflater, R.layout.basic_test_fragment, null, false, component);
  }

  public static BasicTestFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and this layout id to ViewDataBinding's static bind and casts the
    // result to this abstract type.
    return (BasicTestFragmentBinding)bind(component, view, R.layout.basic_test_fragment);
  }
}
