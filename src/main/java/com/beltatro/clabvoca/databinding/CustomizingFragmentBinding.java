/*
 * Declares the binding type for the customizing_fragment layout. It exposes the title, the theme
 * and font buttons, the two expandable sections with their options, two divider views and two
 * guidelines as final fields. The static inflate overloads create the layout, optionally under a
 * parent, and bind wraps an existing view. All of them hand the layout id to ViewDataBinding,
 * which returns the concrete subclass that fills these fields and sets their text styles.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CustomizingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicTheme;

  @NonNull
  public final TextView btnFont;

  @NonNull
  public final TextView btnTheme;

  /**
   * ExpandableLayout comes from the net.cachapa library; the binding only holds the reference and
   * does nothing to expand or collapse it.
   */
  @NonNull
  public final ExpandableLayout expandableFont;

  @NonNull
  public final ExpandableLayout expandableTheme;

  @NonNull
  public final TextView font1;

  @NonNull
  public final TextView font2;

  @NonNull
  public final TextView font3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView pastelTheme;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * Parameters follow field order; the subclass passes each view from its mapped slot, and passes
   * 0 for _localFieldCount since this layout observes no data.
   */
  protected CustomizingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView basicTheme, TextView btnFont, TextView btnTheme,
      ExpandableLayout expandableFont, ExpandableLayout expandableTheme, TextView font1,
      TextView font2, TextView font3, View line1, View line2, TextView pastelTheme, TextView title,
      Guideline vLeft, Guideline vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicTheme = basicTheme;
    this.btnFont = btnFont;
    this.btnTheme = btnTheme;
    this.expandableFont = expandableFont;
    this.expandableTheme = expandableTheme;
    this.font1 = font1;
    this.font2 = font2;
    this.font3 = font3;
    this.line1 = line1;
    this.line2 = line2;
    this.pastelTheme = pastelTheme;
    this.title = title;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @NonNull
  public static CustomizingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomizingFragmentBinding>inflateInternal(inflater, R.layout.customizing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<CustomizingFragmentBinding>inflateInternal(inflater, R.layout.customizing_fragment, null, false, component);
  }

  public static CustomizingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a customizing_fragment layout.
    return (CustomizingFragmentBinding)bind(component, view, R.layout.customizing_fragment);
  }
}
