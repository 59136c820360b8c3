/*
 * Runs the classroom chat. start loads the classroom data for the session id and has the view
 * create a chat provider, with this presenter as the provider's ChatListener. In parallel it
 * watches the lesson countdown to shut the chat when the lesson ends. The provider's connect
 * callback enables input and loads the first page of history. Older pages load as the user
 * scrolls, and stop and onProgress keep requests to one at a time. Connection changes, failures
 * and sent messages are recorded as chat state events, with the classroom data cached for the room
 * type.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.adapters.ChatProviderAdapter;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.TwilioChat;
import com.galteren.android.app.newarchitecture.presentation.models.Message;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ChatStateEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Class representing the presentation layer of a chat of the classroom.
 */
public class ChatPresenter implements ChatContract.UserActionListener,
    ChatProviderAdapter.ChatListener {

  private static final String TAG = "ChatPresenter";

  /**
   * A page shorter than this marks the history as exhausted.
   */
  private final int PAGE_SIZE = 5;
  private ChatContract.View view;
  private long sessionId;
  /**
   * The last message of the latest page; its index is where the next history request starts, and
   * it stays null until a non-empty page arrives, so the first request starts at 0.
   */
  private Message lastMessage;
  /**
   * Once true, no more history is requested: set after a short page, a page ending at index 0, or
   * a failed request.
   */
  private boolean stop;
  /**
   * True while a history request is in flight, so scroll events do not start a second one.
   */
  private boolean onProgress;
  private ChatProviderAdapter chatProviderAdapter;

  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  private ClassroomUseCase classroomUseCase;
  private ClassroomContract.UserActionListener classroomPresenter;
  private PerformanceTracker performanceTracker;
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;
  private LessonCountdownUseCase lessonCountdownUseCase;
  private ClassRoomData classRoomData;
  private boolean shownLessonEndedMsg;
  /**
   * Kept apart from compositeDisposable so observeLessonReminderState can reset the countdown
   * subscription without cancelling data or send requests.
   */
  private CompositeDisposable lessonStateCompositeDisposable = new CompositeDisposable();

  @Inject
  public ChatPresenter(ClassroomUseCase classroomUseCase,
      ClassroomContract.UserActionListener classroomPresenter,
      PerformanceTracker performanceTracker,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {

    this.classroomUseCase = classroomUseCase;
    this.classroomPresenter = classroomPresenter;
    this.performanceTracker = performanceTracker;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Injected after construction, so it is set by the time start subscribes to the countdown.
   */
  @Inject
  public void setLessonCountdownUseCase(LessonCountdownUseCase lessonCountdownUseCase) {
    this.lessonCountdownUseCase = lessonCountdownUseCase;
  }

  @Override
  public void setView(ChatContract.View view) {
    this.view = view;
  }

  @Override
  public void setChatProvider(ChatProviderAdapter chatProviderAdapter) {
    this.chatProviderAdapter = chatProviderAdapter;
  }

  @Override
  public void start() {
    retrieveClassroomData();
    observeLessonReminderState();
  }

  /**
   * Releasing the provider and clearing both disposables drops pending results, so no callback
   * reaches the view after it is destroyed.
   */
  @Override
  public void destroy() {
    if (chatProviderAdapter != null) {
      chatProviderAdapter.release();
    }
    compositeDisposable.clear();
    lessonStateCompositeDisposable.clear();
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void setSessionId(long sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * With the fragment's layout, loading starts when the last item is in view, for example
   * itemCount 10 with lastVisible 9 (10 <= 10); lastVisible 8 does not. An empty list reports -1
   * as the last visible position, giving 0 <= 0, so it also loads.
   */
  @Override
  public void onTopScrolled(int totalItemCount, int lastVisibleViewPosition) {
    if (!stop && !onProgress && totalItemCount <= (lastVisibleViewPosition + 1)) {
      loadPreviousMessages();
    }
  }

  private void observeLessonReminderState() {
    // Clearing first means a repeated start replaces the countdown subscription instead of adding
    // a second one.
    lessonStateCompositeDisposable.clear();

    // The debounce passes on only the last state of any burst that arrives within 500 ms, and the
    // result is delivered on the post-execution scheduler before it touches the view.
    lessonStateCompositeDisposable.add(lessonCountdownUseCase.lessonReminderStateChange()
        .debounce(500, TimeUnit.MILLISECONDS)
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(state -> {
          disableChatBaseOnState((int) state);
        }));
  }

  private void disableChatBaseOnState(int state) {
    // State 3: the lesson has ended
    if (state == 3) {

      view.enabledChatFeature(false);

      // The flag makes the system message appear only once, even though each later state 3
      // disables the input again.
      if (!shownLessonEndedMsg) {
        shownLessonEndedMsg = true;
        view.onMessageAdded(new TwilioChat.SystemChat(view.getLessonEndedMessage()));
      }
    }
  }

  private void retrieveClassroomData() {
    // The fetch runs on the io scheduler and the result arrives on the post-execution scheduler.
    // On success the data is cached for trackChatState before the view is asked to build the
    // provider. On failure the view only hides its loader.
    compositeDisposable.add(classroomUseCase.getClassroomData(sessionId)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(classRoomData -> {
          this.classRoomData = classRoomData;
          view.initClassRoom(classRoomData, this);
        }, e -> {
          e.printStackTrace();
          view.chatInitializationError();
          if (e instanceof EcException) {

          }
        }));
  }

  private void loadPreviousMessages() {
    // onProgress is cleared in doOnTerminate, so it resets on both success and error and the next
    // scroll can request again.
    onProgress = true;
    compositeDisposable.add(chatProviderAdapter.getMessages((lastMessage == null)
        ? 0
        : lastMessage.getIndex(), PAGE_SIZE)
        .doOnTerminate(() -> onProgress = false)
        .subscribe(messages -> {
          // Example: a page of 5 with its last index at 12 keeps paging, and the next request
          // starts at 12. A page of 3 sets stop; so does any page whose last message has index 0.
          stop = messages.size() < PAGE_SIZE;

          if (!messages.isEmpty()) {
            lastMessage = messages.get(messages.size() - 1);
            if (lastMessage.getIndex() == 0) {
              stop = true;
            }
          }

          // An empty page is still passed to the view; lastMessage stays unchanged.
          view.setPreviousMessages(messages);
        }, e -> {
          stop = true;
          e.printStackTrace();
        }));
  }

  @Override
  public void onMessageAdded(Message message) {
    view.onMessageAdded(message);
  }

  /**
   * Reports chat initialisation as finished without error, then enables input and loads the first
   * page, which needs the provider that initClassRoom has already set.
   */
  @Override
  public void onSessionConnected() {
    classroomPresenter.initializationCompleted("chatInitTime", null);
    view.enabledChatFeature(true);
    loadPreviousMessages();
  }

  @Override
  public void onSessionDisconnected(Exception e) {
    if (e != null) {
      e.printStackTrace();
    }
  }

  /**
   * Each connection state change is recorded as a chat state event, with no message and no error.
   */
  @Override
  public void onConnectionStateChanged(ClassroomContract.ConnectionState connectionState) {
    trackChatState(connectionState, null, null);
  }

  /**
   * Reports the failed initialisation to the classroom presenter, records a FAILED state carrying
   * the error, and hides the view's loader.
   */
  @Override
  public void onSessionError(Exception e) {
    if (e != null) {
      e.printStackTrace();
    }
    classroomPresenter.initializationCompleted("chatInitTime", e);
    trackChatState(ClassroomContract.ConnectionState.FAILED, null, e);
    view.chatInitializationError();
  }

  @Override
  public void sendMessage(String message) {
    // Only successful sends are tracked as SEND_MESSAGE. A failure is shown, with the text put back.
    if (!message.isEmpty()) {
      // The provider's send result is added to compositeDisposable, so destroy drops it if it is
      // still pending.
      compositeDisposable.add(chatProviderAdapter.sendMessage(message)
          .subscribe(chatMessage -> {
            trackChatState(ClassroomContract.ConnectionState.SEND_MESSAGE, chatMessage, null);
          }, e -> {
            e.printStackTrace();
            view.sendMessageError(message);
          }));
    }
  }

  @Override
  public void onRemoteParticipantConnected() {

  }

  @Override
  public void onRemoteParticipantDisconnected() {

  }

  @Override
  public void onRemoteParticipantTypingStarted() {

  }

  @Override
  public void onRemoteParticipantTypingEnded() {

  }

  /**
   * The event always carries the state name and session id. Room type is added once classroom data
   * has loaded, and the message text is added for sends. For an error, the code comes from getCode
   * on EcRuntimeException or getRawCode on EcException, is sent as a string such as "401", and is
   * left out when it is 0. The error message is set whenever an exception is given, even if it is
   * null.
   */
  private void trackChatState(ClassroomContract.ConnectionState connectionState,
      Message chatMessage, Exception e) {
    final ChatStateEvent event = new ChatStateEvent(
        new SessionEvent().setState(connectionState.toString()))
        .setSessionId(sessionId);

    if (classRoomData != null && classRoomData.getRoomType() != null) {
      event.setRoomType(classRoomData.getRoomType());
    }
    if (chatMessage != null && chatMessage.getMessage() != null) {
      event.setChatMessage(chatMessage.getMessage());
    }
    if (e != null) {
      final String errorMessage = e.getMessage();
      int code = 0;

      if (e instanceof EcRuntimeException) {
        final EcRuntimeException ecRuntimeException = (EcRuntimeException) e;
        code = ecRuntimeException.getCode();
      } else if (e instanceof EcException) {
        final EcException ecException = (EcException) e;
        code = ecException.getRawCode();
      }

      if (code != 0) {
        event.setErrorCode(Integer.toString(code));
      }
      event.setErrorMessage(errorMessage);
    }
    // The event is upserted and then recorded under the chat state id.
    performanceTracker.upsertEvent(event)
        .recordEvent(TrackingEventConstants.ID_CHAT_STATE);
  }
}
