/*
 * Declares the chainable setter contract for a word item model: six id overloads, a level, a word,
 * a span size override, and bound, unbound and visibility listeners typed to WordItemViewModel_
 * and WordItemView. Every method returns the builder itself, so the calls can be chained in any
 * order.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's build scope annotation, which marks this builder as one receiver scope for its
 * model-building calls.
 */
@EpoxyBuildScope
public interface WordItemViewModelBuilder {
  WordItemViewModelBuilder id(long id);

  WordItemViewModelBuilder id(long id1, long id2);

  WordItemViewModelBuilder id(CharSequence key);

  WordItemViewModelBuilder id(CharSequence key1, long id2);

  WordItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  WordItemViewModelBuilder id(Number... ids);

  /**
   * The level is a plain int, and this declaration puts no range on it.
   */
  WordItemViewModelBuilder level(int level);

  WordItemViewModelBuilder onBind(
      OnModelBoundListener<WordItemViewModel_, WordItemView> listener);

  WordItemViewModelBuilder onUnbind(
      OnModelUnboundListener<WordItemViewModel_, WordItemView> listener);

  WordItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WordItemViewModel_, WordItemView> listener);

  WordItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WordItemViewModel_, WordItemView> listener);

  WordItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Nothing here says whether null is accepted. That depends on the implementing model.
   */
  WordItemViewModelBuilder word(String word);
}
