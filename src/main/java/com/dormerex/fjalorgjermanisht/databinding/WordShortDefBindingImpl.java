/*
 * Binds a word and its definition into two text views. setWord and setDefinition each store the
 * string, set their own dirty bit and schedule a rebind. executeBindings then rewrites only the
 * text whose bit, or the full-invalidation bit, is set. The bits are 0x1 for definition, 0x2 for
 * word and 0x4 for a full invalidation.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class WordShortDefBindingImpl extends WordShortDefBinding {

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WordShortDefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts and no views found by id alone: all three slots (root, word text and
        // definition text) come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private WordShortDefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it makes the next pass write both texts.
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
        // 1 is the id of the "definition" variable, 4 the id of "word"
        if (1 == variableId) {
            // Variable id 1 is definition and 4 is word, the same ids passed to
            // notifyPropertyChanged below; any other id returns false.
            setDefinition((String) variable);
        }
        else if (4 == variableId) {
            setWord((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefinition(@Nullable String Definition) {
        this.mDefinition = Definition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setWord(@Nullable String Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is definition (0x1) or full invalidation (0x4). For example, after setWord alone the
        // flags are 0x2: 0x2 & 0x5 = 0 leaves the definition text as is, while 0x2 & 0x6 = 2
        // rewrites the word.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mDefinition);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mWord);
        }
    }
}
