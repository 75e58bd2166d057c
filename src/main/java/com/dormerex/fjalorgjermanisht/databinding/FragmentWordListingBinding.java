/*
 * Exposes the word listing screen's six views with no bindable variables: a ConstraintLayout
 * toolbar, an AppCompatEditText, two ImageViews, a RecyclerView and an AdView. The static inflate
 * and bind overloads all resolve the fragment_word_listing layout through ViewDataBinding. Those
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormerex.fjalorgjermanisht.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentWordListingBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView icHistory;

  @NonNull
  public final ImageView icX;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final AppCompatEditText searchEdt;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Parameters come in alphabetical field order. icHistory and icX are both ImageViews, so a
   * caller that swaps them still compiles but wires the wrong icon.
   */
  protected FragmentWordListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView icHistory, ImageView icX, RecyclerView rvWords,
      AppCompatEditText searchEdt, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.icHistory = icHistory;
    this.icX = icX;
    this.rvWords = rvWords;
    this.searchEdt = searchEdt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWordListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads still take an explicit component, typed Object here, and pass it on
    // to inflateInternal.
    return ViewDataBinding.<FragmentWordListingBinding>inflateInternal(inflater, R.layout.fragment_word_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout with no parent and unattached; the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentWordListingBinding>inflateInternal(inflater, R.layout.fragment_word_listing, null, false, component);
  }

  public static FragmentWordListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating one; the layout id tells ViewDataBinding
    // which binding class to produce.
    return (FragmentWordListingBinding)bind(component, view, R.layout.fragment_word_listing);
  }
}
