/*
 * Exposes the policy detail layout's two text views, content and title, along with static
 * factories. The factories inflate R.layout.policy_detail_fragment or bind to a view already
 * inflated from it. Those without a component argument pass DataBindingUtil's default component to
 * the overload that takes one.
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
 * Binding for the policy_detail_fragment layout: the policy title and its scrolling text, used from my page and sign-up.
 */
public abstract class PolicyDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes its observed-field count and the two views taken from its slot map.
   */
  protected PolicyDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  /**
   * With attachToRoot false, a non-null root supplies layout parameters only.
   */
  @NonNull
  public static PolicyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PolicyDetailFragmentBinding>inflateInternal(inflater, R.layout.policy_detail_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is returned detached for the caller to place.
   */
  @NonNull
  public static PolicyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PolicyDetailFragmentBinding>inflateInternal(inflater, R.layout.policy_detail_fragment, null, false, component);
  }

  /**
   * Uses the default component for a view inflated from policy_detail_fragment.
   */
  public static PolicyDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, and the result is cast to this type.
    return (PolicyDetailFragmentBinding)bind(component, view, R.layout.policy_detail_fragment);
  }
}
