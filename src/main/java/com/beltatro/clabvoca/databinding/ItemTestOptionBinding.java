/*
 * Gives typed access to the three views of the test option row layout, including the
 * ConstraintLayout named main, and provides static factories for the binding. The inflate
 * overloads create the view tree from R.layout.item_test_option, and the bind overloads wrap an
 * existing view of that layout. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take the
 * component.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public abstract class ItemTestOptionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvOption;

    /**
     * Subclasses pass in views they have already found. The fields are final, so the same views
     * stay in place for the life of the binding.
     */
    protected ItemTestOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout main, TextView tvIndex, TextView tvOption) {
      super(_bindingComponent, _root, _localFieldCount);
      this.main = main;
      this.tvIndex = tvIndex;
      this.tvOption = tvOption;
    }

    @NonNull
    public static ItemTestOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Delegates to the library, which inflates the layout and creates the binding class
      // registered for its id; the result is then cast to this type.
      return ViewDataBinding.<ItemTestOptionBinding>inflateInternal(inflater, R.layout.item_test_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTestOptionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      return ViewDataBinding.<ItemTestOptionBinding>inflateInternal(inflater, R.layout.item_test_option, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTestOptionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestOptionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // Reuses views already in the hierarchy without inflating anything new. The view must come
      // from item_test_option for the cast to hold.
      return (ItemTestOptionBinding)bind(bindingComponent, view, R.layout.item_test_option);
    }
}
