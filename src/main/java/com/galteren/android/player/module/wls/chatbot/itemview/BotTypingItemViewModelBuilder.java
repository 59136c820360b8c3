/*
 * Declares the setters for configuring an Epoxy model of a BotTypingItemView. Each method returns
 * the builder so that calls can be chained, and listeners receive the BotTypingItemViewModel_
 * model together with the bound view.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public abstract interface BotTypingItemViewModelBuilder
{
  /**
   * The id overloads are alternative ways to give the model its stable Epoxy id, which must be
   * unique among the models of one controller for diffing to work.
   */
  public abstract BotTypingItemViewModelBuilder id(long id);
  
  public abstract BotTypingItemViewModelBuilder id(long id1, long id2);
  
  public abstract BotTypingItemViewModelBuilder id(CharSequence key);
  
  public abstract BotTypingItemViewModelBuilder id(CharSequence key, long id);
  
  public abstract BotTypingItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
  
  public abstract BotTypingItemViewModelBuilder id(Number... ids);
  
  public abstract BotTypingItemViewModelBuilder isLastChat(boolean isLastChat);
  
  public abstract BotTypingItemViewModelBuilder onBind(OnModelBoundListener<BotTypingItemViewModel_, BotTypingItemView> listener);
  
  public abstract BotTypingItemViewModelBuilder onUnbind(OnModelUnboundListener<BotTypingItemViewModel_, BotTypingItemView> listener);
  
  public abstract BotTypingItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BotTypingItemViewModel_, BotTypingItemView> listener);
  
  public abstract BotTypingItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BotTypingItemViewModel_, BotTypingItemView> listener);
  
  public abstract BotTypingItemViewModelBuilder showSender(boolean showSender);
  
  /**
   * This only matters when the item sits in a grid layout, where the callback decides how many
   * spans the model fills.
   */
  public abstract BotTypingItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
