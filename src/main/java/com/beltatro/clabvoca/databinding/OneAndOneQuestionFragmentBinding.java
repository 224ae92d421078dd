/*
 * Holds the six views of the one-and-one question layout as final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.one_and_one_question_fragment. The default component is used when none is given. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

/**
 * Binding for the one_and_one_question_fragment layout: the reply email and inquiry inputs and the send button.
 */
public abstract class OneAndOneQuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputInquiry;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelInquiry;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the view arguments
   * come from its slot map in this parameter order.
   */
  protected OneAndOneQuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, EditText inputEmail, EditText inputInquiry, TextView labelEmail,
      TextView labelInquiry, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.inputEmail = inputEmail;
    this.inputInquiry = inputInquiry;
    this.labelEmail = labelEmail;
    this.labelInquiry = labelInquiry;
    this.title = title;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * lends layout parameters to the inflated view.
   */
  @NonNull
  public static OneAndOneQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneAndOneQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<OneAndOneQuestionFragmentBinding>inflateInternal(inflater, R.layout.one_and_one_question_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot false, so the caller must add the
   * returned root to a container.
   */
  @NonNull
  public static OneAndOneQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneAndOneQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneAndOneQuestionFragmentBinding>inflateInternal(inflater, R.layout.one_and_one_question_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component used.
   */
  public static OneAndOneQuestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneAndOneQuestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id, and the result is cast to this type.
    return (OneAndOneQuestionFragmentBinding)bind(component, view, R.layout.one_and_one_question_fragment);
  }
}
