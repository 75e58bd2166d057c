/*
 * Declares the word details screen's binding: twelve view references, among them two
 * RecyclerViews, a CardView toolbar and an AdView, plus one bindable WordItem. Callers obtain it
 * through inflate or bind, which resolve the fragment_word_details layout via ViewDataBinding.
 * Data arrives through setWordItem, which the subclass implements, and getWordItem returns
 * whatever was last set.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormerex.fjalorgjermanisht.R;
import com.dormerex.fjalorgjermanisht.ui.models.WordItem;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentWordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MaterialTextView definitionTxt;

  @NonNull
  public final MaterialTextView examplesTxt;

  @NonNull
  public final MaterialTextView examplesTxtValue;

  @NonNull
  public final ImageView imgWordTts;

  @NonNull
  public final MaterialTextView meaningTxt;

  @NonNull
  public final RecyclerView rvSentenceUsages;

  @NonNull
  public final RecyclerView rvUsages;

  @NonNull
  public final MaterialTextView sentenceExamplesTxt;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final MaterialTextView wordTxt;

  @Bindable
  protected WordItem mWordItem;

  /**
   * Argument order follows the field declarations, which are alphabetical by name. The subclass
   * must pass each view in the matching position, because several views share a type and a swap
   * would still compile.
   */
  protected FragmentWordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView backImg, MaterialTextView definitionTxt,
      MaterialTextView examplesTxt, MaterialTextView examplesTxtValue, ImageView imgWordTts,
      MaterialTextView meaningTxt, RecyclerView rvSentenceUsages, RecyclerView rvUsages,
      MaterialTextView sentenceExamplesTxt, CardView toolbar, MaterialTextView wordTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backImg = backImg;
    this.definitionTxt = definitionTxt;
    this.examplesTxt = examplesTxt;
    this.examplesTxtValue = examplesTxtValue;
    this.imgWordTts = imgWordTts;
    this.meaningTxt = meaningTxt;
    this.rvSentenceUsages = rvSentenceUsages;
    this.rvUsages = rvUsages;
    this.sentenceExamplesTxt = sentenceExamplesTxt;
    this.toolbar = toolbar;
    this.wordTxt = wordTxt;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the word and meaning texts
   * are rewritten.
   */
  public abstract void setWordItem(@Nullable WordItem wordItem);

  @Nullable
  public WordItem getWordItem() {
    // Returns null until a WordItem has been set, or after null was set.
    return mWordItem;
  }

  @NonNull
  public static FragmentWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordDetailsBinding>inflateInternal(inflater, R.layout.fragment_word_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentWordDetailsBinding>inflateInternal(inflater, R.layout.fragment_word_details, null, false, component);
  }

  public static FragmentWordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordDetailsBinding)bind(component, view, R.layout.fragment_word_details);
  }
}
