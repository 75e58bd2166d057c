/*
 * Concrete binding for the word details layout: it fills the twelve view references of
 * FragmentWordDetailsBinding from a thirteen-slot array and writes the WordItem's word and meaning
 * into two text views. setWordItem stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later snapshots and clears the bits
 * under the lock on this, and it refreshes both texts when either bit is set.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dormerex.fjalorgjermanisht.R;
import com.dormerex.fjalorgjermanisht.ui.models.WordItem;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentWordDetailsBindingImpl extends FragmentWordDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without data expressions are found by id and placed in slots 3 to 12. Slots 1 and
        // 2, the word and meaning texts, are absent here because mapBindings finds them through
        // their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.img_word_tts, 5);
        sViewsWithIds.put(R.id.definition_txt, 6);
        sViewsWithIds.put(R.id.examples_txt, 7);
        sViewsWithIds.put(R.id.examples_txt_value, 8);
        sViewsWithIds.put(R.id.rv_usages, 9);
        sViewsWithIds.put(R.id.sentence_examples_txt, 10);
        sViewsWithIds.put(R.id.rv_sentence_usages, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWordDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the two data-bound texts at 1 and 2, and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWordDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[12]
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (ImageView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (CardView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        // Clearing the tags removes the binding markers mapBindings relied on, from the root and
        // from the two bound texts.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.meaningTxt.setTag(null);
        this.wordTxt.setTag(null);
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
        // 5 is the id of the "wordItem" variable
        if (5 == variableId) {
            setWordItem((WordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordItem(@Nullable WordItem WordItem) {
        this.mWordItem = WordItem;
        synchronized(this) {
            // Bit 0x1 records a new WordItem; it is OR-ed in so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same wordItem id that setVariable checks.
        notifyPropertyChanged(5);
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
            // Copies and clears under the lock, so a setWordItem that arrives while the views are
            // written sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wordItemMeaning = null;
        String wordItemWord = null;
        WordItem wordItem = mWordItem;

        // 0x3 covers both bits: after setWordItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is what the two text views
                // receive.
                if (wordItem != null) {
                    // read wordItem.meaning
                    wordItemMeaning = wordItem.getMeaning();
                    // read wordItem.word
                    wordItemWord = wordItem.getWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.meaningTxt, wordItemMeaning);
            TextViewBindingAdapter.setText(this.wordTxt, wordItemWord);
        }
    }
}
