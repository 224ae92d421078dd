/*
 * Concrete login binding that keeps the loader in step with the view model's isLoading LiveData
 * and applies fixed text styles to the title and subtitle. Changes arrive through setViewModel or
 * onFieldChange, and each one sets a bit in mDirtyFlags. requestRebind later runs executeBindings,
 * which takes and clears those bits under the lock and updates only the views the bits cover.
 * updateLiveDataRegistration in executeBindings keeps slot 0 observing whatever LiveData the
 * current view model returns, so setting a new view model swaps the observed source.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the binding array, so mapBindings can place the views that
        // have no expressions.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the root and the views with expressions (title, subtitle, loader).
        sViewsWithIds.put(R.id.btn_kakao_login, 4);
        sViewsWithIds.put(R.id.btn_naver_login, 5);
        sViewsWithIds.put(R.id.v_left, 6);
        sViewsWithIds.put(R.id.v_right, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array (slots 0 to 7), which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.isLoading, in slot 0.
        super(bindingComponent, root, 1
            , (com.beltatro.clabvoca.view.customview.CustomBasicButton) bindings[4]
            , (com.beltatro.clabvoca.view.customview.CustomBasicButton) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // the app.
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // Runs after every field is set, so the first executeBindings pass sees all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in. Flag 2 alone is enough: 0x4 lies
                // inside the 0x7 mask, so the loader is rebound, and it passes the 0x4 check, so
                // both text styles are applied too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (2) is handled, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2): 0x2 & 0x7 is nonzero, so the loader is recomputed, but 0x2 & 0x4 is
            // zero, so the text styles are left alone.
            mDirtyFlags |= 0x2L;
        }
        // Tells any observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind instead of binding at once, so several setter calls in a row can
        // share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings, and no other slot exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only the all-properties id sets flag 0. Returning true asks the base class for a rebind;
        // any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.beltatro.clabvoca.viewmodel.login.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // Any of flags 0, 1 or 2 causes isLoading to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, the LiveData stays null.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Observes this LiveData in slot 0 and replaces any earlier one; passing null only
                // stops watching the old one.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A null LiveData and a null value both end up as false through safeUnbox. For
                // example, with no view model the LiveData is null, the value is null, and
                // showHide receives false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        // Only invalidateAll sets flag 2, so the text styles are applied on full rebinds only,
        // never on isLoading or viewModel changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // The style names are read from string resources through each view's own Resources.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvSubtitle, this.tvSubtitle.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvTitle, this.tvTitle.getResources().getString(R.string.bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
