/*
 * Implements the basic_test_fragment binding, keeping the loader view in step with the view
 * model's isLoading LiveData and applying a bold text style to the day label. Each input sets a
 * bit in mDirtyFlags under the object lock: setViewModel sets the model bit, a LiveData change
 * arriving through onFieldChange sets the loading bit, and invalidateAll sets the constant bit.
 * requestRebind then leads to executeBindings, which copies and clears the flags, re-reads
 * isLoading, re-registers it as observed field 0, and runs only the adapters whose bits are set.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

public class BasicTestFragmentBindingImpl extends BasicTestFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views located by id to their bindings-array slots 3 to 6. Slots 0 to 2 are
     * the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.v_left, 5);
        sViewsWithIds.put(R.id.v_right, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BasicTestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 is tvDay, 2 is loader, and 3 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BasicTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields. It matches the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags that were used to locate the bound views once they are mapped.
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit is set, but executeBindings tests 0x7 for the loader, so a
                // full invalidate still re-reads isLoading as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id nothing is stored and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.study.BasicTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.study.BasicTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled pass is
            // certain to see the model change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading LiveData registered in executeBindings. Changes from any other
        // slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all marks the isLoading flag dirty. Any other id returns false and schedules
        // nothing.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.beltatro.clabvoca.viewmodel.study.BasicTestViewModel viewModel = mViewModel;

        // Any of the three bits triggers the re-read. For example, after setViewModel the flags
        // are 0x2: 0x2 & 0x7 reads isLoading, but 0x2 & 0x4 is 0, so the text style is not
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.isLoading() : null
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    // Registering the current LiveData, or null, replaces what slot 0 observed
                    // before, so swapping view models moves the observer.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    // read viewModelIsLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        // A null model or a null LiveData value reaches showHide as false through safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, viewModelIsLoadingGetValue);
        }
        // Only invalidateAll sets 0x4, so the bold style is applied on the first pass and after a
        // full invalidate, never on model or loading changes alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDay, this.tvDay.getResources().getString(R.string.bold));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
