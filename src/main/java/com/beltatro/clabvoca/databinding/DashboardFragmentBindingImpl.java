/*
 * Concrete binding for dashboard_fragment that keeps a DashboardViewModel in step with the loading
 * spinner and applies fixed text styles. Three dirty bits drive it: 0x1 when the model's isLoading
 * LiveData changes, 0x2 when a new model is set, and 0x4 for a full invalidation. setViewModel and
 * onFieldChange raise bits and request a rebind. executeBindings snapshots the bits, re-reads
 * isLoading and re-registers its LiveData on any bit, but reapplies text styles only on 0x4. The
 * constructor maps thirty view slots, clears lookup tags and invalidates everything, so the first
 * pass does both.
 */
package com.beltatro.clabvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.BR;
import com.beltatro.clabvoca.R;

public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id alone take slots 17 to 29; slots 0 to 16 hold tagged views,
        // including the root NestedScrollView at 0, an unexposed TextView at 12 and the loader at
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_main, 17);
        sViewsWithIds.put(R.id.layer, 18);
        sViewsWithIds.put(R.id.layout_progress, 19);
        sViewsWithIds.put(R.id.view_progress, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.tv_percent, 22);
        sViewsWithIds.put(R.id.layout_bookmark, 23);
        sViewsWithIds.put(R.id.view_bookmark, 24);
        sViewsWithIds.put(R.id.bookmark_dashboard, 25);
        sViewsWithIds.put(R.id.rv_bg, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.v_left, 28);
        sViewsWithIds.put(R.id.v_right, 29);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This TextView has a style expression but no public field, so the binding keeps its own
     * reference in order to style it.
     */
    @NonNull
    private final android.widget.TextView mboundView12;

    // enable flag for unknown dirty bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one past the highest slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which updateLiveDataRegistration later fills with the
        // isLoading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            );
        this.addedWord.setTag(null);
        this.alertComplete.setTag(null);
        this.alertMore.setTag(null);
        this.bookmark.setTag(null);
        this.btnStartCard.setTag(null);
        this.listTitle.setTag(null);
        this.loader.setTag(null);
        // The root has no parent field, so it is kept here and untagged like the other tagged
        // views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.progress.setTag(null);
        this.seeAll.setTag(null);
        this.tvAddedWord.setTag(null);
        this.tvChapterTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayTitle.setTag(null);
        this.tvNickname.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes the 0x7 check, so isLoading is re-read, and it also selects the
            // text-style block.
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
        // Only BR.viewModel is accepted; any other id is rejected and false is returned.
        if (BR.viewModel == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setViewModel((com.beltatro.clabvoca.viewmodel.study.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.beltatro.clabvoca.viewmodel.study.DashboardViewModel ViewModel) {
        // The field is written before the flag, so the pass triggered below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding's BR.viewModel property are notified even when the same model
        // is set again.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot and holds the isLoading LiveData; any other id
                // is ignored.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change arrives with BR._all; it sets 0x1 and returns true so the base class
        // schedules a rebind, while any other field id changes nothing.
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
            // Snapshot and clear under the lock; a change that lands during the pass sets a bit
            // again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so this pass sees one consistent reference.
        com.beltatro.clabvoca.viewmodel.study.DashboardViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingLiveData = viewModel.isLoading();
                }
                // Re-registering on every pass moves the observer to the new model's LiveData
                // after setViewModel, and a null argument drops the old observation; the base
                // class observes LiveData only when a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelIsLoadingLiveData);

                java.lang.Boolean viewModelIsLoadingValue = null;
                if (viewModelIsLoadingLiveData != null) {
                    viewModelIsLoadingValue = viewModelIsLoadingLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a null model, a null LiveData or
                // an unset value all yield false.
                viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
        }
        // Text styles are constant, so only a full invalidation reapplies them; setting a model or
        // a loading change skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.addedWord, addedWord.getResources().getString(R.string.bold));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.alertComplete, alertComplete.getResources().getString(R.string.regular));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.alertMore, alertMore.getResources().getString(R.string.regular));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.bookmark, bookmark.getResources().getString(R.string.bold));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnStartCard, btnStartCard.getResources().getString(R.string.bold));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.listTitle, listTitle.getResources().getString(R.string.bold));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.mboundView12, mboundView12.getResources().getString(R.string.medium));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.progress, progress.getResources().getString(R.string.bold));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.seeAll, seeAll.getResources().getString(R.string.regular));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvAddedWord, tvAddedWord.getResources().getString(R.string.bold));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvChapterTitle, tvChapterTitle.getResources().getString(R.string.medium));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDate, tvDate.getResources().getString(R.string.regular));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDayTitle, tvDayTitle.getResources().getString(R.string.bold));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvNickname, tvNickname.getResources().getString(R.string.bold));
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvProgress, tvProgress.getResources().getString(R.string.regular));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: setViewModel(m) with m.isLoading() holding true sets 0x2, and the pass
                // reads true and hands showHide true; when that LiveData later holds false,
                // onChangeViewModelIsLoading sets 0x1 and the next pass hands showHide false.
                com.beltatro.clabvoca.view.binding.BindingAdaptersKt.showHide(this.loader, viewModelIsLoading);
        }
    }
}
