/*
 * Base class for the binding of a usage row. It holds the German text, description text and
 * speaker icon views, plus the bindable UsagesItem that a concrete subclass sets through
 * setUsageItem. Both inflate methods end in inflateInternal with the item_usages_al layout; the
 * shorter one supplies the default binding component.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormerex.fjalorgjermanisht.R;
import com.dormerex.fjalorgjermanisht.ui.models.UsagesItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemUsagesAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView deTxt;

  @NonNull
  public final MaterialTextView descriptionTxt;

  @NonNull
  public final ImageView icSpeaker;

  /**
   * Read back by getUsageItem; it stays null until an item is set.
   */
  @Bindable
  protected UsagesItem mUsageItem;

  protected ItemUsagesAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView deTxt, MaterialTextView descriptionTxt, ImageView icSpeaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deTxt = deTxt;
    this.descriptionTxt = descriptionTxt;
    this.icSpeaker = icSpeaker;
  }

  public abstract void setUsageItem(@Nullable UsagesItem usageItem);

  @Nullable
  public UsagesItem getUsageItem() {
    return mUsageItem;
  }

  @NonNull
  public static ItemUsagesAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsagesAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated row is added to root.
    return ViewDataBinding.<ItemUsagesAlBinding>inflateInternal(inflater, R.layout.item_usages_al, root, attachToRoot, component);
  }
}
