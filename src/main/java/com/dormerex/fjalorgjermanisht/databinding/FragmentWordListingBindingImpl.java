/*
 * Concrete binding for the word listing layout, which has no data variables. It maps six views by
 * id into a seven-slot array and passes them to FragmentWordListingBinding. It then runs one empty
 * binding pass: invalidateAll sets bit 0x1, requestRebind schedules executeBindings, and that pass
 * only clears the flags. Each flag access synchronizes on this.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormerex.fjalorgjermanisht.R;
import com.google.android.gms.ads.AdView;

public class FragmentWordListingBindingImpl extends FragmentWordListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6; slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_edt, 2);
        sViewsWithIds.put(R.id.ic_x, 3);
        sViewsWithIds.put(R.id.ic_history, 4);
        sViewsWithIds.put(R.id.rv_words, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set at construction. invalidateAll in the constructor reduces this to 0x1, and
     * the next executeBindings brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWordListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWordListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatEditText) bindings[2]
            , (ConstraintLayout) bindings[1]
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

            // Reports any variable id as handled and stores nothing, as this binding declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
