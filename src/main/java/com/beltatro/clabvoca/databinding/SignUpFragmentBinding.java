/*
 * Declares the typed holder for the sign_up_fragment layout: it keeps final references to fourteen
 * of the layout's views, among them three check images, the nickname field, a spinner and a
 * loader, along with the SignUpViewModel variable. Static factories create it. The overloads that
 * take no component pass DataBindingUtil's default component to the overload that does, which
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Applying the
 * model to the views is left to the subclass through the abstract setViewModel.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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
import com.beltatro.clabvoca.viewmodel.login.SignUpViewModel;

public abstract class SignUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAll;

  @NonNull
  public final ImageView btnPolicy1;

  @NonNull
  public final ImageView btnPolicy2;

  @NonNull
  public final CustomBasicButton btnSignup;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAgreeAll;

  @NonNull
  public final TextView tvPolicyPersonal;

  @NonNull
  public final TextView tvPolicyService;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount
   * sizes ViewDataBinding's table of observed fields.
   */
  protected SignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAll, ImageView btnPolicy1, ImageView btnPolicy2, CustomBasicButton btnSignup,
      View divider, EditText edtNickname, SpinKitView loader, Spinner spinner, TextView textView,
      TextView tvAgreeAll, TextView tvPolicyPersonal, TextView tvPolicyService, Guideline vLeft,
      Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnPolicy1 = btnPolicy1;
    this.btnPolicy2 = btnPolicy2;
    this.btnSignup = btnSignup;
    this.divider = divider;
    this.edtNickname = edtNickname;
    this.loader = loader;
    this.spinner = spinner;
    this.textView = textView;
    this.tvAgreeAll = tvAgreeAll;
    this.tvPolicyPersonal = tvPolicyPersonal;
    this.tvPolicyService = tvPolicyService;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Abstract because only the subclass knows which views and listeners depend on the model.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  /**
   * Returns null before any model is set or after setViewModel(null).
   */
  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters
   * and leaves attaching to the caller.
   */
  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply a binding component other than the default; the layout id is fixed to
   * sign_up_fragment.
   */
  @NonNull
  @Deprecated
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpFragmentBinding>inflateInternal(inflater, R.layout.sign_up_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignUpFragmentBinding>inflateInternal(inflater, R.layout.sign_up_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from sign_up_fragment instead of inflating a new one.
   */
  @NonNull
  public static SignUpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from sign_up_fragment.
   */
  @NonNull
  @Deprecated
  public static SignUpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignUpFragmentBinding)bind(component, view, R.layout.sign_up_fragment);
  }
}
