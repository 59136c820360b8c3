/*
 * Declares the chained setters for a chat row that shows a title and a list of
 * SpeechFeedbackData.Word entries. It also takes two flags, one for whether the row is the last
 * chat and one for whether the sender is shown. Every setter returns the builder so that calls can
 * chain, and the listener setters are typed to WordResultsItemViewModel_ and WordResultsItemView.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData;

import java.util.List;

@EpoxyBuildScope
public interface WordResultsItemViewModelBuilder {
  WordResultsItemViewModelBuilder onBind(
      OnModelBoundListener<WordResultsItemViewModel_, WordResultsItemView> listener);

  WordResultsItemViewModelBuilder onUnbind(
      OnModelUnboundListener<WordResultsItemViewModel_, WordResultsItemView> listener);

  WordResultsItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WordResultsItemViewModel_, WordResultsItemView> listener);

  WordResultsItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WordResultsItemViewModel_, WordResultsItemView> listener);

  WordResultsItemViewModelBuilder title(String title);

  WordResultsItemViewModelBuilder words(List<SpeechFeedbackData.Word> words);

  WordResultsItemViewModelBuilder isLastChat(boolean isLastChat);

  WordResultsItemViewModelBuilder showSender(boolean showSender);

  /**
   * These overloads give the row its identity from a number, a pair of numbers, one or more
   * strings, or a string with a number. Models that share an id are treated as the same row across
   * list updates.
   */
  WordResultsItemViewModelBuilder id(long id);

  WordResultsItemViewModelBuilder id(long id1, long id2);

  WordResultsItemViewModelBuilder id(CharSequence key);

  WordResultsItemViewModelBuilder id(CharSequence key, long id);

  WordResultsItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WordResultsItemViewModelBuilder id(Number... ids);

  WordResultsItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
