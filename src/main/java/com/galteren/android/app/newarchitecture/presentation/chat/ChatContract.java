/*
 * Defines the chat screen's contract: View lists the display operations the screen exposes, and
 * ActionListener is the presenter for that View. The presenter takes scroll, typing, click and
 * send events, and starts a chat from a chat context, an analytics context and an optional dialog
 * id.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface ChatContract {

  /**
   * Values 1 to 5 name the screen the chat was opened from; ChatActivity carries the chosen value
   * through its intent extras.
   */
  public @interface AnalyticsContext {
    // From where is the chat invoked
    public int CAROUSEL = 1, LESSON_DETAIL = 2, VIDEO_DETAIL = 3, SETTINGS = 4, MY_LESSONS = 5;
  }

  public interface View {

    void showProgressBar();

    void hideProgressBar();

    void showNotificationView();

    void hideCSNotificationView();

    boolean isCsNotificationShowing();

    boolean isCsIdleMessageShowing();

    boolean isCsOfflineMessageShowing();

    void showLessonScheduler(EcConstants.SessionType session);

    void setScheduledLessonDate(Date scheduledTime);

    void pushBackMessage(List<ChatMessageVM> messages);

    void pushFrontMessage(ChatMessageVM message);

    void showIdleMessage();

    void showCsOfflineMessage();

    void showUserOfflineMessage();

    void showUnableInitializeChat();

    void showListLoader();

    void hideListLoader();

    void showTypingMessage();
  }

  public interface ActionListener extends Presenter<View> {
    /**
     * Receives the list's scroll figures; the caller passes in the threshold rather than the
     * presenter fixing it.
     */
    void onTopScrolled(int firstVisibleItemPosition, int visibleItemCount,
        int totalItemCount, int pastVisibleItemThreshold);

    /**
     * @param message message that will be sent to CS
     */
    Observable<ChatMessageVM> sendMessage(String message);

    /**
     * dialogId is a boxed Long, so it may be null when no dialog is given.
     */
    void start(int chatContext,
        @AnalyticsContext int analyticsContext, Long dialogId);

    /* To monitor message updates */
    Observable<Integer> getMessageUpdateObservable();

    void onChatMessageClick(ChatMessageVM chat);

    void onUserTypingEvent(int chatContext);
  }
}
