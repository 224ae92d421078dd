/*
 * Declares the typed view handles and the view-model slot for the login layout. It also provides
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory goes through ViewDataBinding with R.layout.activity_login, which returns the matching
 * concrete binding and passes the found views to the protected constructor. The concrete subclass
 * owns the setter and the rebinding logic; this class only stores what it receives.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.beltatro.clabvoca.viewmodel.login.LoginViewModel;

/**
 * Binding for activity_login: the two sign-in buttons, the title texts and the loader that follows
 * viewModel.isLoading.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomBasicButton btnKakaoLogin;

  @NonNull
  public final CustomBasicButton btnNaverLogin;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Only the subclass setter writes this field, and getViewModel returns it as is, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives the views the subclass unpacked from its slot array; the fields are final, so these
   * handles are fixed for the life of the binding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBasicButton btnKakaoLogin, CustomBasicButton btnNaverLogin, SpinKitView loader,
      TextView tvSubtitle, TextView tvTitle, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKakaoLogin = btnKakaoLogin;
    this.btnNaverLogin = btnNaverLogin;
    this.loader = loader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * In ActivityLoginBindingImpl this stores the value, marks it dirty and schedules a rebind. Null
   * is allowed and leaves the loader bound to false.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil; with attachToRoot true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and returns its binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form, but with no parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_login; the view must be the root of that
   * layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes it is an
    // ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
