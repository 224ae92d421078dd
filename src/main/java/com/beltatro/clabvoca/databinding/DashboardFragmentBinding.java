/*
 * Declares the binding type for the dashboard_fragment layout. Its header texts and images,
 * progress and bookmark panels, list with its background, loading spinner and guidelines are
 * exposed as final fields, alongside a bindable DashboardViewModel. The subclass fills the fields
 * from mapped slots, stores the model through setViewModel and drives the loader from it, and
 * getViewModel reads the stored reference back. The static inflate overloads create the layout and
 * bind wraps an existing root, all passing the layout id to ViewDataBinding with the default
 * component unless one is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.viewmodel.study.DashboardViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedWord;

  @NonNull
  public final TextView alertComplete;

  @NonNull
  public final TextView alertMore;

  @NonNull
  public final TextView bookmark;

  @NonNull
  public final ImageView bookmarkDashboard;

  @NonNull
  public final TextView btnStartCard;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView layer;

  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final TextView listTitle;

  /**
   * Its visibility follows the model's isLoading value each time the subclass rebinds.
   */
  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextView progress;

  /**
   * The CircularProgressBar has no binding expression; code that drives it reaches it through this
   * field.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rvBg;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView tvAddedWord;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  @NonNull
  public final View viewBookmark;

  @NonNull
  public final View viewProgress;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 1, reserving slot 0 for
   * the model's isLoading LiveData.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addedWord, TextView alertComplete, TextView alertMore, TextView bookmark,
      ImageView bookmarkDashboard, TextView btnStartCard, ImageView imgMain, ImageView layer,
      ConstraintLayout layoutBookmark, ConstraintLayout layoutProgress, TextView listTitle,
      SpinKitView loader, TextView progress, CircularProgressBar progressBar,
      RecyclerView recyclerView, View rvBg, TextView seeAll, TextView tvAddedWord,
      TextView tvChapterTitle, TextView tvDate, TextView tvDayTitle, TextView tvNickname,
      TextView tvPercent, TextView tvProgress, Guideline vLeft, Guideline vRight,
      View viewBookmark, View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedWord = addedWord;
    this.alertComplete = alertComplete;
    this.alertMore = alertMore;
    this.bookmark = bookmark;
    this.bookmarkDashboard = bookmarkDashboard;
    this.btnStartCard = btnStartCard;
    this.imgMain = imgMain;
    this.layer = layer;
    this.layoutBookmark = layoutBookmark;
    this.layoutProgress = layoutProgress;
    this.listTitle = listTitle;
    this.loader = loader;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvBg = rvBg;
    this.seeAll = seeAll;
    this.tvAddedWord = tvAddedWord;
    this.tvChapterTitle = tvChapterTitle;
    this.tvDate = tvDate;
    this.tvDayTitle = tvDayTitle;
    this.tvNickname = tvNickname;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.viewBookmark = viewBookmark;
    this.viewProgress = viewProgress;
  }

  /**
   * The implementation stores the model, raises a change for it and schedules a rebind; null is
   * accepted and makes the loader binding receive false.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null when no parent
    // is at hand.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  public static DashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dashboard_fragment layout for this cast to hold.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
