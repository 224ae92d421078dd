/*
 * Typed handle for the my_info_fragment layout. It exposes an EditText, two Switch widgets, a
 * CustomSpinner, an ImageView, many TextViews, five plain View lines and two Guidelines. Each
 * becomes a non-null public final field, assigned once in the protected constructor. The inflate
 * and bind overloads converge on inflateInternal and bind with R.layout.my_info_fragment and
 * return the concrete subclass. There is no view model or variable, so callers read and write the
 * views directly through these fields.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.view.customview.CustomSpinner;

public abstract class MyInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView alarm;

    @NonNull
    public final TextView alarmDetail;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView btnLogout;

    @NonNull
    public final TextView btnNicknameEdit;

    @NonNull
    public final EditText edtNickname;

    @NonNull
    public final TextView email;

    /**
     * The line fields are typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final TextView lock;

    @NonNull
    public final TextView lockDetail;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView oneDayDetail;

    @NonNull
    public final TextView oneDayTitle;

    /**
     * Typed as the app's CustomSpinner rather than a platform Spinner, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final CustomSpinner spinner;

    /**
     * switch1 and switch2 are the platform android.widget.Switch class.
     */
    @NonNull
    public final Switch switch1;

    @NonNull
    public final Switch switch2;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAlarmTime;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final Guideline vLeft;

    @NonNull
    public final Guideline vRight;

    /**
     * Argument order must match the subclass call exactly. Many parameters share the types
     * TextView or View, so a swapped pair still compiles but binds the wrong view.
     */
    protected MyInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alarm, TextView alarmDetail, ImageView arrow, TextView btnLogout,
        TextView btnNicknameEdit, EditText edtNickname, TextView email, View line1, View line2,
        View line3, View line4, View line5, TextView lock, TextView lockDetail, TextView nickname,
        TextView oneDayDetail, TextView oneDayTitle, CustomSpinner spinner, Switch switch1,
        Switch switch2, TextView title, TextView tvAlarmTime, TextView tvEmail, Guideline vLeft,
        Guideline vRight) {
      super(_bindingComponent, _root, _localFieldCount);
      this.alarm = alarm;
      this.alarmDetail = alarmDetail;
      this.arrow = arrow;
      this.btnLogout = btnLogout;
      this.btnNicknameEdit = btnNicknameEdit;
      this.edtNickname = edtNickname;
      this.email = email;
      this.line1 = line1;
      this.line2 = line2;
      this.line3 = line3;
      this.line4 = line4;
      this.line5 = line5;
      this.lock = lock;
      this.lockDetail = lockDetail;
      this.nickname = nickname;
      this.oneDayDetail = oneDayDetail;
      this.oneDayTitle = oneDayTitle;
      this.spinner = spinner;
      this.switch1 = switch1;
      this.switch2 = switch2;
      this.title = title;
      this.tvAlarmTime = tvAlarmTime;
      this.tvEmail = tvEmail;
      this.vLeft = vLeft;
      this.vRight = vRight;
    }

    @NonNull
    public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
    public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // With attachToRoot true the view is added to root. With false, root only provides layout
      // params.
      return ViewDataBinding.<MyInfoFragmentBinding>inflateInternal(inflater, R.layout.my_info_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // There is no parent, so the view gets no container layout params and is not attached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // Passes a null root and false, so the caller must attach the returned view.
      return ViewDataBinding.<MyInfoFragmentBinding>inflateInternal(inflater, R.layout.my_info_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static MyInfoFragmentBinding bind(@NonNull View view) {
      // Expects the root of an inflated my_info_fragment layout.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static MyInfoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast assumes the binding found for the view was built for this layout.
      return (MyInfoFragmentBinding)bind(bindingComponent, view, R.layout.my_info_fragment);
    }
}
