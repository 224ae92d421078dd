/*
 * Declares the binding type for the custom_view_basic_button layout. It holds the layout's
 * TextView and root LinearLayout as final fields. Its static factories either inflate that layout
 * or attach to an already inflated view. Every factory passes the layout id to ViewDataBinding,
 * using the default binding component when none is given, and gets back the concrete subclass that
 * maps the views and applies the expressions.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public abstract class CustomViewBasicButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView customText;

  @NonNull
  public final LinearLayout layout;

  /**
   * The view arguments arrive already located and cast by the subclass; _localFieldCount is the
   * number of observable slots the base class tracks, and the subclass passes 0 because nothing
   * here is observed.
   */
  protected CustomViewBasicButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customText, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customText = customText;
    this.layout = layout;
  }

  @NonNull
  public static CustomViewBasicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewBasicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewBasicButtonBinding>inflateInternal(inflater, R.layout.custom_view_basic_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewBasicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewBasicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<CustomViewBasicButtonBinding>inflateInternal(inflater, R.layout.custom_view_basic_button, null, false, component);
  }

  public static CustomViewBasicButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewBasicButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated custom_view_basic_button layout, since
    // the lookup is keyed by that layout id.
    return (CustomViewBasicButtonBinding)bind(component, view, R.layout.custom_view_basic_button);
  }
}
