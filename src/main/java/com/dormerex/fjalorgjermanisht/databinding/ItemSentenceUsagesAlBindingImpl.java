/*
 * Binds one row that shows an example sentence in Albanian and German. setUsageItem stores a
 * SentenceUsagesItem, marks it dirty and schedules a rebind; executeBindings then copies the
 * item's albanian and deutsch strings into alTxt and deTxt. Bit 0x1 of mDirtyFlags marks a new
 * item and bit 0x2 a full invalidation. Each pass takes and clears the flags under the object's
 * lock.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormerex.fjalorgjermanisht.R;
import com.dormerex.fjalorgjermanisht.ui.models.SentenceUsagesItem;
import com.google.android.material.textview.MaterialTextView;

public class ItemSentenceUsagesAlBindingImpl extends ItemSentenceUsagesAlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two bullet views are looked up by id into slots 3 and 4; slots 1 and 2 hold the
        // tagged text views that receive the strings.
        sViewsWithIds.put(R.id.al_bullet_ico, 3);
        sViewsWithIds.put(R.id.de_bullet_ico, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSentenceUsagesAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSentenceUsagesAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags that mapBindings used to find these views.
        this.alTxt.setTag(null);
        this.deTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "usageItem" variable
        if (2 == variableId) {
            // The cast throws ClassCastException if the caller passes another type under this id.
            setUsageItem((SentenceUsagesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsageItem(@Nullable SentenceUsagesItem UsageItem) {
        this.mUsageItem = UsageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the usageItem property id, so observers of that property hear of the change before
        // the views are rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String usageItemAlbanian = null;
        String usageItemDeutsch = null;
        SentenceUsagesItem usageItem = mUsageItem;

        // Runs on a new item (0x1) or a full invalidation (0x2). For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so both texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, so the texts are emptied rather than
                // keeping the previous row's sentence.
                if (usageItem != null) {
                    // read usageItem.albanian
                    usageItemAlbanian = usageItem.getAlbanian();
                    // read usageItem.deutsch
                    usageItemDeutsch = usageItem.getDeutsch();
                }
            TextViewBindingAdapter.setText(this.alTxt, usageItemAlbanian);
            TextViewBindingAdapter.setText(this.deTxt, usageItemDeutsch);
        }
    }
}
