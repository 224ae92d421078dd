/*
 * Holds the views of one R.layout.item_bookmark_main row, a bookmark image and five text views, as
 * final fields, and supplies the static inflate and bind factories for that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The layout declares no variables, so any
 * content must be set through these fields directly.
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

public abstract class ItemBookmarkMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBookmark;

    @NonNull
    public final TextView tvEng;

    @NonNull
    public final TextView tvExampleEng;

    @NonNull
    public final TextView tvExampleKor;

    @NonNull
    public final TextView tvKor;

    @NonNull
    public final TextView tvPronounciation;

    /**
     * Stores each view as passed. The subclass's slot order decides which view becomes which
     * field.
     */
    protected ItemBookmarkMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBookmark, TextView tvEng, TextView tvExampleEng, TextView tvExampleKor,
        TextView tvKor, TextView tvPronounciation) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnBookmark = btnBookmark;
      this.tvEng = tvEng;
      this.tvExampleEng = tvExampleEng;
      this.tvExampleKor = tvExampleKor;
      this.tvKor = tvKor;
      this.tvPronounciation = tvPronounciation;
    }

    /**
     * Passing a parent with attachToRoot false applies the parent's layout params without
     * attaching the view.
     */
    @NonNull
    public static ItemBookmarkMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads accept an explicit binding component. The short forms pass the
     * default one.
     */
    @NonNull
    @Deprecated
    public static ItemBookmarkMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return ViewDataBinding.<ItemBookmarkMainBinding>inflateInternal(inflater, R.layout.item_bookmark_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBookmarkMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookmarkMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      return ViewDataBinding.<ItemBookmarkMainBinding>inflateInternal(inflater, R.layout.item_bookmark_main, null, false, bindingComponent);
    }

    /**
     * Binds an existing row view from item_bookmark_main using the default component.
     */
    @NonNull
    public static ItemBookmarkMainBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookmarkMainBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      return (ItemBookmarkMainBinding)bind(bindingComponent, view, R.layout.item_bookmark_main);
    }
}
