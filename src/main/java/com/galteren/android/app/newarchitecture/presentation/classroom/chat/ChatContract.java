package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import com.galteren.android.app.newarchitecture.presentation.classroom.adapters.ChatProviderAdapter;
import com.galteren.android.app.newarchitecture.presentation.models.Message;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;

import java.util.List;

/**
 * This interface defines a contract for classroom chat:
 * <ul>
 * {@link UserActionListener} interface intended for actions of the classroom's presentation layer.
 * </ul>
 * <ul>
 * {@link View} interface intended for operations to be performed in the classroom's view
 * container.
 * </ul>
 */
public interface ChatContract {

  /**
   * Components that implement this interface will be able to receive actions from the classroom's
   * presentation layer. Implementations will be notified when the user makes or intends to make any
   * action.
   */
  interface UserActionListener extends Presenter<View> {

    /**
     * Called when the user has scrolled the chat list.
     *
     * @param itemCount the number of items available in the recView.
     * @param lastVisibleViewPosition the last visible position in the recView.
     */
    void onTopScrolled(int itemCount, int lastVisibleViewPosition);

    /**
     * Sends a new message to the chat.
     *
     * @param message the message to send.
     */
    void sendMessage(String message);

    /**
     * Sets the chat's provider that will provide the implementation on how to interact with the
     * chat instance.
     *
     * @param chatProviderAdapter the provider to use.
     */
    void setChatProvider(ChatProviderAdapter chatProviderAdapter);

    /**
     * Sets the current session id.
     *
     * @param sessionId the current session id.
     */
    void setSessionId(long sessionId);
  }

  /**
   * Components that implements this interface can perform an action on the classroom's container
   * view. Implementations will react to operations intended for the UI.
   */
  interface View {

    /**
     * Creates a new instance for the classRoom.
     *
     * @param classRoomData the data of the classroom.
     * @param chatListener the listener of any chat event.
     */
    void initClassRoom(ClassRoomData classRoomData, ChatProviderAdapter.ChatListener chatListener);

    /**
     * Enables or disables the chat input.
     */
    void enabledChatFeature(boolean enabled);

    /**
     * Returns the message to show when the lesson has ended.
     */
    String getLessonEndedMessage();

    /**
     * Called when the chat module failed to initialize.
     */
    void chatInitializationError();

    /**
     * Called when a message could not be sent, with the text that was typed.
     */
    void sendMessageError(String message);

    /**
     * Called with a list of previous message.
     */
    void setPreviousMessages(List<Message> chatMessages);

    /**
     * Called when a new message is added to the chat.
     */
    void onMessageAdded(Message chatMessage);
  }
}
