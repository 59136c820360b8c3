/*
 * Declares the chained setters used to configure a list model for ChatBotDefaultItemView: the
 * showSender and isLastChat flags, a message string and its color, ids, span size, and bound,
 * unbound and visibility listeners. Each method returns the builder itself, so calls can be
 * chained in one expression.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ChatBotDefaultItemViewModelBuilder {
  ChatBotDefaultItemViewModelBuilder showSender(boolean showSender);

  ChatBotDefaultItemViewModelBuilder isLastChat(boolean isLastChat);

  ChatBotDefaultItemViewModelBuilder id(long id);

  /**
   * The id overloads combine the given numbers or keys into one model id.
   */
  ChatBotDefaultItemViewModelBuilder id(Number... ids);

  ChatBotDefaultItemViewModelBuilder id(long id1, long id2);

  ChatBotDefaultItemViewModelBuilder id(CharSequence key);

  ChatBotDefaultItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ChatBotDefaultItemViewModelBuilder id(CharSequence key1, long id2);

  ChatBotDefaultItemViewModelBuilder message(String message);

  ChatBotDefaultItemViewModelBuilder messageColor(int botMessageColor);

  ChatBotDefaultItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener type parameters tie each callback to the model class ChatBotDefaultItemViewModel_
   * and its view type, so callbacks receive both typed.
   */
  ChatBotDefaultItemViewModelBuilder onBind(
      OnModelBoundListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> listener);

  ChatBotDefaultItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> listener);

  ChatBotDefaultItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> listener);

  ChatBotDefaultItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> listener);
}
