/*
 * Binds the word-count selection screen to its view model: three selectable cards, each with
 * title, subtitle and day texts, plus a loader. All of them are driven by four Boolean LiveData
 * values the view model exposes. Six dirty bits decide which parts executeBindings re-reads and
 * rewrites: one per LiveData, one for the view model and one for full invalidation. LiveData
 * observers report through onFieldChange, which sets the matching bit, and setViewModel sets the
 * view model bit. Card clicks go through three listeners whose source ids 1 to 3 select
 * SELECTION_20, SELECTION_30 or SELECTION_50 on the view model current at click time.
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

/**
 * Implementing the callback Listener lets the single method _internalCallbackOnClick serve all
 * three card listeners, told apart by source id.
 */
public class WordCountSelectionFragmentBindingImpl extends WordCountSelectionFragmentBinding implements com.beltatro.clabvoca.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by id instead of by tag. The constructor does not
        // clear their tags, and executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 14 are the root and the views with expressions: the subtitle, each card
        // followed by its title, subtitle and day texts, and the loader.
        sViewsWithIds.put(R.id.btn_completion, 15);
        // Slots 16 to 18 are all cast to Guideline when passed to the parent.
        sViewsWithIds.put(R.id.v_left, 16);
        sViewsWithIds.put(R.id.v_right, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1, each of these listeners forwards to _internalCallbackOnClick with its own
     * source id: 2 here, 3 below.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Maps nineteen slots, 0 to 18, before delegating to the private constructor.
     */
    public WordCountSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WordCountSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: is20, is30, is50 and isLoading, in slots 0 to 3.
        super(bindingComponent, root, 4
            , (com.beltatro.clabvoca.view.customview.CustomBasicButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            );
        // Only views with expressions, slots 0 to 14, have their tags cleared. The id-mapped slots
        // 15 to 18 keep theirs.
        this.card20.setTag(null);
        this.card30.setTag(null);
        this.card50.setTag(null);
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.day3.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.subtitle1.setTag(null);
        this.subtitle2.setTag(null);
        this.subtitle3.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.beltatro.clabvoca.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.beltatro.clabvoca.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.beltatro.clabvoca.generated.callback.OnClickListener(this, 3);
        // Must follow the listener creation, because the first pass, gated by 0x20, attaches
        // mCallback1 to mCallback3 to the cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet each read mask (0x31, 0x32, 0x34, 0x38) includes it. A
                // full invalidation therefore re-reads all four LiveData values as well as
                // reapplying listeners and styles.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raising 0x10 before requestRebind makes the scheduled pass re-read every LiveData
            // from the new view model. 0x20 stays clear, so listeners and styles are not
            // reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 match the slot indices given to updateLiveDataRegistration in
        // executeBindings: is20, is30, is50 and isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIs20((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIs30((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIs50((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIs20(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIs20, int fieldId) {
        // LiveData changes arrive with BR._all, and only then is 0x1 set and true returned, which
        // has the base class request a rebind. Other field ids are ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIs30(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIs30, int fieldId) {
        // Same rule as is20, raising 0x2 so only the card30 group is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIs50(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIs50, int fieldId) {
        // Same rule, raising 0x4 for the card50 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule, raising 0x8, which affects only the loader.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a change reported during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults never reach a view unless the matching read ran, because each write block
        // below tests the same mask as the read block that fills its value.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIs20 = null;
        java.lang.Boolean viewModelIs20GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIs20GetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIs30 = null;
        java.lang.Boolean viewModelIs30GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIs30GetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIs50 = null;
        java.lang.Boolean viewModelIs50GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIs50GetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        // A single local copy, so every read in this pass uses the same view model.
        com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any dirty bit enters the read section.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Re-reads is20 when its own bit, the view model bit or the invalidation bit is set.
            // Example: with no view model, viewModelIs20 and its value stay null and safeUnbox
            // yields false, so card20 is drawn unselected.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.is20
                        viewModelIs20 = viewModel.is20();
                    }
                    // Ties observer slot 0 to the current is20 LiveData, so its later changes
                    // reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIs20);


                    if (viewModelIs20 != null) {
                        // read viewModel.is20.getValue()
                        viewModelIs20GetValue = viewModelIs20.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.is20.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIs20GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIs20GetValue);
            }
            // The is30 path uses mask 0x32. An is30 change alone (0x2) enters here and rewrites
            // only card30, day2, subtitle2 and title2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.is30
                        viewModelIs30 = viewModel.is30();
                    }
                    // Observer slot 1 follows the current is30 LiveData.
                    updateLiveDataRegistration(1, viewModelIs30);


                    if (viewModelIs30 != null) {
                        // read viewModel.is30.getValue()
                        viewModelIs30GetValue = viewModelIs30.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.is30.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIs30GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIs30GetValue);
            }
            // The is50 path uses mask 0x34 and feeds observer slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.is50
                        viewModelIs50 = viewModel.is50();
                    }
                    updateLiveDataRegistration(2, viewModelIs50);


                    if (viewModelIs50 != null) {
                        // read viewModel.is50.getValue()
                        viewModelIs50GetValue = viewModelIs50.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.is50.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIs50GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIs50GetValue);
            }
            // The isLoading path uses mask 0x38, and its only consumer is the showHide call on the
            // loader.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 3 takes a LiveData rather than a MutableLiveData, matching the cast in
                    // onFieldChange case 3.
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // The card background and its three texts all follow the same unboxed is20 value, so
            // they always agree after a pass.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedBackground(this.card20, androidxDatabindingViewDataBindingSafeUnboxViewModelIs20GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.day1, androidxDatabindingViewDataBindingSafeUnboxViewModelIs20GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.subtitle1, androidxDatabindingViewDataBindingSafeUnboxViewModelIs20GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.title1, androidxDatabindingViewDataBindingSafeUnboxViewModelIs20GetValue);
        }
        // 0x20 comes only from invalidateAll, so these one-time settings are not repeated when
        // just a LiveData or the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback1 to mCallback3 carry source ids 1 to 3, so card20, card30 and card50 map
            // to cases 1, 2 and 3 of _internalCallbackOnClick.
            this.card20.setOnClickListener(mCallback1);
            this.card30.setOnClickListener(mCallback2);
            this.card50.setOnClickListener(mCallback3);
            // Each style string is read from the view's own resources and passed with the view to
            // setTextStyle.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.day1, this.day1.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.day2, this.day2.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.day3, this.day3.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.subtitle, this.subtitle.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.subtitle1, this.subtitle1.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.subtitle2, this.subtitle2.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.subtitle3, this.subtitle3.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.title1, this.title1.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.title2, this.title2.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.title3, this.title3.getResources().getString(R.string.bold));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Written from the value read under the same 0x32 mask.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedBackground(this.card30, androidxDatabindingViewDataBindingSafeUnboxViewModelIs30GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.day2, androidxDatabindingViewDataBindingSafeUnboxViewModelIs30GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.subtitle2, androidxDatabindingViewDataBindingSafeUnboxViewModelIs30GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.title2, androidxDatabindingViewDataBindingSafeUnboxViewModelIs30GetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The card50 group follows is50 in the same way as the other cards.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedBackground(this.card50, androidxDatabindingViewDataBindingSafeUnboxViewModelIs50GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.day3, androidxDatabindingViewDataBindingSafeUnboxViewModelIs50GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.subtitle3, androidxDatabindingViewDataBindingSafeUnboxViewModelIs50GetValue);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.isSelectedText(this.title3, androidxDatabindingViewDataBindingSafeUnboxViewModelIs50GetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null isLoading value or a missing view model unboxes to false before reaching
            // showHide.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click after setViewModel targets the new model.
        // With none set, the click is dropped.
        com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids outside 1 to 3 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // The selection constant comes from the view model's companion. The binding itself
                // writes none of is20, is30 or is50; card states change only through the LiveData
                // updates that follow.
                viewModel.selectedCard(com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel.Companion.getSELECTION_20());
                break;
            }
            case 2: {
                viewModel.selectedCard(com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel.Companion.getSELECTION_30());
                break;
            }
            case 3: {
                viewModel.selectedCard(com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel.Companion.getSELECTION_50());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.is20
        flag 1 (0x2L): viewModel.is30
        flag 2 (0x4L): viewModel.is50
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
