/*
 * Declares the abstract data-binding holder for bookmark_main_fragment: a no-bookmark alert text,
 * two image buttons, a loader, a RecyclerView, a text view, two guidelines and a bindable
 * BookmarkMainViewModel slot. The static inflate and bind factories pass this layout id and a
 * binding component, the default one unless given, to ViewDataBinding and cast the result to this
 * type. setViewModel is abstract, so a concrete subclass decides how the model is stored and
 * observed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkMainViewModel;

public abstract class BookmarkMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertNoBookmark;

  @NonNull
  public final ImageView btnStudy;

  @NonNull
  public final ImageView btnTest;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Only setViewModel in a subclass assigns this field. getViewModel returns null before that.
   */
  @Bindable
  protected BookmarkMainViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the count of observable fields the
   * concrete binding will track. The eight views are stored exactly as passed.
   */
  protected BookmarkMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertNoBookmark, ImageView btnStudy, ImageView btnTest, SpinKitView loader,
      RecyclerView recyclerView, TextView textView4, Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertNoBookmark = alertNoBookmark;
    this.btnStudy = btnStudy;
    this.btnTest = btnTest;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  public abstract void setViewModel(@Nullable BookmarkMainViewModel viewModel);

  @Nullable
  public BookmarkMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookmarkMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, root contributes only
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes the component explicitly. The other inflate methods reach
    // ViewDataBinding through it or through its no-parent twin below.
    return ViewDataBinding.<BookmarkMainFragmentBinding>inflateInternal(inflater, R.layout.bookmark_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkMainFragmentBinding>inflateInternal(inflater, R.layout.bookmark_main_fragment, null, false, component);
  }

  public static BookmarkMainFragmentBinding bind(@NonNull View view) {
    // Creates a binding for a view that already holds this layout's hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and this layout id to ViewDataBinding's static bind and narrows
    // the result to this abstract type.
    return (BookmarkMainFragmentBinding)bind(component, view, R.layout.bookmark_main_fragment);
  }
}
