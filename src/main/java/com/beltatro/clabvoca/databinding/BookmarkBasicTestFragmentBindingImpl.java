/*
 * Implements the bookmark_basic_test_fragment binding: the loader view follows the isLoading
 * LiveData of a BookmarkBasicTestViewModel, and the day label gets a bold text style. Inputs only
 * set bits in mDirtyFlags under the object lock and request a rebind: setViewModel sets the model
 * bit, a LiveData change reaching onFieldChange sets the loading bit, and invalidateAll sets the
 * constant bit. executeBindings later takes and clears the flags, re-reads isLoading, re-registers
 * it as observed field 0, and runs only the adapters whose bits are set.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

public class BookmarkBasicTestFragmentBindingImpl extends BookmarkBasicTestFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-located views slots 3 to 6 of the bindings array. Slots 0 to 2 hold the root,
     * tvDay and loader, found by their binding tags.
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

    public BookmarkBasicTestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 7 covers slots 0 through 6 exactly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookmarkBasicTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field matches LiveData slot 0 in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // The binding tags are cleared once these views have been mapped.
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit is set, yet the loader block tests 0x7, so a full
                // invalidate also refreshes the loading state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has consumed every dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is rejected with false and leaves the model
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.bookmark.BookmarkBasicTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.bookmark.BookmarkBasicTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the notification and the rebind request, so the scheduled pass
            // sees this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all sets the isLoading dirty bit. Other ids are ignored and return false.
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
            // Taking and zeroing the flags under the lock lets a change made mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.beltatro.clabvoca.viewmodel.bookmark.BookmarkBasicTestViewModel viewModel = mViewModel;

        // For example, on a LiveData change the flags are 0x1: 0x1 & 0x7 re-reads isLoading and
        // updates the loader, while 0x1 & 0x4 is 0, so the label style is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.isLoading() : null
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    // Re-registering with the current LiveData, or with null, replaces the
                    // previous observation, so a new model stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    // read viewModelIsLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        // When the model or its LiveData value is null, safeUnbox yields false, and false is what
        // showHide receives.
        if ((dirtyFlags & 0x7L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, viewModelIsLoadingGetValue);
        }
        // Runs only when invalidateAll set 0x4, meaning on the first pass and after full
        // invalidates.
        if ((dirtyFlags & 0x4L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDay, this.tvDay.getResources().getString(R.string.bold));
        }
    }
    /**
     * Begins all ones; invalidateAll in the constructor narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
