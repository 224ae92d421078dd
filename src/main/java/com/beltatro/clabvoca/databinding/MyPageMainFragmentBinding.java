/*
 * Holds eight views of the my page main fragment layout in final fields that the constructor sets
 * once: one ImageView, one ConstraintLayout and six TextViews. Static factories build the binding
 * from R.layout.my_page_main_fragment: inflate creates the view tree, and bind wraps a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind and cast the result.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

/**
 * Binding for the my_page_main_fragment layout: the customizing banner with its background image and the menu buttons.
 */
public abstract class MyPageMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgMypageMain;

  @NonNull
  public final TextView btnCs;

  /**
   * Typed as a ConstraintLayout, unlike btnCs, btnMyinfo and btnPolicy, which are TextViews; code
   * that handles them together must stick to the View API.
   */
  @NonNull
  public final ConstraintLayout btnCustomizing;

  @NonNull
  public final TextView btnMyinfo;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final TextView customizingTitle;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView title;

  /**
   * The eight views must be passed in this exact order. Several share the TextView type, so a swap
   * compiles but wires the wrong field.
   */
  protected MyPageMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgMypageMain, TextView btnCs, ConstraintLayout btnCustomizing, TextView btnMyinfo,
      TextView btnPolicy, TextView customizingTitle, TextView seeMore, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMypageMain = bgMypageMain;
    this.btnCs = btnCs;
    this.btnCustomizing = btnCustomizing;
    this.btnMyinfo = btnMyinfo;
    this.btnPolicy = btnPolicy;
    this.customizingTitle = customizingTitle;
    this.seeMore = seeMore;
    this.title = title;
  }

  @NonNull
  public static MyPageMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPageMainFragmentBinding>inflateInternal(inflater, R.layout.my_page_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyPageMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view anywhere.
    return ViewDataBinding.<MyPageMainFragmentBinding>inflateInternal(inflater, R.layout.my_page_main_fragment, null, false, component);
  }

  public static MyPageMainFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.my_page_main_fragment.
    return (MyPageMainFragmentBinding)bind(component, view, R.layout.my_page_main_fragment);
  }
}
