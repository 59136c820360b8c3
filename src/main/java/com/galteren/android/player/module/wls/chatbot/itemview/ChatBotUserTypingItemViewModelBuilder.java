/*
 * Chainable setter contract for a chat-bot user-typing row model. It exposes several id overloads,
 * an isLastChat flag, a span-size override, and bound, unbound and visibility listeners, and each
 * returns the builder so calls can chain. The listener types name ChatBotUserTypingItemViewModel_
 * and ChatBotUserTypingItemView, so callbacks receive the concrete model and view.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
@EpoxyBuildScope
public interface ChatBotUserTypingItemViewModelBuilder {
  /**
   * Together these overloads let a caller key the row by one number, two numbers, a string,
   * several strings, or a string plus a number.
   */
  ChatBotUserTypingItemViewModelBuilder id(long id);

  ChatBotUserTypingItemViewModelBuilder id(long id1, long id2);

  ChatBotUserTypingItemViewModelBuilder id(CharSequence key);

  ChatBotUserTypingItemViewModelBuilder id(CharSequence key1, long id2);

  ChatBotUserTypingItemViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  ChatBotUserTypingItemViewModelBuilder id(Number... ids);

  ChatBotUserTypingItemViewModelBuilder isLastChat(boolean isLastChat);

  ChatBotUserTypingItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ChatBotUserTypingItemViewModelBuilder onBind(
      OnModelBoundListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> listener);

  ChatBotUserTypingItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> listener);

  ChatBotUserTypingItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> listener);

  ChatBotUserTypingItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> listener);
}
