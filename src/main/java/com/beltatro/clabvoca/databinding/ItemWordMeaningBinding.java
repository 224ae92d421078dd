/*
 * Typed handle for the item_word_meaning layout. It holds one non-null public field for each
 * exposed view: an ExpandableLayout, an ImageView, a LinearLayout, two ConstraintLayouts and two
 * TextViews. Static factories either inflate the layout or wrap a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_word_meaning.
 * The concrete subclass fills the fields through the protected constructor. No variable setters
 * are declared, so callers work with the views directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemWordMeaningBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableLayout expandable;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final LinearLayout layoutExample;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView meaningKor;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvAbbreviation;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
     * The subclass passes 0 because this layout observes nothing.
     */
    protected ItemWordMeaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableLayout expandable, ImageView imgCheck, LinearLayout layoutExample,
        ConstraintLayout main, TextView meaningKor, ConstraintLayout root,
        TextView tvAbbreviation) {
      super(_bindingComponent, _root, _localFieldCount);
      this.expandable = expandable;
      this.imgCheck = imgCheck;
      this.layoutExample = layoutExample;
      this.main = main;
      this.meaningKor = meaningKor;
      this.root = root;
      this.tvAbbreviation = tvAbbreviation;
    }

    @NonNull
    public static ItemWordMeaningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the component installed through DataBindingUtil, which is null when none was set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemWordMeaningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // With attachToRoot true the inflated view is added to root. With false, root only supplies
      // layout params and the caller must add the view.
      return ViewDataBinding.<ItemWordMeaningBinding>inflateInternal(inflater, R.layout.item_word_meaning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWordMeaningBinding inflate(@NonNull LayoutInflater inflater) {
      // There is no parent here, so the returned root view gets no layout params from a container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemWordMeaningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // A null root with attachToRoot false leaves the view detached; the caller owns adding it to
      // a hierarchy.
      return ViewDataBinding.<ItemWordMeaningBinding>inflateInternal(inflater, R.layout.item_word_meaning, null, false, bindingComponent);
    }

    @NonNull
    public static ItemWordMeaningBinding bind(@NonNull View view) {
      // Expects the root view of an inflated item_word_meaning layout, not an arbitrary view.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemWordMeaningBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The cast assumes the binding found for this view was built for this layout.
      return (ItemWordMeaningBinding)bind(bindingComponent, view, R.layout.item_word_meaning);
    }
}
