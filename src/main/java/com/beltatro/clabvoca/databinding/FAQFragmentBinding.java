/*
 * Holds the views of the FAQ screen as final fields and offers static factories that inflate or
 * bind R.layout.f_a_q_fragment. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id. The short forms fill in DataBindingUtil.getDefaultComponent(). No variables
 * are declared, so the class has no view model accessor, and the sixteen fields are its entire
 * surface for callers.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for the f_a_q_fragment layout: three question rows, each with an arrow and a collapsible answer.
 */
public abstract class FAQFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final LinearLayout btnQ1;

  @NonNull
  public final LinearLayout btnQ2;

  @NonNull
  public final LinearLayout btnQ3;

  @NonNull
  public final ExpandableLayout expandable1;

  @NonNull
  public final ExpandableLayout expandable2;

  @NonNull
  public final ExpandableLayout expandable3;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView title;

  /**
   * Receives 0 for _localFieldCount from its subclass, since nothing in this layout is observed.
   * Each view is stored exactly as passed, so the subclass's slot-to-parameter order alone decides
   * which view ends up in which field.
   */
  protected FAQFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer1, TextView answer2, TextView answer3, ImageView arrow1, ImageView arrow2,
      ImageView arrow3, LinearLayout btnQ1, LinearLayout btnQ2, LinearLayout btnQ3,
      ExpandableLayout expandable1, ExpandableLayout expandable2, ExpandableLayout expandable3,
      TextView question1, TextView question2, TextView question3, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.btnQ1 = btnQ1;
    this.btnQ2 = btnQ2;
    this.btnQ3 = btnQ3;
    this.expandable1 = expandable1;
    this.expandable2 = expandable2;
    this.expandable3 = expandable3;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the caller must attach the
   * returned view itself.
   */
  @NonNull
  public static FAQFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The overloads above pass the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FAQFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FAQFragmentBinding>inflateInternal(inflater, R.layout.f_a_q_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FAQFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAQFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FAQFragmentBinding>inflateInternal(inflater, R.layout.f_a_q_fragment, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from f_a_q_fragment, using the default component.
   */
  public static FAQFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FAQFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FAQFragmentBinding)bind(component, view, R.layout.f_a_q_fragment);
  }
}
