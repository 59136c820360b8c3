/*
 * Adapts a ChatMessage and the local ChatAccount to the ChatMessageVM view model, reading each
 * value from the message on demand. Only the lesson button type is stored locally. Identity is the
 * message id, which the adapter also relies on when merging lists.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.util.HashCodeBuilder;

import java.util.Date;

/**
 * Implementation of the {@link ChatMessageVM} contract
 */
class ChatMessageVMWrapper implements ChatMessageVM {
  private ChatMessage chatMessage;
  private ChatAccount chatAccount;
  /**
   * Defaults to 0, the value of BOOK_FREE_LESSON, until setSchedulerType is called.
   */
  private @LessonButtonType int lessonButtonType;

  /**
   * Constructor
   *
   * @param pqbChatAccount the ChatAccount that we can compare to the chatMessage to see if it is from me
   */
  public ChatMessageVMWrapper(ChatAccount pqbChatAccount, ChatMessage chatMessage) {
    this.chatMessage = chatMessage;
    this.chatAccount = pqbChatAccount;
  }

  public long getId() {
    return chatMessage.getId();
  }

  public String getMessage() {
    return chatMessage.getMessage();
  }

  public boolean fromMe() {
    // The sender string is compared, ignoring case, with the account id written as a decimal; for
    // example, sender "42" and account id 42 give true.
    return chatMessage.getSender().equalsIgnoreCase(Long.toString(chatAccount.getChatAccountId()));
  }

  public Date getDateSent() {
    return chatMessage.getDateSent();
  }

  @Override
  public int getState() {
    return chatMessage.getState();
  }

  @Override
  public boolean isShowSchedulerButton() {
    // Type 1 turns on the scheduler button, and isVisible below hides only type 2.
    return chatMessage.getType() == 1;
  }

  @Override
  public boolean isVisible() {
    return chatMessage.getType() != 2;
  }

  @Override
  public int getSchedulerType() {
    return lessonButtonType;
  }

  @Override
  public void setSchedulerType(@LessonButtonType int lessonButtonType) {
    this.lessonButtonType = lessonButtonType;
  }

  @Override
  public boolean equals(Object object) {
    // Equality uses the id alone and only against this same class, so a ChatMessageVMQBWrapper
    // with the same id is not equal.
    return object instanceof ChatMessageVMWrapper && getId() == ((ChatMessageVMWrapper) object).getId();
  }

    @Override
    public int hashCode() {
        // The hash is built from the id only, matching the id-based equals.
        return new HashCodeBuilder()
                .append(Long.valueOf(getId()))
                .hashCode();
    }
}
