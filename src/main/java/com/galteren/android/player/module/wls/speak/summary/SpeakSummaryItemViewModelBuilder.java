/*
 * Declares the chained setters for configuring an Epoxy model that shows a SpeakSummaryItemView.
 * Each method returns the builder, so a caller can set an id, the line data, flags, a score, a
 * listener and lifecycle callbacks in one chain before the model is added. The callback types are
 * bound to SpeakSummaryItemViewModel_ and SpeakSummaryItemView.
 */
package com.galteren.android.player.module.wls.speak.summary;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.data.LineData;

@EpoxyBuildScope
public interface SpeakSummaryItemViewModelBuilder {
  /**
   * Epoxy turns each id overload into one long id. That id should be unique among models shown
   * together, because Epoxy uses it to match models across updates.
   */
  SpeakSummaryItemViewModelBuilder id(long id);

  SpeakSummaryItemViewModelBuilder id(long id1, long id2);

  SpeakSummaryItemViewModelBuilder id(CharSequence key);

  SpeakSummaryItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Takes any number of numeric parts and combines them into one id.
   */
  SpeakSummaryItemViewModelBuilder id(Number... ids);

  /**
   * Combines the key with the other keys into one id.
   */
  SpeakSummaryItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SpeakSummaryItemViewModelBuilder underlineFeaturedWords(boolean underlineFeaturedWords);

  SpeakSummaryItemViewModelBuilder spokenLine(LineData spokenLine);

  SpeakSummaryItemViewModelBuilder isSkipped(boolean isSkipped);

  SpeakSummaryItemViewModelBuilder score(int score);

  SpeakSummaryItemViewModelBuilder listener(SpeakSummaryItemView.Listener listener);

  SpeakSummaryItemViewModelBuilder showAddBtn(boolean showAddBtn);

  SpeakSummaryItemViewModelBuilder enableAddingToSentences(boolean enableAddingToSentences);

  SpeakSummaryItemViewModelBuilder isAdded(boolean isAdded);

  /**
   * The callback lets this model choose how many spans it fills when it is placed in a grid
   * layout.
   */
  SpeakSummaryItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Called with the model and its view each time the view is bound.
   */
  SpeakSummaryItemViewModelBuilder onBind(
      OnModelBoundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelBoundListener);

  SpeakSummaryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelUnboundListener);

  /**
   * Epoxy delivers visibility callbacks only while a visibility tracker is attached to the
   * RecyclerView.
   */
  SpeakSummaryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelVisibilityStateChangedListener);

  SpeakSummaryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelVisibilityChangedListener);
}
