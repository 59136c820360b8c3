/*
 * Epoxy model for one full-width chat-bot message row. It creates a ChatBotDefaultItemView in code
 * and holds the message text, color, sender flag and last-chat flag, which bind copies onto the
 * view. Each builder setter calls onMutation so Epoxy can catch edits made after the model was
 * added to a controller, and handlePreBind and handlePostBind check this again around every bind.
 * When the previous model at a position is also of this type, the two-argument bind touches only
 * the properties that changed. equals and hashCode cover the properties and whether each listener
 * is set, which is what Epoxy diffs on.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

/**
 * Generated file. Do not modify! */
public class ChatBotDefaultItemViewModel_ extends EpoxyModel<ChatBotDefaultItemView>
    implements GeneratedModel<ChatBotDefaultItemView>, ChatBotDefaultItemViewModelBuilder {
  private OnModelBoundListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> onModelBoundListener;
  private OnModelUnboundListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> onModelVisibilityChangedListener;
  /**
   * Records which attributes were set through their setters. Only bit 0 (message) is ever set
   * here, and addTo requires it.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private String message;

  private int messageColor = 0;

  private boolean showSender = false;

  private boolean isLastChat = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }


  @Override
  public ChatBotDefaultItemView buildView(ViewGroup parent) {
    // The view is built in code, not inflated from a layout, so layout() and getDefaultLayout()
    // both throw. The row fills the parent's width and wraps its content height.
    ChatBotDefaultItemView v = new ChatBotDefaultItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatBotDefaultItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatBotDefaultItemView object) {
    super.bind(object);
    object.setIsLastChat(isLastChat);
    object.showSender(showSender);
    object.setMessageColor(messageColor);
    object.setMessage(message);
  }

  @Override
  public void bind(ChatBotDefaultItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ChatBotDefaultItemViewModel_)) {
      bind(object);
      return;
    }
    ChatBotDefaultItemViewModel_ that = (ChatBotDefaultItemViewModel_) previousModel;
    super.bind(object);
    if (isLastChat != that.isLastChat) {
      object.setIsLastChat(isLastChat);
    }
    if (showSender != that.showSender) {
      object.showSender(showSender);
    }
    if (messageColor != that.messageColor) {
      object.setMessageColor(messageColor);
    }
    // Null-safe string comparison: two null messages count as equal, and a null against a non-null
    // message counts as a change.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      object.setMessage(message);
    }
  }

  @Override
  public void handlePostBind(final ChatBotDefaultItemView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model
    // can be reported by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatBotDefaultItemViewModel_ onBind(
      OnModelBoundListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> listener) {
    // Setting a listener counts as a mutation because equals and hashCode depend on whether each
    // listener is present.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ChatBotDefaultItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatBotDefaultItemViewModel_ onUnbind(
      OnModelUnboundListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatBotDefaultItemView object) {
    // The model's listener hears the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatBotDefaultItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatBotDefaultItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatBotDefaultItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatBotDefaultItemViewModel_, ChatBotDefaultItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ message(String message) {
    // Null is rejected before bit 0 is set, so the required flag only ever marks a real value and
    // bind never passes null to setMessage.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.message = message;
    return this;
  }

  public String message() {
    return message;
  }

  @Override
  public ChatBotDefaultItemViewModel_ messageColor(int messageColor) {
    onMutation();
    this.messageColor = messageColor;
    return this;
  }

  public int messageColor() {
    return messageColor;
  }

  @Override
  public ChatBotDefaultItemViewModel_ showSender(boolean showSender) {
    onMutation();
    this.showSender = showSender;
    return this;
  }

  public boolean showSender() {
    return showSender;
  }

  @Override
  public ChatBotDefaultItemViewModel_ isLastChat(boolean isLastChat) {
    onMutation();
    this.isLastChat = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat;
  }

  @Override
  public ChatBotDefaultItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatBotDefaultItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatBotDefaultItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    message = null;
    messageColor = 0;
    showSender = false;
    isLastChat = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChatBotDefaultItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ChatBotDefaultItemViewModel_ that = (ChatBotDefaultItemViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models holding
    // different non-null bound listeners can still be equal, so replacing one listener with
    // another does not count as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (messageColor != that.messageColor) {
      return false;
    }
    if (showSender != that.showSender) {
      return false;
    }
    if (isLastChat != that.isLastChat) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener and boolean adds 1 or 0, the color adds its raw int, and the
    // message adds its string hash. Each step is folded in with the usual multiplier of 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + messageColor;
    result = 31 * result + (showSender ? 1 : 0);
    result = 31 * result + (isLastChat ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the four row properties and then appends the base class's description; listeners
    // are left out.
    return "ChatBotDefaultItemViewModel_{"
        + "message_String=" + message
        + ", messageColor_Int=" + messageColor
        + ", showSender_Boolean=" + showSender
        + ", isLastChat_Boolean=" + isLastChat
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, for example 3 of 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
