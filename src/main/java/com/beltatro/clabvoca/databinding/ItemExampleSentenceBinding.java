/*
 * Exposes the four views of the example sentence row layout as final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.item_example_sentence, so the
 * object returned is the concrete binding registered for that layout, such as
 * ItemExampleSentenceBindingImpl. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which can be null when no default component was set.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

/**
 * Binding for R.layout.item_example_sentence, one example sentence under a meaning. It has no
 * variables.
 */
public abstract class ItemExampleSentenceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final TextView tvExampleEng;

    @NonNull
    public final TextView tvExampleKor;

    /**
     * Called only by subclasses after they have located the views. The views are stored in
     * argument order, so swapping the two ImageView arguments would compile and silently put one
     * image view in the other's field.
     */
    protected ItemExampleSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img, ImageView imgPlay, TextView tvExampleEng, TextView tvExampleKor) {
      super(_bindingComponent, _root, _localFieldCount);
      this.img = img;
      this.imgPlay = imgPlay;
      this.tvExampleEng = tvExampleEng;
      this.tvExampleKor = tvExampleKor;
    }

    @NonNull
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is false, root only supplies layout parameters and the caller adds the
      // inflated view itself. When it is true, the view is also added to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return ViewDataBinding.<ItemExampleSentenceBinding>inflateInternal(inflater, R.layout.item_example_sentence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // A null parent is passed, so the inflated root gets no layout parameters from a container.
      return ViewDataBinding.<ItemExampleSentenceBinding>inflateInternal(inflater, R.layout.item_example_sentence, null, false, bindingComponent);
    }

    @NonNull
    public static ItemExampleSentenceBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExampleSentenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The view must be the root of an item_example_sentence layout. The cast relies on the
      // binding found for that layout id being of this type.
      return (ItemExampleSentenceBinding)bind(bindingComponent, view, R.layout.item_example_sentence);
    }
}
