/*
 * Base class for a word-and-definition layout binding. It keeps the bindable word and definition
 * strings, reads them back through the getters and leaves their setters to a concrete subclass.
 * Inflation goes through inflateInternal with the word_short_def layout.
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

public abstract class WordShortDefBinding extends ViewDataBinding {
  /**
   * Both strings start as null; a subclass setter writes them before the views are rebound.
   */
  @Bindable
  protected String mDefinition;

  @Bindable
  protected String mWord;

  protected WordShortDefBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDefinition(@Nullable String definition);

  @Nullable
  public String getDefinition() {
    return mDefinition;
  }

  public abstract void setWord(@Nullable String word);

  @Nullable
  public String getWord() {
    return mWord;
  }

  @NonNull
  public static WordShortDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordShortDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordShortDefBinding>inflateInternal(inflater, R.layout.word_short_def, root, attachToRoot, component);
  }
}
