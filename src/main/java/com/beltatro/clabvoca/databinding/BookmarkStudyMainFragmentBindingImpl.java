/*
 * Concrete binding for the bookmark study main screen. It drives the next-page button from
 * isButtonAvailable, the loader from isLoading, and a fixed text style on the day label. Each
 * source has its own dirty bit, and executeBindings uses the masks 0xd and 0xe so that a change to
 * one LiveData updates only its own view, while viewModel changes and full invalidation reach
 * both. The two LiveData objects sit in observed slots 0 and 1 and are registered again on every
 * pass, so they follow the current view model.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

public class BookmarkStudyMainFragmentBindingImpl extends BookmarkStudyMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the views with no expressions in slots 4 to 7; slots 1 to 3 hold the three views
        // that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.v_left, 6);
        sViewsWithIds.put(R.id.v_right, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookmarkStudyMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookmarkStudyMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is isButtonAvailable and slot 1 is isLoading, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.btnNextPage.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone: 0x8 & 0xd and 0x8 & 0xe are both nonzero, so the button, the
                // loader and the day style are all rebound.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel (2) is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2: 0x4 lies inside both 0xd and 0xe, so both LiveData objects are read again
            // from the new view model. It misses 0x8, so the day style is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind instead of binding immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0: 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the button is
                    // updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1: 0x2 & 0xd is zero and 0x2 & 0xe is nonzero, so only the loader is
                    // updated when isLoading changes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonAvailable = null;
        boolean viewModelIsLoadingViewModelBooleanFalseJavaLangObjectNull = false;
        boolean viewModelIsButtonAvailableViewModelBooleanFalseJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        // Reads the field once, so both branches use the same view model.
        com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyMainViewModel viewModel = mViewModel;

        // This outer guard covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the LiveData stays null, and safeUnbox turns the
                    // missing value into false.
                    if (viewModel != null) {
                        // read viewModel.isButtonAvailable()
                        viewModelIsButtonAvailable = viewModel.isButtonAvailable();
                    }
                    // Points slot 0 at the current LiveData, or stops observing when there is
                    // none.
                    updateLiveDataRegistration(0, viewModelIsButtonAvailable);


                    // read viewModel.isButtonAvailable().getValue()
                    viewModelIsButtonAvailableViewModelBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonAvailable != null ? viewModelIsButtonAvailable.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Points slot 1 at the current isLoading LiveData, or stops observing when
                    // there is none.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingViewModelBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button receives the unboxed isButtonAvailable value, which is false when it is
            // absent.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isNextButtonAvailable(this.btnNextPage, viewModelIsButtonAvailableViewModelBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The loader receives the unboxed isLoading value, which is false when it is absent.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, viewModelIsLoadingViewModelBooleanFalseJavaLangObjectNull);
        }
        // Only invalidateAll sets flag 3, so the day style is applied on full rebinds only.
        if ((dirtyFlags & 0x8L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDay, this.tvDay.getResources().getString(R.string.bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isButtonAvailable
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
