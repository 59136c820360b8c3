package com.galteren.android.player.module.wls.chatbot.selector;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link DiscussionQuestionItemViewModel_} instances.
 */
@EpoxyBuildScope
public interface DiscussionQuestionItemViewModelBuilder {
  /**
   * Set questionText
   * @param questionText Attribute property
   * @returns The current builder instance to support chaining more calls
   */
  DiscussionQuestionItemViewModelBuilder questionText(String questionText);

  /**
   * Set startListener
   * @param startListener Attribute property
   * @returns The current builder instance to support chaining more calls
   */
  DiscussionQuestionItemViewModelBuilder startListener(Function0<Unit> startListener);


  /**
   * Set an ID for this model built from two ids.
   * @param id1 The first id.
   * @param id2 The second id.
   */
  DiscussionQuestionItemViewModelBuilder id(long id1, long id2);

  /**
   * Set an ID for this model.
   * @param id The ID to use.
   */
  DiscussionQuestionItemViewModelBuilder id(long id);

  /**
   * Set an ID for this model built from the given numbers.
   */
  DiscussionQuestionItemViewModelBuilder id(Number... ids);

  /**
   * Sets id(hash) for this model.
   * @param key The key used for generating a hash code.
   * @param secondaryKey An additional key that contributes to a hash code.
   */
  DiscussionQuestionItemViewModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * Sets id(hash) for this model.
   * @param key The key used for generating a hash code.
   * @param keys Any additional keys that contribute to a hash code.
   */
  DiscussionQuestionItemViewModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Sets id(hash) for this model.
   * @param key The key used for generating a hash code.
   */
  DiscussionQuestionItemViewModelBuilder id(CharSequence key);

  /**
   * Set a listener to be called when this model is bound to a view.
   *
   * @param onBind The callback to invoke after a view has been bound.
   */
  DiscussionQuestionItemViewModelBuilder onBind(
      OnModelBoundListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onBind);

  /**
   * Set a listener to be called when this model is unbound from a view.
   *
   * @param onUnbind The callback to invoke after a view has been unbound.
   */
  DiscussionQuestionItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onUnbind);

  /**
   * Set a listener to be called when the visibility state of this model's view changes.
   *
   * @param onVisibilityStateChanged The callback to invoke after a view visibility state has changed.
   */
  DiscussionQuestionItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onVisibilityStateChanged);

  /**
   * Set a listener to be called when the visible part of this model's view changes.
   *
   * @param onVisibilityChanged The callback to invoke after a view visibility has changed.
   */
  DiscussionQuestionItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onVisibilityChanged);

  /**
   * Override how many spans this model takes up in a RecyclerView using a GridLayoutManager.
   *
   * @param spanSizeOverride A callback that will return how many spans this model takes up.
   */
  DiscussionQuestionItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
