/*
 * Builds the my_info_fragment binding from an inflated view tree and applies one fixed text style
 * to each of twelve TextViews. mapBindings fills 26 slots: indices 0 to 12 for tagged views and 13
 * to 25 for views found by id. The private constructor casts each slot into the matching
 * base-class field. After construction, invalidateAll triggers one executeBindings pass that sends
 * medium or bold string resources to setTextStyle. No variable or observed field can dirty the
 * binding again.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.view.binding.BindingAdaptersKt;

public class MyInfoFragmentBindingImpl extends MyInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edt_nickname, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.switch1, 17);
        sViewsWithIds.put(R.id.switch2, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.tv_alarm_time, 20);
        sViewsWithIds.put(R.id.spinner, 21);
        sViewsWithIds.put(R.id.arrow, 22);
        sViewsWithIds.put(R.id.line5, 23);
        sViewsWithIds.put(R.id.v_left, 24);
        sViewsWithIds.put(R.id.v_right, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is 13 tagged views (the root plus the twelve styled TextViews) plus 13 views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MyInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow no field order; for example arrow is slot 22 while alarm is slot 9.
        // Each cast must match the view class actually in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.beltatro.clabvoca.view.customview.CustomSpinner) bindings[21]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            );
        // Only the tagged views carry binding tags to clear. Views found by id, such as
        // edtNickname, were never tagged.
        this.alarm.setTag(null);
        this.alarmDetail.setTag(null);
        this.btnLogout.setTag(null);
        this.btnNicknameEdit.setTag(null);
        this.email.setTag(null);
        this.lock.setTag(null);
        this.lockDetail.setTag(null);
        // The root ConstraintLayout has no public field and is kept only so its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.oneDayDetail.setTag(null);
        this.oneDayTitle.setTag(null);
        this.title.setTag(null);
        this.tvEmail.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment suffices because 0x1 is the only flag and it covers every style in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 observation slots were passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so a rebind requested during this
            // pass keeps its bit.
            mDirtyFlags = 0;
        }
        // This runs only on the pass after invalidateAll. btnNicknameEdit and title get bold and
        // the other ten get medium, each string resolved from that view's own resources.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setTextStyle(this.alarm, this.alarm.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.alarmDetail, this.alarmDetail.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.btnLogout, this.btnLogout.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.btnNicknameEdit, this.btnNicknameEdit.getResources().getString(R.string.bold));
            BindingAdaptersKt.setTextStyle(this.email, this.email.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.lock, this.lock.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.lockDetail, this.lockDetail.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.nickname, this.nickname.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.oneDayDetail, this.oneDayDetail.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.oneDayTitle, this.oneDayTitle.getResources().getString(R.string.medium));
            BindingAdaptersKt.setTextStyle(this.title, this.title.getResources().getString(R.string.bold));
            BindingAdaptersKt.setTextStyle(this.tvEmail, this.tvEmail.getResources().getString(R.string.medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
