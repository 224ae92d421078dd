/*
 * Binds the bookmark main screen layout to a BookmarkMainViewModel and keeps one LiveData observer
 * on the view model's loading flag. setViewModel and the LiveData callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 means the loading LiveData changed, 0x2 a new view
 * model and 0x4 a full invalidation, which is the only case that also applies the fixed text
 * styles.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

public class BookmarkMainFragmentBindingImpl extends BookmarkMainFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 5 through 9 of the bindings array; slots 0 through 4 hold views
        // the layout marks for binding, and those are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_study, 5);
        sViewsWithIds.put(R.id.btn_test, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.v_left, 8);
        sViewsWithIds.put(R.id.v_right, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BookmarkMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover every index from 0 to 9 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookmarkMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the loading LiveData, registered
        // under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Clears the binding tags on these views once mapping has found them.
        this.alertNoBookmark.setTag(null);
        this.loader.setTag(null);
        // The root and the TextView in slot 2 are not exposed by the base class, so they are held
        // here to clear their tags and set their style.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with a full invalidation, so the first pass sets
        // both the styles and the loader.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with exactly 0x4; because 0x4 lies inside the 0x7 mask, the next
     * pass still rereads the loading flag as well as setting styles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.bookmark.BookmarkMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then drops the LiveData registration and passes false for the
     * loader.
     */
    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.bookmark.BookmarkMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData updates arrive as BR._all, so only that id marks bit 0x1; returning true makes the
     * base class schedule a rebind.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        com.beltatro.clabvoca.viewmodel.bookmark.BookmarkMainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        // Example: after setViewModel alone, dirtyFlags is 0x2, so this block rereads isLoading,
        // while 0x2 & 0x4 is 0 and the style block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the observer onto the current LiveData, or removes it when the view model
                // or its LiveData is null.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // getValue returns null until a value is set; safeUnbox below turns that null into
                // false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The font styles come from fixed string resources, so they are applied only on a full
            // invalidation.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.alertNoBookmark, this.alertNoBookmark.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.mboundView2, this.mboundView2.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.textView4, this.textView4.getResources().getString(R.string.medium));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
