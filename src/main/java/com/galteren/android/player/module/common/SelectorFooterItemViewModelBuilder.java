/*
 * Fluent builder contract for the Epoxy model of a selector footer row, implemented by
 * SelectorFooterItemViewModel_. Each setter returns the builder so calls can be chained. The
 * setters cover the model id, the bind, unbind and visibility callbacks, the grid span override,
 * the message text and a no-argument callback.
 */
package com.galteren.android.player.module.common;

import android.text.Spanned;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface SelectorFooterItemViewModelBuilder {
  SelectorFooterItemViewModelBuilder id(long id);

  SelectorFooterItemViewModelBuilder id(long id, long id2);

  SelectorFooterItemViewModelBuilder id(CharSequence key);

  SelectorFooterItemViewModelBuilder id(CharSequence key, long id);

  /**
   * These id overloads let the row be keyed by numbers or strings, and Epoxy combines the given
   * parts into one long id.
   */
  SelectorFooterItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectorFooterItemViewModelBuilder id(Number... ids);

  SelectorFooterItemViewModelBuilder onBind(
      OnModelBoundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelBoundListener);

  SelectorFooterItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelUnboundListener);

  SelectorFooterItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelVisibilityChangedListener);

  SelectorFooterItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelVisibilityStateChangedListener);

  SelectorFooterItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required: the model's addTo throws if message was never set, and a null message is rejected.
   */
  SelectorFooterItemViewModelBuilder message(Spanned message);

  /**
   * Optional no-argument callback that may be left null.
   */
  SelectorFooterItemViewModelBuilder listener(Function0<Unit> listener);
}
