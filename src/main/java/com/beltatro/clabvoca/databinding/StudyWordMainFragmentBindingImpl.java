/*
 * Concrete binding for study_word_main_fragment that mirrors two LiveData flags of
 * StudyWordMainViewModel onto the screen. One flag feeds isNextButtonAvailable on btnNextPage, and
 * the other feeds showHide on the loader. setViewModel and the LiveData callbacks set dirty bits
 * and request a rebind; executeBindings later takes the bits and runs only the adapters whose
 * inputs may have changed. Two text styles are applied only on the full rebind that the
 * constructor starts through invalidateAll. No click listeners are wired here.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

/**
 * mDirtyFlags bits are 0x1 isButtonAvailable, 0x2 isLoading, 0x4 viewModel and 0x8 full rebind.
 * Since 0xd = 0x8 | 0x4 | 0x1 and 0xe = 0x8 | 0x4 | 0x2, a new view model or a full rebind
 * refreshes both reads.
 */
public class StudyWordMainFragmentBindingImpl extends StudyWordMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 hold views found by id only. They carry no expressions, so their tags are left
     * alone below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.v_left, 7);
        sViewsWithIds.put(R.id.v_right, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyWordMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: 0 to 4 are filled from binding tags on views with expressions, and
        // 5 to 8 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudyWordMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots match LiveData ids 0 (isButtonAvailable) and 1 (isLoading).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the mapping tags on each view that carries an expression.
        this.btnNextPage.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Starts the first full pass, so the text styles and both flags reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit alone already selects every block in executeBindings, so this
                // overwrites instead of ORing.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.study.StudyWordMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.study.StudyWordMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Re-registering both LiveData slots moves observation from any previous view model to
            // this one. A null view model leaves both flags false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateLiveDataRegistration calls in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonAvailable, int fieldId) {
        // Only BR._all marks this LiveData dirty. Returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and zeroing under the lock lets bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonAvailable = null;
        boolean viewModelIsLoadingViewModelBooleanFalseJavaLangObjectNull = false;
        boolean viewModelIsButtonAvailableViewModelBooleanFalseJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.beltatro.clabvoca.viewmodel.study.StudyWordMainViewModel viewModel = mViewModel;

        // 0xf covers every bit; when none is set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null view model leaves the LiveData null, so its registration is cleared
                    // and safeUnbox yields false.
                    if (viewModel != null) {
                        // read viewModel.isButtonAvailable()
                        viewModelIsButtonAvailable = viewModel.isButtonAvailable();
                    }
                    updateLiveDataRegistration(0, viewModelIsButtonAvailable);


                    // read viewModel.isButtonAvailable().getValue()
                    viewModelIsButtonAvailableViewModelBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonAvailable != null ? viewModelIsButtonAvailable.getValue() : null);
            }
            // Example: when isLoading emits, the flags are 0x2. 0x2 & 0xd is 0, so the button read
            // is skipped; 0x2 & 0xe is 0x2, so isLoading is re-read and only the loader is
            // updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingViewModelBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isNextButtonAvailable(this.btnNextPage, viewModelIsButtonAvailableViewModelBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, viewModelIsLoadingViewModelBooleanFalseJavaLangObjectNull);
        }
        // The text styles do not depend on the view model, so only a full rebind reapplies them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvChapterName, this.tvChapterName.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDay, this.tvDay.getResources().getString(R.string.bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
