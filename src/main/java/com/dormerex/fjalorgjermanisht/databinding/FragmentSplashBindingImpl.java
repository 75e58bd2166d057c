/*
 * Binds the splash fragment's layout, which has no variables. The constructor takes the animation
 * view and the greeting text out of the mapped bindings and hands them to the base class. The
 * remaining methods only keep the dirty flag that tells whether a rebind is pending.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dormerex.fjalorgjermanisht.R;
import com.google.android.material.textview.MaterialTextView;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id, keyed to their slots in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.anim_dictionary, 1);
        sViewsWithIds.put(R.id.hello_txt, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the animation view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag to 0.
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

            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
