/*
 * Carries the policy main layout's two button text views, the plain views line1 and line2, and a
 * title as final fields. Static factories inflate R.layout.policy_main_fragment or bind to a view
 * already inflated from it. Each factory lacking a component argument forwards DataBindingUtil's
 * default component to the overload that takes one, which calls into ViewDataBinding.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

/**
 * Binding for the policy_main_fragment layout: the privacy policy and service terms buttons.
 */
public abstract class PolicyMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPersonal;

  @NonNull
  public final TextView btnService;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them through
   * this binding.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  /**
   * The views arrive from the subclass's slot map along with its observed-field count.
   */
  protected PolicyMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPersonal, TextView btnService, View line1, View line2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonal = btnPersonal;
    this.btnService = btnService;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
  }

  /**
   * With attachToRoot false, a non-null root lends only its layout parameters.
   */
  @NonNull
  public static PolicyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PolicyMainFragmentBinding>inflateInternal(inflater, R.layout.policy_main_fragment, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, and the caller must add it to a parent.
   */
  @NonNull
  public static PolicyMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PolicyMainFragmentBinding>inflateInternal(inflater, R.layout.policy_main_fragment, null, false, component);
  }

  /**
   * Binds with the default component to a view inflated from policy_main_fragment.
   */
  public static PolicyMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, and the result is cast to this type.
    return (PolicyMainFragmentBinding)bind(component, view, R.layout.policy_main_fragment);
  }
}
