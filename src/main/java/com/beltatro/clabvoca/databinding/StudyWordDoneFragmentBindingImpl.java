/*
 * Concrete binding for study_word_done_fragment that keeps three LiveData flags of
 * StudyWordDoneViewModel in step with the screen and routes three clicks back to it. Changes are
 * recorded as bits in mDirtyFlags: 0x1 bookmark included, 0x2 basic, 0x4 time attack, 0x8 a new
 * view model and 0x10 a full rebind. Setters and LiveData callbacks set bits and request a rebind;
 * executeBindings later consumes the bits and touches only the views whose bits are set. Static
 * text styles and click listeners are applied only on a full rebind, which the constructor
 * triggers through invalidateAll. Clicks arrive through generated OnClickListener objects carrying
 * ids 1 to 3 and are dispatched in _internalCallbackOnClick.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;
import com.beltatro.clabvoca.generated.callback.OnClickListener;

public class StudyWordDoneFragmentBindingImpl extends StudyWordDoneFragmentBinding implements com.beltatro.clabvoca.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array. Slots 10 to 14 follow the expression-bearing views, which occupy slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_hat, 10);
        sViewsWithIds.put(R.id.btn_test, 11);
        sViewsWithIds.put(R.id.v_left, 12);
        sViewsWithIds.put(R.id.v_right, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    public StudyWordDoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array: slots 0 to 9 by binding
        // tag, and slots 10 to 14 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StudyWordDoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots match LiveData ids 0, 1 and 2, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (com.beltatro.clabvoca.view.customview.CustomBasicButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // These two views get fixed string tags, while the other bound views below have their
        // mapping tags cleared to null.
        this.imageView2.setTag("2");
        this.imageView3.setTag("1");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.testType.setTag(null);
        this.tv1.setTag(null);
        this.tvDate.setTag(null);
        this.tvDay.setTag(null);
        this.tvIncludeBookmark.setTag(null);
        // Ties the root view to this binding so the library can look the binding up from the root.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        // Each listener forwards to _internalCallbackOnClick with its own id: 3 for imageView2, 2
        // for mboundView8 and 1 for imageView3, matching the switch there.
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first full pass, which installs the listeners and text styles. Until that
        // pass runs, no view reflects the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because the 0x10 bit already falls inside every
                // mask in executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work is judged from the dirty bits alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not declared in this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three read masks 0x19, 0x1a and 0x1c. A new view model therefore
            // re-reads and re-registers every LiveData, which replaces the observers held on the
            // old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for bookmark, 1 for
        // basic and 2 for time attack. Any unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBookmarkIncluded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBasic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTimeAttack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBookmarkIncluded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBookmarkIncluded, int fieldId) {
        // Only BR._all marks this LiveData dirty. Returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBasic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBasic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimeAttack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimeAttack, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass survive for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBookmarkIncludedViewModelBooleanFalseJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBasic = null;
        boolean viewModelIsBasicViewModelBooleanFalseJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimeAttack = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBookmarkIncluded = null;
        boolean viewModelIsTimeAttackViewModelBooleanFalseJavaLangObjectNull = false;
        com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModel viewModel = mViewModel;

        // 0x1f is the union of every bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // When viewModel is null the LiveData stays null, so safeUnbox yields false and false
            // is passed on instead of failing.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBookmarkIncluded()
                        viewModelIsBookmarkIncluded = viewModel.isBookmarkIncluded();
                    }
                    // Registers the observer in slot 0, or clears it when the LiveData is null, so
                    // later value changes reach onChangeViewModelIsBookmarkIncluded.
                    updateLiveDataRegistration(0, viewModelIsBookmarkIncluded);


                    // read viewModel.isBookmarkIncluded().getValue()
                    viewModelIsBookmarkIncludedViewModelBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBookmarkIncluded != null ? viewModelIsBookmarkIncluded.getValue() : null);
            }
            // Example: if only isBasic changes, the flags are 0x2. Since 0x2 & 0x19 and 0x2 & 0x1c
            // are both 0, only this block runs, and below only imageView3 is updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBasic()
                        viewModelIsBasic = viewModel.isBasic();
                    }
                    updateLiveDataRegistration(1, viewModelIsBasic);


                    // read viewModel.isBasic().getValue()
                    viewModelIsBasicViewModelBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBasic != null ? viewModelIsBasic.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeAttack()
                        viewModelIsTimeAttack = viewModel.isTimeAttack();
                    }
                    updateLiveDataRegistration(2, viewModelIsTimeAttack);


                    // read viewModel.isTimeAttack().getValue()
                    viewModelIsTimeAttackViewModelBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimeAttack != null ? viewModelIsTimeAttack.getValue() : null);
            }
        }
        // Adapters run after all reads, each guarded by the same mask as the read it uses, so a
        // view is touched only when its source may have changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModelKt.setStudyMode(this.imageView2, viewModelIsTimeAttackViewModelBooleanFalseJavaLangObjectNull);
        }
        // Only a full rebind sets 0x10. Listeners and text styles do not depend on the view model,
        // so setViewModel alone does not reapply them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView2.setOnClickListener(mCallback11);
            this.imageView3.setOnClickListener(mCallback9);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.mboundView4, this.mboundView4.getResources().getString(R.string.medium));
            this.mboundView8.setOnClickListener(mCallback10);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.testType, this.testType.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tv1, this.tv1.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDate, this.tvDate.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDay, this.tvDay.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvIncludeBookmark, this.tvIncludeBookmark.getResources().getString(R.string.regular));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModelKt.setStudyMode(this.imageView3, viewModelIsBasicViewModelBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setCheckbox(this.mboundView8, viewModelIsBookmarkIncludedViewModelBooleanFalseJavaLangObjectNull);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModel viewModel = mViewModel;



        // With no view model bound, clicks are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The ids come from the OnClickListener objects built in the constructor; any id
            // outside 1 to 3 does nothing.
            switch(sourceId) {
                case 3: {
                    viewModel.onClickTimeAttack();
                    break;
                }
                case 1: {
                    viewModel.onClickBasic();
                    break;
                }
                case 2: {
                    viewModel.onBookmarkClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
