/*
 * Holds typed references to the views of the test_result_fragment layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.test_result_fragment and casts the result, so the object returned is the concrete
 * binding the library maps to that layout, such as TestResultFragmentBindingImpl. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). No bindable variable is
 * declared, so callers only read the public view fields.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltatro.clabvoca.R;

public abstract class TestResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnInstaShare;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView completion;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView iconRate;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView result;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Subclasses supply each view already cast to its type. The parameter order must match the
   * argument order in TestResultFragmentBindingImpl, because swapping two views of the same type
   * would still compile but would wire the wrong widget to a field.
   */
  protected TestResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHome, TextView btnInstaShare, ImageView circle, TextView completion,
      ImageView icHome, ImageView iconRate, ImageView imageView5, TextView instruction,
      RecyclerView recyclerView, TextView result, ScrollView scrollView2, TextView tvAll,
      TextView tvDate, TextView tvDay, TextView tvRate, TextView tvRight, Guideline vLeft,
      Guideline vRight) {
    // _localFieldCount sizes the base class's table of observed fields;
    // TestResultFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnInstaShare = btnInstaShare;
    this.circle = circle;
    this.completion = completion;
    this.icHome = icHome;
    this.iconRate = iconRate;
    this.imageView5 = imageView5;
    this.instruction = instruction;
    this.recyclerView = recyclerView;
    this.result = result;
    this.scrollView2 = scrollView2;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvRate = tvRate;
    this.tvRight = tvRight;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TestResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.test_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TestResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.test_result_fragment, null, false, component);
  }

  /**
   * Expects the root view of an inflated test_result_fragment layout, since the layout id passed
   * below tells the library which binding class to build for it.
   */
  public static TestResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestResultFragmentBinding)bind(component, view, R.layout.test_result_fragment);
  }
}
