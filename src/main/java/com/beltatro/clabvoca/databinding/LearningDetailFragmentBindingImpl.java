/*
 * Connects the views of learning_detail_fragment to a LearningDetailViewModel. The loader's
 * visibility follows the model's isLoading LiveData, and the title receives a bold text style.
 * Three dirty bits drive executeBindings: 0x1 when isLoading emits, 0x2 when a new model is set,
 * and 0x4 for a full invalidation. Each pass re-reads isLoading from the current model and
 * re-registers it as observed field 0. Swapping models therefore moves the observation to the new
 * LiveData.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.view.binding.BindingAdaptersKt;

public class LearningDetailFragmentBindingImpl extends LearningDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.v_left, 4);
        sViewsWithIds.put(R.id.v_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LearningDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: three tagged views plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearningDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observation slot 0 for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.loader.setTag(null);
        // The root ConstraintLayout has no public field and is kept here only so its binding tag
        // can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and schedules the first pass, overwriting the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every branch of executeBindings because both masks, 0x7 and
                // 0x4, include it.
                mDirtyFlags = 0x4L;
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
        // 2: viewModel variable id
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if another type is passed under this id.
            setViewModel((com.beltatro.clabvoca.viewmodel.study.LearningDetailViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, because this layout has only the viewModel
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.study.LearningDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x1 or 0x4 bits alongside the new 0x2.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so listeners on BR.viewModel are told the model
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the isLoading LiveData registered in executeBindings, and no other index is
        // ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls inside the 0x7 mask, so the next pass recomputes the loader
                    // visibility but leaves the title alone.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses a single model reference.
        com.beltatro.clabvoca.viewmodel.study.LearningDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // This runs even when viewModelIsLoading is null, so the previous model's LiveData
                // stops being observed. A LiveData is observed only while a lifecycle owner is set
                // on the binding.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // safeUnbox turns a null value into false. A missing model, a missing LiveData or
                // a LiveData holding null all send false to showHide.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.showHide(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        // Only a full invalidation restyles the title. For example, flags 0x2 from setViewModel
        // give 0x2 & 0x4 = 0, so this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setTextStyle(this.tvTitle, this.tvTitle.getResources().getString(R.string.bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
