/*
 * Concrete binding for time_attack_test_fragment that turns three LiveData values of
 * TimeAttackTestViewModel into view state: timer text on tvTimer, a tvTimer colour chosen from
 * testTimer, and the loader's visibility from isLoading. Dirty bits track what changed (0x1 timer,
 * 0x2 testTimer, 0x4 isLoading, 0x8 the view model itself, 0x10 full invalidation) and are set by
 * setViewModel, invalidateAll or onFieldChange. executeBindings takes a snapshot of them and
 * reruns only the sections whose masks they hit. Each section re-registers its LiveData under a
 * fixed slot 0, 1 or 2, which is how later value changes reach onFieldChange.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

public class TimeAttackTestFragmentBindingImpl extends TimeAttackTestFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views found by ID; slots 0 to 3 are tagged views, including the loader
        // at 3.
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.v_left, 6);
        sViewsWithIds.put(R.id.v_right, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimeAttackTestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimeAttackTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields reserve observer slots 0 to 2, which updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Triggers the first pass, which applies the fixed text styles along with the null-model
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 is set, yet every section mask (0x19, 0x1a, 0x1c) includes 0x10. A
            // full invalidation therefore recomputes everything, including the styles that only
            // 0x10 selects.
            mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.study.TimeAttackTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.study.TimeAttackTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the timer, colour and loader masks but not in 0x10, so swapping the
            // view model re-reads all three LiveData values without reapplying the text styles.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // timer, 1 is testTimer and 2 is isLoading. The casts depend on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTestTimer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimer, int fieldId) {
        // BR._all means the whole value changed, which is how LiveData updates arrive; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the timer handler, marking bit 0x2 so only the colour section
     * reruns.
     */
    private boolean onChangeViewModelTestTimer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTestTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which selects only the loader section.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTestTimerGetValueInt3ColorText1PrimaryColorAlert1 = 0;
        java.lang.String viewModelTimerJavaLangObjectNullViewModelTimerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTestTimer = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimer = null;
        boolean viewModelTestTimerGetValueInt3 = false;
        boolean viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue = false;
        // The view model is read once, outside the lock, so one pass works from a single model. If
        // setViewModel runs after the snapshot, its new bit causes another pass.
        com.beltatro.clabvoca.viewmodel.study.TimeAttackTestViewModel viewModel = mViewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the timer bit with the view-model and invalidation bits, so the text
            // is recomputed when the timer emits, when the model changes, or when everything is
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.timer
                    viewModelTimer = null;
                if (viewModel != null) {
                    // read viewModel.timer
                    viewModelTimer = viewModel.getTimer();
                }
                // Registering null when there is no model drops the observer on any previous timer
                // LiveData. LiveData observation also needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, viewModelTimer);


                if (viewModelTimer != null) {
                    // read viewModel.timer.getValue()
                    viewModelTimerJavaLangObjectNullViewModelTimerGetValue = viewModelTimer.getValue();
                }
            }
            // The colour rule: a testTimer value of 5 gives true and text_1_primary, while 3, or
            // null (which safeUnbox turns into 0), gives false and colorAlert_1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.testTimer
                    viewModelTestTimer = null;
                if (viewModel != null) {
                    // read viewModel.testTimer
                    viewModelTestTimer = viewModel.get_testTimer();
                }
                updateLiveDataRegistration(1, viewModelTestTimer);


                    // read viewModel.testTimer.getValue()
                    viewModelTestTimerGetValueInt3 = ViewDataBinding.safeUnbox(viewModelTestTimer != null ? viewModelTestTimer.getValue() : null) > 3;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTestTimerGetValueInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.testTimer.getValue() > 3 ? @color/text_1_primary : @color/colorAlert_1
                    viewModelTestTimerGetValueInt3ColorText1PrimaryColorAlert1 = ((viewModelTestTimerGetValueInt3) ? (getColorFromResource(tvTimer, R.color.text_1_primary)) : (getColorFromResource(tvTimer, R.color.colorAlert_1)));
            }
            // A missing model or a null value unboxes to false, so showHide receives false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);


                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        // The text styles are fixed strings, so they run only on full invalidation, which happens
        // once after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDay, tvDay.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvTimer, tvTimer.getResources().getString(R.string.medium));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTimerJavaLangObjectNullViewModelTimerGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applies the colour picked in the testTimer section. It runs under the same 0x1a
            // mask, so the value is always freshly computed when used.
            this.tvTimer.setTextColor(viewModelTestTimerGetValueInt3ColorText1PrimaryColorAlert1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
