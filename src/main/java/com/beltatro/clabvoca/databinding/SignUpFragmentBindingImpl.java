/*
 * Connects the sign-up screen's views to SignUpViewModel. Three check states and a loading flag,
 * each a MutableLiveData, drive the three check images and the loader, and taps on those images
 * call back into the model. Each LiveData owns one dirty bit (0x1 to 0x8), a new model sets 0x10,
 * and invalidateAll sets 0x20. executeBindings takes and clears the mask under the lock, and for
 * each LiveData whose own bit, 0x10 or 0x20 is set, it re-reads the value and refreshes that view.
 * Clicks pass through three numbered OnClickListener objects into _internalCallbackOnClick, which
 * forwards them to the current model.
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

public class SignUpFragmentBindingImpl extends SignUpFragmentBinding implements com.beltatro.clabvoca.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 6 to 14 to views found by id; slots 0 to 5 (the root, textView, btnAll,
     * btnPolicy1, btnPolicy2 and loader) are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_nickname, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.btn_signup, 8);
        sViewsWithIds.put(R.id.tv_policy_service, 9);
        sViewsWithIds.put(R.id.tv_policy_personal, 10);
        sViewsWithIds.put(R.id.tv_agree_all, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.v_left, 13);
        sViewsWithIds.put(R.id.v_right, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SignUpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, slots 0 to 14, one for each indexed view of the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: local ids 0 to 3 are isAllChecked, isPersonalChecked,
        // isServiceChecked and isLoading, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.beltatro.clabvoca.view.customview.CustomBasicButton) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // These views were located by their layout tags; clearing the tags leaves them free for
        // other uses.
        this.btnAll.setTag(null);
        this.btnPolicy1.setTag(null);
        this.btnPolicy2.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // Links the root view to this binding so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.beltatro.clabvoca.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 is
        // attached to btnAll, 2 to btnPolicy1 and 3 to btnPolicy2 in executeBindings.
        mCallback3 = new com.beltatro.clabvoca.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.beltatro.clabvoca.generated.callback.OnClickListener(this, 1);
        // The first pass must see bit 0x20 so that it attaches these listeners and the text style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every test in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38
                // and 0x20), so every LiveData is re-read and the listeners are attached again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.login.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.login.SignUpViewModel ViewModel) {
        // 0x10 is part of every per-field mask, so a new model re-reads and re-registers all four
        // LiveData. The click listeners are left alone because they read mViewModel only when
        // tapped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids must match the updateLiveDataRegistration calls in executeBindings; an
        // unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPersonalChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsServiceChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAllChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAllChecked, int fieldId) {
        switch (fieldId) {
            // Example: isAllChecked changes, bit 0x1 is set and true is returned; the next pass
            // sees 0x1 & 0x31 and refreshes btnAll alone.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPersonalChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPersonalChecked, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x2, which only the 0x32 blocks test, so only btnPolicy1 is refreshed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsServiceChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsServiceChecked, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x4, which only the 0x34 blocks test, so only btnPolicy2 is refreshed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x8, which only the 0x38 blocks test, so only the loader is refreshed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change that arrives during the pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPersonalCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAllChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPersonalChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsServiceCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsServiceChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllCheckedGetValue = false;
        com.beltatro.clabvoca.viewmodel.login.SignUpViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAllCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsPersonalCheckedGetValue = null;
        java.lang.Boolean viewModelIsServiceCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x3f is the union of all six bits; the inner tests narrow it down to each LiveData.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is isAllChecked's bit 0x1 plus the model bit 0x10 and the full-invalidate bit
            // 0x20; a mask of 0x2, for example, skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAllChecked
                        viewModelIsAllChecked = viewModel.isAllChecked();
                    }
                    // Called even when the LiveData is null, which drops the observer left on a
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsAllChecked);


                    // A null model, null LiveData or null value all become false through
                    // safeUnbox.
                    if (viewModelIsAllChecked != null) {
                        // read viewModel.isAllChecked.getValue()
                        viewModelIsAllCheckedGetValue = viewModelIsAllChecked.getValue();
                    }


                    // read safeUnbox(viewModel.isAllChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllCheckedGetValue);
            }
            // 0x32 is isPersonalChecked's bit 0x2 plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPersonalChecked
                        viewModelIsPersonalChecked = viewModel.isPersonalChecked();
                    }
                    // Registered as local field 1, which onFieldChange routes to
                    // onChangeViewModelIsPersonalChecked.
                    updateLiveDataRegistration(1, viewModelIsPersonalChecked);


                    if (viewModelIsPersonalChecked != null) {
                        // read viewModel.isPersonalChecked.getValue()
                        viewModelIsPersonalCheckedGetValue = viewModelIsPersonalChecked.getValue();
                    }


                    // read safeUnbox(viewModel.isPersonalChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPersonalCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPersonalCheckedGetValue);
            }
            // 0x34 is isServiceChecked's bit 0x4 plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isServiceChecked
                        viewModelIsServiceChecked = viewModel.isServiceChecked();
                    }
                    // Local field 2; onFieldChange routes its changes to
                    // onChangeViewModelIsServiceChecked.
                    updateLiveDataRegistration(2, viewModelIsServiceChecked);


                    if (viewModelIsServiceChecked != null) {
                        // read viewModel.isServiceChecked.getValue()
                        viewModelIsServiceCheckedGetValue = viewModelIsServiceChecked.getValue();
                    }


                    // read safeUnbox(viewModel.isServiceChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsServiceCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsServiceCheckedGetValue);
            }
            // 0x38 is isLoading's bit 0x8 plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Local field 3; onFieldChange routes its changes to
                    // onChangeViewModelIsLoading.
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        // Uses the same mask as the read, so setCheckbox only runs with a freshly read value
        // rather than the local's false default.
        if ((dirtyFlags & 0x31L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setCheckbox(this.btnAll, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllCheckedGetValue);
        }
        // The listeners and the text style depend on neither the model nor its LiveData, so only a
        // full invalidate applies them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAll.setOnClickListener(mCallback1);
            this.btnPolicy1.setOnClickListener(mCallback2);
            this.btnPolicy2.setOnClickListener(mCallback3);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.textView, this.textView.getResources().getString(R.string.medium));
        }
        // Applied only when the 0x32 block above has just read isPersonalChecked.
        if ((dirtyFlags & 0x32L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setCheckbox(this.btnPolicy1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPersonalCheckedGetValue);
        }
        // Applied only when the 0x34 block above has just read isServiceChecked.
        if ((dirtyFlags & 0x34L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setCheckbox(this.btnPolicy2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsServiceCheckedGetValue);
        }
        // The loader's state is applied whenever isLoading was re-read, including on a model
        // change.
        if ((dirtyFlags & 0x38L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }

    // dispatches clicks: 1 = agree all, 2 = personal policy, 3 = service policy
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Reads mViewModel at click time, so a tap after setViewModel(null) does nothing and a
        // replacement model receives taps without the listeners being rewired.
        com.beltatro.clabvoca.viewmodel.login.SignUpViewModel viewModel = mViewModel;
        // A source id outside 1 to 3 matches no case and has no effect.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onAllCheck();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onPersonalCheck();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onServiceCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAllChecked
        flag 1 (0x2L): viewModel.isPersonalChecked
        flag 2 (0x4L): viewModel.isServiceChecked
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
