/*
 * Gives typed access to the nine views of the word study pager page: the word, pronunciation and
 * added-word texts, the bookmark, play and add icons, the added-word background, and the meaning
 * container. Static factories either inflate R.layout.item_viewpager_study or wrap an existing
 * view of it. The overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated ones, which call ViewDataBinding. getRoot is not narrowed here, so
 * callers get a plain View even though the implementing binding's root is a NestedScrollView.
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

/**
 * Binding for R.layout.item_viewpager_study, the study page of one word. It has no variables.
 */
public abstract class ItemViewpagerStudyBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout that the implementing binding locates by id in slot 8.
     */
    @NonNull
    public final ConstraintLayout bgAddedWord;

    @NonNull
    public final ImageView btnBookmark;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView iconAdd;

    /**
     * Exposed only as a container; the binding holds no fields for views inside it.
     */
    @NonNull
    public final LinearLayout layoutMeaning;

    @NonNull
    public final TextView tvAddedWordEnglish;

    @NonNull
    public final TextView tvAddedWordKorean;

    @NonNull
    public final TextView tvPronounciation;

    @NonNull
    public final TextView tvWord;

    /**
     * Nine views in a fixed order. The implementing binding passes them from slots 8, 5, 6, 9, 7,
     * 3, 4, 2 and 1, so a reordered argument list would put a view in the wrong field with no type
     * error whenever both views share a class.
     */
    protected ItemViewpagerStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bgAddedWord, ImageView btnBookmark, ImageView btnPlay, ImageView iconAdd,
        LinearLayout layoutMeaning, TextView tvAddedWordEnglish, TextView tvAddedWordKorean,
        TextView tvPronounciation, TextView tvWord) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bgAddedWord = bgAddedWord;
      this.btnBookmark = btnBookmark;
      this.btnPlay = btnPlay;
      this.iconAdd = iconAdd;
      this.layoutMeaning = layoutMeaning;
      this.tvAddedWordEnglish = tvAddedWordEnglish;
      this.tvAddedWordKorean = tvAddedWordKorean;
      this.tvPronounciation = tvPronounciation;
      this.tvWord = tvWord;
    }

    @NonNull
    public static ItemViewpagerStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewpagerStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // The library creates the binding registered for this layout id, and the result is cast to
      // this type.
      return ViewDataBinding.<ItemViewpagerStudyBinding>inflateInternal(inflater, R.layout.item_viewpager_study, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewpagerStudyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewpagerStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // Passes null for root and false for attachToRoot, so the page is neither attached nor given
      // container layout parameters.
      return ViewDataBinding.<ItemViewpagerStudyBinding>inflateInternal(inflater, R.layout.item_viewpager_study, null, false, bindingComponent);
    }

    @NonNull
    public static ItemViewpagerStudyBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewpagerStudyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // Wraps a view already inflated from item_viewpager_study instead of inflating a new tree.
      return (ItemViewpagerStudyBinding)bind(bindingComponent, view, R.layout.item_viewpager_study);
    }
}
