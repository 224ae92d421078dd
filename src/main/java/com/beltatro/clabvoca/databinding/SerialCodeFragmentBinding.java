/*
 * Declares the typed holder for the serial_code_fragment layout: it keeps final references to ten
 * of the layout's views plus the SerialCodeViewModel variable, and offers static factories that
 * create it. The inflate overloads without a component pass DataBindingUtil's default component to
 * their sibling, which hands the layout id to ViewDataBinding.inflateInternal. bind wraps an
 * existing view through ViewDataBinding.bind in the same way. How the model reaches the views is
 * left to the subclass through the abstract setViewModel.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.view.customview.CustomBasicButton;
import com.beltatro.clabvoca.viewmodel.login.SerialCodeViewModel;

public abstract class SerialCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomBasicButton btnVerify;

  @NonNull
  public final EditText edtSerialCode;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  @Bindable
  protected SerialCodeViewModel mViewModel;

  /**
   * Takes views that a subclass has already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register.
   */
  protected SerialCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBasicButton btnVerify, EditText edtSerialCode, Guideline guideline2,
      ImageView iconLocation, SpinKitView loader, TextView location, TextView subtitle,
      TextView textView, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.edtSerialCode = edtSerialCode;
    this.guideline2 = guideline2;
    this.iconLocation = iconLocation;
    this.loader = loader;
    this.location = location;
    this.subtitle = subtitle;
    this.textView = textView;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Left to the subclass, which knows which views depend on the model and must schedule their
   * refresh.
   */
  public abstract void setViewModel(@Nullable SerialCodeViewModel viewModel);

  @Nullable
  public SerialCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new root view is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static SerialCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SerialCodeFragmentBinding>inflateInternal(inflater, R.layout.serial_code_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root stays detached until the
   * caller adds it to a hierarchy.
   */
  @NonNull
  public static SerialCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SerialCodeFragmentBinding>inflateInternal(inflater, R.layout.serial_code_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from serial_code_fragment instead of creating a new tree.
   */
  @NonNull
  public static SerialCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SerialCodeFragmentBinding)bind(component, view, R.layout.serial_code_fragment);
  }
}
