/*
 * Presents a chat screen: it passes the base presenter's message and status callbacks to the
 * attached view, and turns user actions into repository and use-case calls, such as typing,
 * tapping a message, scrolling to the top and sending text. setView must be called before start,
 * because start and every callback use view directly. start(int, int, Long) gives the chat context
 * to the scheduler-button use case, starts load-time tracking, shows the progress bar and turns
 * chat notifications off, then hands over to the base class. destroy turns notifications back on,
 * clears its subscriptions and shuts the chat service down when no real-time listener remains.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChatPresenter extends BaseChatPresenter implements ChatContract.ActionListener {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    ChatContract.View view;
    /**
     * Pending stop-typing timer, created by a typing event of 2 and cancelled by a typing event of
     * 1.
     */
    private Timer timer;
    private ChatSchedulerButtonUseCase chatSchedulerButtonUseCase;
    private PostExecutionThread postExecutionThread;
    private PreferenceRepository preferenceRepository;
    private ChatRepository chatRepository;
    private ThreadExecutorProvider threadExecutorProvider;
    /**
     * Backs getMessageUpdateObservable; callers receive it only through hide().
     */
    private PublishSubject<Integer> updateOnMessagePublishSubject = PublishSubject.create();
    private Tracking tracking;
    private CrashReport crashReport;

    @Inject
    public ChatPresenter(ChatSchedulerButtonUseCase chatSchedulerButtonUseCase, NetworkStatusUseCase networkStatuses,
            TutorRepository tutorRepository, ChatRepository chatRepository, PreferenceRepository preferenceRepository,
            AnalyticsEventSender analyticsEventSender, ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread, Tracking tracking, CrashReport crashReport, ChatNotificationObservableUseCase chatNotificationObservableUseCase) {
        super(chatSchedulerButtonUseCase, networkStatuses, tutorRepository, chatRepository, threadExecutorProvider, postExecutionThread, tracking,
                analyticsEventSender, chatNotificationObservableUseCase, crashReport);
        // Kept here as well as passed to the base class, because this class calls these
        // dependencies directly.
        this.chatSchedulerButtonUseCase = chatSchedulerButtonUseCase;
        this.chatRepository = chatRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.preferenceRepository = preferenceRepository;
        this.tracking = tracking;
        this.crashReport = crashReport;

    }

    @Override
    public void start(int chatContext, @ChatContract.AnalyticsContext int analyticsContext, Long sessionId) {
        // The use case gets the context before either start runs.
        chatSchedulerButtonUseCase.setChatContext(chatContext);
        // Runs this class's own setup (tracking, progress bar, notifications off) before the base
        // class's start.
        start();
        super.start(chatContext, analyticsContext, sessionId);
    }

    /**
     * Picks which load metric to record. If the chat room loads, the chat already exists, so
     * history-load timing starts. An EcException with HTTP 404 means there is no room yet, so
     * initial-message timing starts.
     */
    private void startChatTracking() {
        chatRepository.getChatRoom().map(chatRoom -> true).onErrorReturn(throwable -> {
            if ((throwable instanceof EcException)) {
                EcException ecException = (EcException) throwable;
                if (ecException.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                    // In this case means it is a new chat.
                    return false;
                }
            }
            // Any other error is rethrown, wrapped as unchecked if needed, so it reaches the error
            // consumer below, which logs it and starts no metric.
            throw Exceptions.propagate(throwable);
        }).subscribeOn(threadExecutorProvider.ioScheduler()).subscribe(hasChatRoom -> {
            if (hasChatRoom) {
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_MESSAGE_HISTORY_LOADED);
            } else {
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_INITIAL_MESSAGE_LOADED);
            }
        }, error -> {
            Log.w("ChatPresenter", "Unable to start performance recording.");
            crashReport.logException(error);
        });
    }

    @Override
    protected void onNewMessage(ChatMessageVM chatMessageVM) {
        // A single new message goes to the front of the view's list, while a batch from
        // onNewMessages goes to the back.
        view.pushFrontMessage(chatMessageVM);
    }

    @Override
    protected void onNewMessages(List<ChatMessageVM> chatMessageVM) {
        view.pushBackMessage(chatMessageVM);
    }

    @Override
    protected void showUnableToInitializeChat() {
        view.showUnableInitializeChat();
    }

    @Override
    protected void setProgressBarVisibility(boolean visible) {
        if (visible) {
            view.showProgressBar();
        } else {
            view.hideProgressBar();
        }
    }

    @Override
    protected void setCsNotificationViewVisibility(boolean visible) {
        if (visible) {
            view.showNotificationView();
        } else {
            view.hideCSNotificationView();
        }
    }

    @Override
    protected void setChatListProgressIndicatorVisibility(boolean visible) {
        if (visible) {
            view.showListLoader();
        } else {
            view.hideListLoader();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    protected void setCsOfflineMessageVisibility(boolean visible) {
        // Showing reveals the notification area and puts the offline text in it; hiding removes
        // the whole notification area.
        if (visible) {
            view.showNotificationView();
            view.showCsOfflineMessage();
        } else {
            view.hideCSNotificationView();
        }

    }

    @Override
    void setUserOfflineViewVisibility(boolean visible) {
        // Uses the same notification area as setCsOfflineMessageVisibility, so hiding here also
        // hides whatever that area is showing.
        if (visible) {
            view.showNotificationView();
            view.showUserOfflineMessage();
        } else {
            view.hideCSNotificationView();
        }
    }

    @Override
    protected boolean isCsOfflineMessageVisible() {
        return view.isCsOfflineMessageShowing();
    }

    @Override
    boolean isCsIdleMessageVisible() {
        return view.isCsIdleMessageShowing();
    }

    @Override
    protected void setIdleMessageVisibility(boolean visible) {
        // Only true acts; false leaves an idle message that is already shown in place.
        if (visible) {
            view.showIdleMessage();
        }

    }

    @Override
    protected void setTypingMessageVisibility(boolean visible) {
        // As with the idle message, false does nothing here.
        if (visible) {
            view.showTypingMessage();
        }
    }

    @Override
    protected void setScheduledLessonDate(Date lessonDate) {
        view.setScheduledLessonDate(lessonDate);
    }

    @Override
    public Observable<ChatMessageVM> sendMessage(String stringMessage) {
        // Returns the base class's observable of the sent message's view model as is.
        return super.sendStringMessage(stringMessage);
    }

    @Override
    public Observable<Integer> getMessageUpdateObservable() {
        // hide() exposes only the Observable side, so subscribers cannot emit into the subject.
        return updateOnMessagePublishSubject.hide();
    }

    @Override
    public void setView(ChatContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        startChatTracking();
        view.showProgressBar();
        // Notifications stay off while the chat screen is active; destroy turns them back on.
        preferenceRepository.setAllowChatNotification(false);

    }

    @Override
    public void onTopScrolled(int firstVisibleItem, int lastVisibleItem, int totalItemCount, int state) {
        // totalItemCount is dropped; the base event takes only the visible range and the scroll
        // state.
        super.onTopScrolledEvent(firstVisibleItem, lastVisibleItem, state);
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then this presenter's own subscriptions are cleared.
        cleanUp();
        compositeDisposable.clear();
        // Shut the chat service down only when no real-time messaging listener remains.
        if (chatRepository.getRealTimeMessagingCount() < 1) {
            // Shutdown runs on the computation scheduler; its result is ignored and errors are
            // only printed.
            chatRepository.shutdown().subscribeOn(threadExecutorProvider.computationScheduler())
                    .subscribe(aBoolean -> {
                    }, Throwable::printStackTrace);
        }
        // Re-enables chat notifications once the chat screen is gone.
        preferenceRepository.setAllowChatNotification(true);
    }

    @Override
    public void resume() {
        // Reloads the latest session on every resume.
        getLatestLtSession();

    }

    /**
     * The int is an event code, not text.
     */
    @Override
    public void onUserTypingEvent(int newText) {
        try {
            // 1 notifies typing and cancels a pending stop; 2 sends stop-typing after 3 seconds
            if (newText == 1) {
                chatRepository.notifyIsTyping();
                if (timer != null) {
                    timer.cancel();
                }

            } else if (newText == 2) {
                // Each stop event schedules a fresh timer. Example: a 2 at t=0 followed by a 1 at
                // t=1s cancels the timer, so no stop-typing is sent; a 2 with no later 1 sends it
                // at t=3s.
                timer = new Timer();
                // The task runs on the Timer's own thread, so it needs its own catch; the outer
                // catch covers only the direct calls such as notifyIsTyping.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            chatRepository.notifyStopTyping();
                        } catch (EcException e) {
                            // A lost connection restarts the chat service; any other error is
                            // reported to the crash log.
                            if (e.getCode() == EcException.Code.CHAT_SERVICE_NOT_CONNECTED) {
                                restartChatService();
                            } else {
                                crashReport.logException(e);
                            }
                        }
                    }
                }, TimeUnit.MILLISECONDS.convert(3, TimeUnit.SECONDS));
            }
        } catch (EcException e) {
            // Same handling as inside the timer task, for errors from notifyIsTyping.
            if (e.getCode() == EcException.Code.CHAT_SERVICE_NOT_CONNECTED) {
                restartChatService();
            } else {
                crashReport.logException(e);
            }
        }
    }

    @Override
    public void onChatMessageClick(ChatMessageVM chatMessageVM) {
        // State 3: the message failed to send, so it is resent
        if (chatMessageVM.getState() == 3) {
            // The resend runs on the io scheduler; completion does nothing and errors are only
            // printed.
            chatRepository.resendMessage(chatMessageVM.getId())
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribe(() -> {

                    }, Throwable::printStackTrace);
        } else if (chatMessageVM.isShowSchedulerButton()) {
            // The analytics event fires first. The booking metric then starts right after
            // subscribing, without waiting for the session type.
            sendAnalyticsUserPressesBookButton();
            getShowSchedulerSessionType()
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(sessionTypeVm -> {
                        if (sessionTypeVm != null) {
                            // The scheduler opens on the post-execution thread because of
                            // observeOn above.
                            view.showLessonScheduler(sessionTypeVm);
                        }
                    }, Throwable::printStackTrace);
            tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_USER_BOOKING_FROM_SCHEDULER_BUTTON);
        }
    }
}
