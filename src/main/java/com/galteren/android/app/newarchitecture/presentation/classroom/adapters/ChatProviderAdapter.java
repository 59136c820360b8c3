package com.galteren.android.app.newarchitecture.presentation.classroom.adapters;

import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.models.Message;

import io.reactivex.Observable;

import java.util.List;

/**
 * Adapter interface that should be implemented by any chat provider designed to be used in a
 * classroom.
 */
public interface ChatProviderAdapter {

  /**
   * Load in chat messages given a starting message index and a number of messages to load.
   */
  Observable<List<Message>> getMessages(long messageIndex, int pageSize);

  /**
   * Send a String as a Chat.
   */
  Observable<Message> sendMessage(final String message);

  /**
   * The listener that coordinates whenever something in the chat has occurred.
   */
  interface ChatListener extends VideoCallProviderAdapter.SessionStatusListener {

    /**
     * Called when a new message was added to the chat.
     */
    void onMessageAdded(Message message);

    /**
     * Called when the remote peer began typing a message.
     */
    void onRemoteParticipantTypingStarted();

    /**
     * Called when the remote peer stopped typing a message.
     */
    void onRemoteParticipantTypingEnded();

    /**
     * Called when the connection state has changed.
     */
    void onConnectionStateChanged(ClassroomContract.ConnectionState connectionState);
  }

  /**
   * Release the chatProviderAdapter and all of its resources.
   */
  void release();
}
