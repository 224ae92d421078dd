/*
 * Holds the two image views and two TextViews of the test result row layout, and builds the
 * binding either by inflating R.layout.item_test_result or by wrapping an existing view of it. It
 * narrows getRoot to ConstraintLayout, so callers can use the root's ConstraintLayout API without
 * a cast. The factories without a component argument look up DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call the library.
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

public abstract class ItemTestResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBookmark;

    @NonNull
    public final ImageView imgAnswer;

    @NonNull
    public final TextView tvEng;

    @NonNull
    public final TextView tvKor;

    /**
     * Subclasses must pass btnBookmark first and imgAnswer second to match the parameter order,
     * even though their slots in the view array run the other way.
     */
    protected ItemTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBookmark, ImageView imgAnswer, TextView tvEng, TextView tvKor) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnBookmark = btnBookmark;
      this.imgAnswer = imgAnswer;
      this.tvEng = tvEng;
      this.tvKor = tvKor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // The cast holds because the implementing binding casts slot 0, the root, to
      // ConstraintLayout when it is built. Changing the layout's root type would make this throw
      // ClassCastException.
      return (ConstraintLayout) super.getRoot();
    }

    @NonNull
    public static ItemTestResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // When attachToRoot is false, root only lends its layout parameters, and the caller must add
      // the row itself.
      return ViewDataBinding.<ItemTestResultBinding>inflateInternal(inflater, R.layout.item_test_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTestResultBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      return ViewDataBinding.<ItemTestResultBinding>inflateInternal(inflater, R.layout.item_test_result, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTestResultBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestResultBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // Performs no inflation; it wraps an existing item_test_result view.
      return (ItemTestResultBinding)bind(bindingComponent, view, R.layout.item_test_result);
    }
}
