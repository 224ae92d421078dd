/*
 * Exposes the answer image, the option container and three TextViews of the basic test pager page
 * layout, and creates bindings for R.layout.item_viewpager_baisc_test either by inflation or by
 * wrapping an existing view. Each public factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which hands the
 * layout id to ViewDataBinding's inflateInternal or bind. The field types are fixed here, so the
 * implementing binding must supply views of exactly these classes.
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

public abstract class ItemViewpagerBaiscTestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAnswer;

    /**
     * layoutOption is exposed only as a container; the binding holds no fields for views inside
     * it.
     */
    @NonNull
    public final LinearLayout layoutOption;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvSentenceMeaning;

    /**
     * Called by the implementing binding with views it has already located. Each view is kept in a
     * final field for the binding's lifetime.
     */
    protected ItemViewpagerBaiscTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgAnswer, LinearLayout layoutOption, TextView tvIndex, TextView tvQuestion, TextView tvSentenceMeaning) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imgAnswer = imgAnswer;
      this.layoutOption = layoutOption;
      this.tvIndex = tvIndex;
      this.tvQuestion = tvQuestion;
      this.tvSentenceMeaning = tvSentenceMeaning;
    }

    @NonNull
    public static ItemViewpagerBaiscTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewpagerBaiscTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Creates the view tree and its binding in one step. When attachToRoot is true, the root
      // view is also added to root.
      return ViewDataBinding.<ItemViewpagerBaiscTestBinding>inflateInternal(inflater, R.layout.item_viewpager_baisc_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewpagerBaiscTestBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewpagerBaiscTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // No parent is given, so the page root is inflated without container layout parameters.
      return ViewDataBinding.<ItemViewpagerBaiscTestBinding>inflateInternal(inflater, R.layout.item_viewpager_baisc_test, null, false, bindingComponent);
    }

    @NonNull
    public static ItemViewpagerBaiscTestBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewpagerBaiscTestBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // Wraps a view already inflated from item_viewpager_baisc_test; no new views are created.
      return (ItemViewpagerBaiscTestBinding)bind(bindingComponent, view, R.layout.item_viewpager_baisc_test);
    }
}
