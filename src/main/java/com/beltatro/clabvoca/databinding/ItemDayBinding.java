/*
 * Exposes the five views of an R.layout.item_day row as final fields, including the top
 * ConstraintLayout under the name root. It also supplies static inflate and bind factories for
 * that layout. Every factory resolves to ViewDataBinding.inflateInternal or bind with the same
 * layout id. The shorter overloads pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_day, one row of the day list. It has no variables.
 */
public abstract class ItemDayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;

    /**
     * The subclass fills this from slot 0, the layout's top view, so it is the same view as
     * getRoot() but typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDayNumber;

    /**
     * Stores views as passed. Which slot feeds which field is fixed by the subclass's constructor.
     */
    protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon, ConstraintLayout root, TextView tvChapterName, TextView tvDay,
        TextView tvDayNumber) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imgIcon = imgIcon;
      this.root = root;
      this.tvChapterName = tvChapterName;
      this.tvDay = tvDay;
      this.tvDayNumber = tvDayNumber;
    }

    /**
     * Passing a parent with attachToRoot false applies its layout params without attaching the
     * view.
     */
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component. The others pass the default
     * one.
     */
    @NonNull
    @Deprecated
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated item_day view using the default component.
     */
    @NonNull
    public static ItemDayBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (ItemDayBinding)bind(bindingComponent, view, R.layout.item_day);
    }
}
