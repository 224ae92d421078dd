/*
 * Typed handles for the bookmark test-done layout: text views, images, a list and guidelines. It
 * also has factories that inflate that layout or wrap an inflated view through ViewDataBinding.
 * The layout declares no variables, so there is no setter, and BookmarkTestDoneFragmentBindingImpl
 * only applies fixed text styles.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltatro.clabvoca.R;

/**
 * All twelve view fields are final and are set once by the constructor.
 */
public abstract class BookmarkTestDoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnInstaShare;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView iconRate;

  @NonNull
  public final ImageView imageView5;

  /**
   * The list is only exposed here; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * The argument order must match the subclass's casts. Swapping two TextViews or two ImageViews
   * would still compile but bind the wrong views.
   */
  protected BookmarkTestDoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnHome, TextView btnInstaShare, ImageView circle,
      ImageView iconRate, ImageView imageView5, RecyclerView recyclerView, TextView tvAll,
      TextView tvDate, TextView tvRate, TextView tvRight, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnInstaShare = btnInstaShare;
    this.circle = circle;
    this.iconRate = iconRate;
    this.imageView5 = imageView5;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvRate = tvRate;
    this.tvRight = tvRight;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Uses the default component; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static BookmarkTestDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkTestDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarkTestDoneFragmentBinding>inflateInternal(inflater, R.layout.bookmark_test_done_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static BookmarkTestDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkTestDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkTestDoneFragmentBinding>inflateInternal(inflater, R.layout.bookmark_test_done_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated bookmark_test_done_fragment.
   */
  public static BookmarkTestDoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkTestDoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a BookmarkTestDoneFragmentBinding.
    return (BookmarkTestDoneFragmentBinding)bind(component, view, R.layout.bookmark_test_done_fragment);
  }
}
