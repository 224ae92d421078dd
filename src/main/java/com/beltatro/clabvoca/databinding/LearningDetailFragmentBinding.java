/*
 * Typed handle for the learning_detail_fragment layout. It has non-null fields for a SpinKitView
 * loader, a RecyclerView, a title TextView and two Guidelines, plus a LearningDetailViewModel slot
 * that the layout reads. Static inflate and bind overloads all route to inflateInternal or bind
 * with R.layout.learning_detail_fragment and return the concrete subclass. That subclass
 * implements setViewModel to store the model and schedule a rebind. Until setViewModel runs,
 * getViewModel returns null and the layout reads no model data.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.beltatro.clabvoca.viewmodel.study.LearningDetailViewModel;

public abstract class LearningDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SpinKitView loader;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Guideline vLeft;

    @NonNull
    public final Guideline vRight;

    @Bindable
    protected LearningDetailViewModel mViewModel;

    /**
     * A _localFieldCount of 1 from the subclass reserves one observation slot, which holds the
     * isLoading LiveData.
     */
    protected LearningDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpinKitView loader, RecyclerView recyclerview, TextView tvTitle, Guideline vLeft,
        Guideline vRight) {
      super(_bindingComponent, _root, _localFieldCount);
      this.loader = loader;
      this.recyclerview = recyclerview;
      this.tvTitle = tvTitle;
      this.vLeft = vLeft;
      this.vRight = vRight;
    }

    /**
     * The subclass marks the binding dirty and requests a rebind here. Writing mViewModel directly
     * would skip both, and the views would not update.
     */
    public abstract void setViewModel(@Nullable LearningDetailViewModel viewModel);

    @Nullable
    public LearningDetailViewModel getViewModel() {
      // Returns the reference setViewModel last stored, which may be null.
      return mViewModel;
    }

    @NonNull
    public static LearningDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LearningDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // With attachToRoot true the view is added to root. Otherwise root only provides layout
      // params.
      return ViewDataBinding.<LearningDetailFragmentBinding>inflateInternal(inflater, R.layout.learning_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LearningDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // There is no parent, so the root view gets no container layout params and stays detached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LearningDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // Passes a null root and false, so the caller must attach the returned view.
      return ViewDataBinding.<LearningDetailFragmentBinding>inflateInternal(inflater, R.layout.learning_detail_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static LearningDetailFragmentBinding bind(@NonNull View view) {
      // Expects the root of an inflated learning_detail_fragment layout.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static LearningDetailFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The cast assumes the binding found for the view belongs to this layout.
      return (LearningDetailFragmentBinding)bind(bindingComponent, view, R.layout.learning_detail_fragment);
    }
}
