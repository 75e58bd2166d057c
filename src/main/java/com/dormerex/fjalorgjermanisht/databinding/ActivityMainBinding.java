/*
 * Binding for the main activity's layout. It holds the fragment container view and the view model
 * variable vm, which a concrete subclass stores and binds through the abstract setVm.
 */
package com.dormerex.fjalorgjermanisht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dormerex.fjalorgjermanisht.ui.MainActivityViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Read back by getVm. It is marked bindable, so a change notified under its property id reaches
   * observers.
   */
  @Bindable
  protected MainActivityViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }
}
