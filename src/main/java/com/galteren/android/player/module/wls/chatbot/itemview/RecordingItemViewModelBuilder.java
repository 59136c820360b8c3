package com.galteren.android.player.module.wls.chatbot.itemview;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder for creating models of type {@link RecordingItemViewModel_}.
 */
@SuppressWarnings("unused")
@EpoxyBuildScope
public interface RecordingItemViewModelBuilder {
  /** Audio url. */
  RecordingItemViewModelBuilder audioUrl(String audioUrl);

  /**
   * Set an id for the model using an existing id.
   */
  RecordingItemViewModelBuilder id(long id);

  /**
   * Set an id for the model using two longs.
   */
  RecordingItemViewModelBuilder id(long id1, long id2);

  /**
   * Set an id for the model using a CharSequence.
   */
  RecordingItemViewModelBuilder id(CharSequence key);

  /**
   * Set an id for the model using a CharSequence and a long.
   */
  RecordingItemViewModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * Set an id for the model using several CharSequences.
   */
  RecordingItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set an id for the model using several numbers.
   */
  RecordingItemViewModelBuilder id(Number... ids);

  /**
   * Sets the isLastChat flag on the model and returns this builder so the next call can be
   * chained.
   */
  RecordingItemViewModelBuilder isLastChat(boolean isLastChat);

  /**
   * Sets the LifecycleOwner held by the model. Like the other setters, it returns the builder for
   * chaining.
   */
  RecordingItemViewModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  RecordingItemViewModelBuilder onBind(OnModelBoundListener<RecordingItemViewModel_, RecordingItemView> onBind);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  RecordingItemViewModelBuilder onUnbind(OnModelUnboundListener<RecordingItemViewModel_, RecordingItemView> onUnbind);

  /**
   * Register a listener that will be called as the bound view scrolls which changes the amount
   * that it is visible.
   */
  RecordingItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecordingItemViewModel_, RecordingItemView> onVisibilityChanged);

  /**
   * Register a listener that will be called when this model's view gets shown.
   */
  RecordingItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecordingItemViewModel_, RecordingItemView> onVisibilityStateChanged);

  /**
   * Sets the showAudioPlayer flag on the model and returns this builder for chaining.
   */
  RecordingItemViewModelBuilder showAudioPlayer(boolean showAudioPlayer);

  /**
   * Set a spanSizeOverride callback to dynamically change the size of the model depending on
   * its position and the total span count of the grid.
   */
  RecordingItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /** Audio transcript. */
  RecordingItemViewModelBuilder transcript(String transcript);
}
