/*
 * Binds the bookmark study-done layout to a BookmarkStudyDoneViewModel, observes its isBasic and
 * isTimeAttack LiveData, and routes clicks on two image views back to it. Changes only set bits in
 * mDirtyFlags: 0x1 means isBasic changed, 0x2 isTimeAttack changed, 0x4 a new view model and 0x8 a
 * full invalidation. executeBindings later applies just the affected views. Each flag drives
 * setStudyMode on its own image view. The click listeners are created once in the constructor,
 * attached on full invalidation, and look up the current view model at click time.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

public class BookmarkStudyDoneFragmentBindingImpl extends BookmarkStudyDoneFragmentBinding implements com.beltatro.clabvoca.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 9 through 13; slots 0 through 8 hold views found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_hat, 9);
        sViewsWithIds.put(R.id.btn_test, 10);
        sViewsWithIds.put(R.id.v_left, 11);
        sViewsWithIds.put(R.id.v_right, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BookmarkStudyDoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BookmarkStudyDoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is isBasic and id 1 is isTimeAttack, matching the ids
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (com.beltatro.clabvoca.view.customview.CustomBasicButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // imageView2 keeps tag "2" and imageView3 keeps tag "1", the same numbers as the callback
        // ids wired to them; the other mapped views have their tags cleared.
        this.imageView2.setTag("2");
        this.imageView3.setTag("1");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.testType.setTag(null);
        this.tv1.setTag(null);
        this.tv11.setTag(null);
        this.tv2.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.beltatro.clabvoca.generated.callback.OnClickListener(this, 2);
        // Each listener forwards a click to _internalCallbackOnClick with its id; both must exist
        // before invalidateAll, because the first pass attaches them.
        mCallback1 = new com.beltatro.clabvoca.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets exactly 0x8, which lies in both 0xd and 0xe, so the next pass rereads both flags and
     * also attaches the listeners and styles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe, so a new view model makes the next pass reread both LiveData
     * values and move both observers.
     */
    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyDoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBasic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTimeAttack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData updates arrive as BR._all; each handler marks only its own bit, and returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelIsBasic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBasic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimeAttack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimeAttack, int fieldId) {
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
        // Takes and clears the bits under the lock, so changes made while binding runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsBasicGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBasicGet = false;
        java.lang.Boolean viewModelIsTimeAttackGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimeAttackGet = false;
        com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyDoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBasic = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimeAttack = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: if only isTimeAttack fires, dirtyFlags is 0x2 and
            // 0x2 & 0xd is 0, so isBasic is not reread and its earlier registration stays in
            // place.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBasic()
                        viewModelIsBasic = viewModel.isBasic();
                    }
                    // Registers the observer on the current isBasic LiveData, or drops it when the
                    // view model or the LiveData is null.
                    updateLiveDataRegistration(0, viewModelIsBasic);


                    // A LiveData with no value yet returns null, and safeUnbox then yields false.
                    if (viewModelIsBasic != null) {
                        // read viewModel.isBasic().getValue()
                        viewModelIsBasicGet = viewModelIsBasic.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBasic().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBasicGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBasicGet);
            }
            // 0xe is 0x8 | 0x4 | 0x2, the matching mask for the isTimeAttack path.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeAttack()
                        viewModelIsTimeAttack = viewModel.isTimeAttack();
                    }
                    updateLiveDataRegistration(1, viewModelIsTimeAttack);


                    if (viewModelIsTimeAttack != null) {
                        // read viewModel.isTimeAttack().getValue()
                        viewModelIsTimeAttackGet = viewModelIsTimeAttack.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimeAttack().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimeAttackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimeAttackGet);
            }
        }
        // imageView2 follows isTimeAttack, mirroring imageView3 and isBasic below.
        if ((dirtyFlags & 0xeL) != 0) {

            com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModelKt.setStudyMode(this.imageView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimeAttackGet);
        }
        // Listener attachment and fixed font styles happen only on a full invalidation; since the
        // listeners read mViewModel at click time, a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView2.setOnClickListener(mCallback2);
            this.imageView3.setOnClickListener(mCallback1);
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.mboundView5, this.mboundView5.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.testType, this.testType.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tv1, this.tv1.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tv11, this.tv11.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tv2, this.tv2.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDate, this.tvDate.getResources().getString(R.string.regular));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModelKt.setStudyMode(this.imageView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBasicGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyDoneViewModel viewModel = mViewModel;



                // Reads the view model at click time; a click while none is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBasic();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyDoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickTimeAttack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
