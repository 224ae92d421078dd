/*
 * Holds typed references to the views of the word_count_selection_fragment layout plus a bindable
 * WordCountSelectionViewModel. Among the views are three ConstraintLayout cards, a
 * CustomBasicButton and a SpinKitView loader. Static factories either inflate the layout or attach
 * to an existing root view, all via ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.word_count_selection_fragment, falling back to DataBindingUtil.getDefaultComponent()
 * when no component is given. The model field is declared here, but setViewModel is left to the
 * concrete subclass.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.view.customview.CustomBasicButton;
import com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel;

public abstract class WordCountSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomBasicButton btnCompletion;

  @NonNull
  public final ConstraintLayout card20;

  @NonNull
  public final ConstraintLayout card30;

  @NonNull
  public final ConstraintLayout card50;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Null until setViewModel is called; getViewModel returns whatever the subclass last stored
   * here.
   */
  @Bindable
  protected WordCountSelectionViewModel mViewModel;

  /**
   * The subclass passes every view already cast. Arguments of the same type, such as the ten
   * TextViews, must keep this order, or the fields end up holding the wrong widgets.
   */
  protected WordCountSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBasicButton btnCompletion, ConstraintLayout card20,
      ConstraintLayout card30, ConstraintLayout card50, TextView day1, TextView day2, TextView day3,
      Guideline guideline2, SpinKitView loader, TextView subtitle, TextView subtitle1,
      TextView subtitle2, TextView subtitle3, TextView title1, TextView title2, TextView title3,
      Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompletion = btnCompletion;
    this.card20 = card20;
    this.card30 = card30;
    this.card50 = card50;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.guideline2 = guideline2;
    this.loader = loader;
    this.subtitle = subtitle;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Abstract because only the concrete binding knows which dirty bits the model affects.
   */
  public abstract void setViewModel(@Nullable WordCountSelectionViewModel viewModel);

  @Nullable
  public WordCountSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the layout to root, and false uses root only
   * for layout parameters.
   */
  @NonNull
  public static WordCountSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordCountSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WordCountSelectionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.word_count_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WordCountSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordCountSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return (WordCountSelectionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.word_count_selection_fragment, null, false, component);
  }

  /**
   * Expects the root view of an inflated word_count_selection_fragment layout, since the layout id
   * passed below tells the library which binding to build.
   */
  public static WordCountSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordCountSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WordCountSelectionFragmentBinding)bind(component, view, R.layout.word_count_selection_fragment);
  }
}
