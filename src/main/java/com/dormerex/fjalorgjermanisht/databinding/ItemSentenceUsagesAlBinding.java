/*
 * Declares the binding for a sentence usage row: two pairs of a bullet text view and a sentence
 * text view, labelled al and de, plus a bindable SentenceUsagesItem. A row is created with inflate
 * or attached to an existing view with bind, both resolving the item_sentence_usages_al layout. It
 * receives its data through setUsageItem, which the concrete subclass implements.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormerex.fjalorgjermanisht.R;
import com.dormerex.fjalorgjermanisht.ui.models.SentenceUsagesItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSentenceUsagesAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alBulletIco;

  @NonNull
  public final MaterialTextView alTxt;

  @NonNull
  public final MaterialTextView deBulletIco;

  @NonNull
  public final MaterialTextView deTxt;

  @Bindable
  protected SentenceUsagesItem mUsageItem;

  /**
   * Four views in alphabetical field order; all are MaterialTextViews, so the compiler would not
   * catch a positional mistake.
   */
  protected ItemSentenceUsagesAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alBulletIco, MaterialTextView alTxt, MaterialTextView deBulletIco,
      MaterialTextView deTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alBulletIco = alBulletIco;
    this.alTxt = alTxt;
    this.deBulletIco = deBulletIco;
    this.deTxt = deTxt;
  }

  public abstract void setUsageItem(@Nullable SentenceUsagesItem usageItem);

  @Nullable
  public SentenceUsagesItem getUsageItem() {
    // May return null before setUsageItem is called.
    return mUsageItem;
  }

  @NonNull
  public static ItemSentenceUsagesAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent gives the row the parent's layout parameters
    // without adding it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSentenceUsagesAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSentenceUsagesAlBinding>inflateInternal(inflater, R.layout.item_sentence_usages_al, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSentenceUsagesAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSentenceUsagesAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSentenceUsagesAlBinding>inflateInternal(inflater, R.layout.item_sentence_usages_al, null, false, component);
  }

  public static ItemSentenceUsagesAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentenceUsagesAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSentenceUsagesAlBinding)bind(component, view, R.layout.item_sentence_usages_al);
  }
}
