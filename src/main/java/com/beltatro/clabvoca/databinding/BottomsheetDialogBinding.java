/*
 * Gives typed access to the five text views of the bottom sheet dialog layout and creates its
 * binding, either by inflating R.layout.bottomsheet_dialog or by attaching to a view already
 * inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload, which hands the layout
 * id to ViewDataBinding to build the concrete binding object.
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

public abstract class BottomsheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView tvFirstLine;

  @NonNull
  public final TextView tvSecondLine;

  /**
   * Views arrive in the order of the parameters and are stored in final fields, so a binding keeps
   * the same view instances once built.
   */
  protected BottomsheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFirst, TextView btnSecond, TextView icon, TextView tvFirstLine,
      TextView tvSecondLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.icon = icon;
    this.tvFirstLine = tvFirstLine;
    this.tvSecondLine = tvSecondLine;
  }

  @NonNull
  public static BottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<BottomsheetDialogBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog, null, false, component);
  }

  public static BottomsheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (BottomsheetDialogBinding)bind(component, view, R.layout.bottomsheet_dialog);
  }
}
