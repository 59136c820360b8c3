package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.player.module.common.player.audio.AudioPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link MiMiMessageItemViewModel_}.
 */
@EpoxyBuildScope
public interface MiMiMessageItemViewModelBuilder {

  /**
   * @param id Stable ID for the model
   */
  MiMiMessageItemViewModelBuilder id(long id);

  /**
   * @param id1 First part of the stable ID for the model
   * @param id2 Second part of the stable ID for the model
   */
  MiMiMessageItemViewModelBuilder id(long id1, long id2);

  /**
   * @param id Stable ID for the model
   */
  MiMiMessageItemViewModelBuilder id(CharSequence id);

  /**
   * @param id1 First part of the stable ID for the model
   * @param id2 Second part of the stable ID for the model
   */
  MiMiMessageItemViewModelBuilder id(CharSequence id1, long id2);

  /**
   * @param id First part of the stable ID for the model
   * @param ids Further parts of the stable ID for the model
   */
  MiMiMessageItemViewModelBuilder id(CharSequence id, CharSequence... ids);

  /**
   * @param ids Parts of the stable ID for the model
   */
  MiMiMessageItemViewModelBuilder id(Number... ids);

  /**
   * Required.
   */
  MiMiMessageItemViewModelBuilder message(String message);

  /**
   * Required.
   */
  MiMiMessageItemViewModelBuilder audioPlayer(AudioPlayer audioPlayer);

  /**
   * Required.
   */
  MiMiMessageItemViewModelBuilder translation(TranslationData translation);

  /**
   * Default: {@code false}
   */
  MiMiMessageItemViewModelBuilder showViewReport(boolean showViewReport);

  /**
   * No default is documented. The model starts with null and accepts null, and rebinding compares
   * the value with equals.
   */
  MiMiMessageItemViewModelBuilder audioUrl(String audioUrl);

  /**
   * Default: {@code false}
   */
  MiMiMessageItemViewModelBuilder showSender(boolean showSender);

  /**
   * Default: {@code false}
   */
  MiMiMessageItemViewModelBuilder autoPlay(boolean autoPlay);

  /**
   * This is optional. Only whether it is null, not which function it is, counts for equality and
   * partial rebinding.
   */
  MiMiMessageItemViewModelBuilder translateListener(Function0<Unit> translateListener);

  MiMiMessageItemViewModelBuilder viewReportListener(Function0<Unit> viewReportListener);

  /**
   * The callback is handed a function that accepts a String. Only whether it is null counts for
   * equality and partial rebinding.
   */
  MiMiMessageItemViewModelBuilder audioPlayerListener(Function1<? super Function1<? super String, Unit>, Unit> audioPlayerListener);

  /**
   * The listener runs after the attributes are bound and before the post-bind check, so it must
   * not change this model.
   */
  MiMiMessageItemViewModelBuilder onBind(
      OnModelBoundListener<MiMiMessageItemViewModel_, MiMiMessageItemView> onModelBoundListener);

  /**
   * The listener runs before the view's translate, view-report and audio-player listeners are set
   * to null.
   */
  MiMiMessageItemViewModelBuilder onUnbind(
      OnModelUnboundListener<MiMiMessageItemViewModel_, MiMiMessageItemView> onModelUnboundListener);

  MiMiMessageItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiMiMessageItemViewModel_, MiMiMessageItemView> onModelVisibilityStateChangedListener);

  MiMiMessageItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MiMiMessageItemViewModel_, MiMiMessageItemView> onModelVisibilityChangedListener);

  /**
   * Set an override for {@link EpoxyModel#getSpanSize(int, int, int)}.
   */
  MiMiMessageItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
