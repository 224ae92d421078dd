/*
 * Concrete binding for test_result_fragment. The public constructor has mapBindings walk the view
 * tree once and fill a 20-slot array: views with IDs land at the indexes listed in sViewsWithIds,
 * and tagged views take indexes 0 to 11. The private constructor then casts those slots into the
 * inherited fields. Construction ends with setRootTag and invalidateAll, which schedules
 * executeBindings, and that pass applies a font style to eleven text views. The layout declares no
 * variables or observables, so a single dirty bit, 0x1, drives all of the work.
 */
package com.beltatro.clabvoca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.R;

public class TestResultFragmentBindingImpl extends TestResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to its slot in the bindings array; for example R.id.circle goes to
        // slot 12, which the private constructor casts to the ImageView field circle.
        sViewsWithIds.put(R.id.circle, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
        sViewsWithIds.put(R.id.icon_rate, 14);
        sViewsWithIds.put(R.id.scrollView2, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.ic_home, 17);
        sViewsWithIds.put(R.id.v_left, 18);
        sViewsWithIds.put(R.id.v_right, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TestResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length and must exceed the highest slot used, which is 19 for v_right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TestResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing here is observed. Each cast index must match the
        // slot mapBindings filled; for example slot 11 becomes btnHome and slot 1 becomes tvAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnHome.setTag(null);
        this.btnInstaShare.setTag(null);
        this.completion.setTag(null);
        this.instruction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is a tagged TextView with no public field; it is kept privately so
        // executeBindings can style it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.result.setTag(null);
        this.tvAll.setTag(null);
        this.tvDate.setTag(null);
        this.tvDay.setTag(null);
        this.tvRate.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view find it.
        setRootTag(root);
        // Marks bit 0x1 and requests a rebind so the styling pass runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment rather than OR, replacing the all-ones initial value with the one
            // bit this binding tests.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each style name (regular, bold or medium) is read from string resources and handed
            // to setTextStyle. These calls run only after a full invalidation, since nothing else
            // sets bit 0x1.
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnHome, btnHome.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.btnInstaShare, btnInstaShare.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.completion, completion.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.instruction, instruction.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.mboundView4, mboundView4.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.result, result.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvAll, tvAll.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDate, tvDate.getResources().getString(R.string.regular));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvDay, tvDay.getResources().getString(R.string.bold));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvRate, tvRate.getResources().getString(R.string.medium));
            com.beltatro.clabvoca.view.binding.BindingAdaptersKt.setTextStyle(this.tvRight, tvRight.getResources().getString(R.string.bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
