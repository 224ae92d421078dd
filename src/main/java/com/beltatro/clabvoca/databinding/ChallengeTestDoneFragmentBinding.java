/*
 * Holds typed final references to the 21 views of challenge_test_done_fragment (text views,
 * images, a recycler view, a scroll view and two guidelines), and builds the binding by inflating
 * that layout or by binding a view already inflated from it. No view model or bindable variable is
 * declared here, so content has to be set on the fields directly. Overloads without a component
 * argument pass DataBindingUtil's default component to deprecated overloads that give the layout
 * id to ViewDataBinding.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltatro.clabvoca.R;

public abstract class ChallengeTestDoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnInstaShare;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView completion;

  @NonNull
  public final TextView completion2;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final ImageView iconRate;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView instruction;

  /**
   * Declared as a RecyclerView, so callers can set its adapter and layout manager directly; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView result;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRight;

  /**
   * vLeft and vRight are ConstraintLayout guidelines, so they only position other views and draw
   * nothing.
   */
  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * The 21 view parameters map one to one onto the fields in declaration order, so subclasses must
   * pass them in exactly this sequence.
   */
  protected ChallengeTestDoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnHome, TextView btnInstaShare, ImageView circle,
      TextView completion, TextView completion2, ImageView icHome, ImageView iconFlag,
      ImageView iconRate, ImageView imageView5, TextView instruction, RecyclerView recyclerView,
      TextView result, ScrollView scrollView2, TextView tvAll, TextView tvBest, TextView tvDate,
      TextView tvDay, TextView tvRate, TextView tvRight, Guideline vLeft, Guideline vRight) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnInstaShare = btnInstaShare;
    this.circle = circle;
    this.completion = completion;
    this.completion2 = completion2;
    this.icHome = icHome;
    this.iconFlag = iconFlag;
    this.iconRate = iconRate;
    this.imageView5 = imageView5;
    this.instruction = instruction;
    this.recyclerView = recyclerView;
    this.result = result;
    this.scrollView2 = scrollView2;
    this.tvAll = tvAll;
    this.tvBest = tvBest;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvRate = tvRate;
    this.tvRight = tvRight;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @NonNull
  public static ChallengeTestDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeTestDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ChallengeTestDoneFragmentBinding>inflateInternal(inflater, R.layout.challenge_test_done_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeTestDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeTestDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ChallengeTestDoneFragmentBinding>inflateInternal(inflater, R.layout.challenge_test_done_fragment, null, false, component);
  }

  public static ChallengeTestDoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeTestDoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to this layout id.
    return (ChallengeTestDoneFragmentBinding)bind(component, view, R.layout.challenge_test_done_fragment);
  }
}
