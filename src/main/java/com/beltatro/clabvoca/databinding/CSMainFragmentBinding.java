/*
 * Exposes the views of the c_s_main_fragment layout, namely three text views, two plain views and
 * two guidelines, as typed final fields, and builds the binding either by inflating that layout or
 * by binding a view already built from it. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public abstract class CSMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFaq;

  @NonNull
  public final TextView btnOneOne;

  /**
   * line1 and line2 are typed only as View, so just View methods are available on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Subclasses must pass the views in this parameter order, since each argument is stored in the
   * field of the same position.
   */
  protected CSMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFaq, TextView btnOneOne, View line1, View line2, TextView title, Guideline vLeft,
      Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnOneOne = btnOneOne;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @NonNull
  public static CSMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CSMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CSMainFragmentBinding>inflateInternal(inflater, R.layout.c_s_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CSMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CSMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CSMainFragmentBinding>inflateInternal(inflater, R.layout.c_s_main_fragment, null, false, component);
  }

  public static CSMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CSMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for the view under this layout id, cast to this class.
    return (CSMainFragmentBinding)bind(component, view, R.layout.c_s_main_fragment);
  }
}
