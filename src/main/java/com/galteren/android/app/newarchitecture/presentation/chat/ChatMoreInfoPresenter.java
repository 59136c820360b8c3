/*
 * Drives the more-info chat screen. It sets labels from the chat context, starts a timing metric,
 * passes base-class chat events on to view calls, and turns user taps and typing into repository
 * calls. The view must be set through the ChatMoreInfoContract.View overload of setView before
 * start runs, because nearly every method uses it. Background work runs on the io or computation
 * schedulers of ThreadExecutorProvider. In this class's own code, only the scheduler-button lookup
 * moves back to the PostExecutionThread scheduler before it touches the view. destroy clears
 * subscriptions and may shut the chat repository down.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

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

/**
 * Activity-scoped presenter. The protected and package-level overrides below implement
 * BaseChatPresenter hooks by mapping each one onto show or hide calls on the view.
 */
@PerActivity
@SuppressWarnings("ConstantConditions")
public class ChatMoreInfoPresenter extends BaseChatPresenter
        implements ChatMoreInfoContract.UserActionListener {

    private ChatSchedulerButtonUseCase chatSchedulerButtonUseCase;

    /**
     * clear() in destroy disposes the subscriptions it holds but leaves the container usable
     * afterwards.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ChatMoreInfoUseCase chatMoreInfoUseCase;

    private ConfigRepository configRepository;
    private UserSessionRepository userSessionRepository;
    private NetworkStatusUseCase networkStatusUseCase;
    private ChatRepository chatRepository;

    private ChatMoreInfoContract.View view;

    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private TutorRepository tutorRepository;
    /**
     * Holds the stop-typing timer from the most recent typing state 2. Each such event replaces
     * it, and state 1 cancels it.
     */
    private Timer timer;
    private Tracking tracking;
    private CrashReport crashReport;
    /**
     * Callers can reach this only through getMessageUpdateObservable, which hides the subject.
     */
    private PublishSubject<Integer> updateOnMessagePublishSubject =
            PublishSubject.create();

    /**
     * The shared dependencies go to the base class first. This class then keeps references to the
     * same argument objects for its own calls.
     */
    @Inject
    public ChatMoreInfoPresenter(ChatMoreInfoUseCase chatMoreInfoUseCase,
                                 ConfigRepository configRepository,
                                 UserSessionRepository userSessionRepository,
                                 NetworkStatusUseCase networkStatusUseCase,
                                 ChatRepository chatRepository,
                                 ChatSchedulerButtonUseCase chatSchedulerButtonUseCase,
                                 ThreadExecutorProvider threadExecutorProvider,
                                 PostExecutionThread postExecutionThread,
                                 TutorRepository tutorRepository,
                                 AnalyticsEventSender analyticsEventSender,
                                 Tracking tracking,
                                 CrashReport crashReport,
                                 ChatNotificationObservableUseCase chatNotificationObservableUseCase) {
        super(chatSchedulerButtonUseCase, networkStatusUseCase, tutorRepository, chatRepository,
                threadExecutorProvider, postExecutionThread, tracking, analyticsEventSender, chatNotificationObservableUseCase,crashReport);

        this.chatSchedulerButtonUseCase = chatSchedulerButtonUseCase;
        this.chatMoreInfoUseCase = chatMoreInfoUseCase;
        this.configRepository = configRepository;
        this.userSessionRepository = userSessionRepository;
        this.networkStatusUseCase = networkStatusUseCase;
        this.chatRepository = chatRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.tutorRepository = tutorRepository;
        this.chatSchedulerButtonUseCase = chatSchedulerButtonUseCase;
        this.tracking = tracking;
        this.crashReport = crashReport;
    }

    @Override
    public void setView(ChatMoreInfoContract.View view) {
        this.view = view;
    }

    /**
     * Starts the metric choice asynchronously, applies the orientation, then shows the chat view
     * and the progress bar on the caller's thread.
     */
    @Override
    public void start() {
        startChatTracking();
        setOrientation();
        this.view.showChatView();
        this.view.showProgressBar();
    }

    /**
     * Picks which timing metric to start. An existing room means history is loading; no room means
     * the initial message. Only a 404 EcException is mapped to the no-room case; any other error,
     * EcException or not, starts no metric and is printed.
     */
    private void startChatTracking() {
       // Subscribed on the io scheduler with no observeOn, so both callbacks, and the tracking
       // calls inside them, run on an io thread.
       this.chatRepository.getChatRoom()
               .subscribeOn(threadExecutorProvider.ioScheduler()).subscribe(chatRoom -> {
           if(chatRoom != null){
               tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_MESSAGE_HISTORY_LOADED);
           }else{
               tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_INITIAL_MESSAGE_LOADED);
           }
       }, throwable -> {
           if(throwable instanceof EcException
                   && ((EcException) throwable).getCode() == EcException.Code.HTTP_404_NOT_FOUND){
               tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_INITIAL_MESSAGE_LOADED);
           } else{
               throwable.printStackTrace();
           }
       });
    }

    /**
     * The check ignores case, so "Portrait" selects portrait and any other value selects
     * landscape. A null orientation would throw a NullPointerException here.
     */
    private void setOrientation() {
        if (this.configRepository.getOrientation().equalsIgnoreCase("PORTRAIT")) {
            this.view.setToPortraitOrientation();
        } else {
            this.view.setToLandScapeOrientation();
        }
    }

    @Override
    public void onTopScrolled(int i, int i1, int i2, int i3) {
        // Only i, i1 and i3 are passed on to the base scroll handler.
        super.onTopScrolledEvent(i, i1, i3);
    }

    /**
     * The base cleanup runs before the local subscriptions and the use case are cleared.
     */
    @Override
    public void destroy() {
        super.cleanUp();
        this.compositeDisposable.clear();
        this.chatMoreInfoUseCase.clear();

        // The repository is shut down only when its real-time messaging count is 0 or negative; a
        // count of 1 or more skips the shutdown. The shutdown runs on the computation scheduler,
        // and its errors are only printed.
        if (this.chatRepository.getRealTimeMessagingCount() < 1) {
            this.chatRepository.shutdown().subscribeOn(this.threadExecutorProvider.computationScheduler())
                    .subscribe(o -> {
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void resume() {
        // The screen closes only for a cached session that is non-null, non-empty and has
        // SCHEDULED status. Any other result, or an error, leaves it open.
        this.chatMoreInfoUseCase.checkLatestLtFromCache(new DefaultObservableSubscriber<TutorSession>() {
            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onNext(TutorSession tutorSession) {
                if ((tutorSession != null) &&
                        (!tutorSession.isEmpty()) &&
                        (tutorSession.getStatus() == EcConstants.SessionStatus.SCHEDULED.getValue())) {
                    ChatMoreInfoPresenter.this.view.closeActivity();
                }
            }
        });

        getLatestLtSession();
    }

    @Override
    public void onSupportClicked() {
        // A null current user account would throw here.
        this.view.showEmailSupport(this.userSessionRepository.getCurrentUserAccount().getEmail());
    }

    @Override
    public void onExpClicked() {
        this.view.showExpDialog();
    }

    /**
     * The order matters. The scheduler use case gets the context first, then the labels are
     * updated, then this class's start() prepares the view, and only then does super.start receive
     * the context, analytics context and session id.
     */
    @Override
    public void start(int chatContext, @ChatContract.AnalyticsContext int analyticsContext, Long sessionId) {
        this.chatSchedulerButtonUseCase.setChatContext(chatContext);
        updateText(chatContext);
        start();
        super.start(chatContext, analyticsContext, sessionId);
    }

    @Override
    protected void onNewMessage(ChatMessageVM message) {
        this.view.pushFrontMessage(message);
    }

    @Override
    protected void onNewMessages(List<ChatMessageVM> messages) {
        this.view.pushBackMessage(messages);
    }

    @Override
    protected void showUnableToInitializeChat() {
        this.view.showUnableInitializeChat();
    }

    @Override
    protected void setProgressBarVisibility(boolean visible) {
        if (visible) {
            this.view.showProgressBar();
        } else {
            this.view.hideProgressBar();
        }
    }

    @Override
    protected void setCsNotificationViewVisibility(boolean visible) {
        if (visible) {
            this.view.showNotificationView();
        } else {
            this.view.hideCSNotificationView();
        }
    }

    @Override
    protected void setChatListProgressIndicatorVisibility(boolean visible) {
        if (visible) {
            this.view.showListLoader();
        } else {
            this.view.hideListLoader();
        }
    }


    /**
     * This shares the notification view with the CS offline message, so hiding either one hides
     * the whole CS notification view.
     */
    @Override
    void setUserOfflineViewVisibility(boolean visible) {
        if(visible) {
            view.showNotificationView();
            view.showUserOfflineMessage();
        }else{
            view.hideCSNotificationView();
        }
    }

    @Override
    protected void setCsOfflineMessageVisibility(boolean visible) {
        if(visible) {
            view.showNotificationView();
            view.showCsOfflineMessage();
        }else{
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

    /**
     * This method only shows the message; false leaves the current view state unchanged.
     * setTypingMessageVisibility behaves the same way.
     */
    @Override
    protected void setIdleMessageVisibility(boolean visible) {
        if(visible) {
            this.view.showIdleMessage();
        }
    }

    @Override
    protected void setTypingMessageVisibility(boolean visible) {
        if(visible) {
            this.view.showTypingMessage();
        }
    }

    @Override
    protected void setScheduledLessonDate(Date lessonDate) {
        this.view.setScheduledLessonDate(lessonDate);
    }

    /**
     * Chooses a label set by numeric type. For 4 it sets the Gl button label and message. 2 and 3
     * share the Lt pair, with 3 falling into 2's branch. Any other value changes nothing. start
     * passes the chat context here.
     */
    public void updateText(int sessionType) {
        switch (sessionType) {
            case 4:
                this.view.updateButtonGlLabel();
                this.view.updateGlMoreInfoMessage();
                break;
            case 2:
            case 3:
                this.view.updateButtonLtLabel();
                this.view.updateLtMoreInfoMessage();
                break;
            default:
                break;
        }

    }

    @Override
    public Observable<ChatMessageVM> sendMessage(String message) {
      return   sendStringMessage(message);
    }

    @Override
    public void pause() {
        // no behavior needed yet
    }

    /**
     * State 1 sends an is-typing notice and cancels the pending stop timer. State 2 starts a new
     * Timer that sends stop-typing after 3 seconds, which converts to 3000 ms. Any other state
     * does nothing. Each java.util.Timer runs its task on its own background thread.
     */
    @Override
    public void onUserTypingEvent(int typingState) {

        try {
            if (typingState == 1) {
                this.chatRepository.notifyIsTyping();
                if (timer != null) {
                    timer.cancel();
                }
            } else if (typingState == 2) {

                timer = new Timer();
                timer.schedule(new TimerTask() {
                                   @Override
                                   public void run() {

                                       try {
                                           ChatMoreInfoPresenter.this.chatRepository.notifyStopTyping();
                                       } catch (EcException exception) {
                                           // A CHAT_SERVICE_NOT_CONNECTED code restarts the chat
                                           // service; any other EcException goes to the crash
                                           // report.
                                           if (exception.getCode() ==
                                                   EcException.Code.CHAT_SERVICE_NOT_CONNECTED) {
                                               restartChatService();
                                           } else {
                                               crashReport.logException(exception);
                                           }
                                       }

                                   }
                               }
                        , TimeUnit.MILLISECONDS.convert(3, TimeUnit.SECONDS));
            }
        } catch (EcException exception) {
            // The same mapping applies to errors from the is-typing notice.
            if (exception.getCode() ==
                    EcException.Code.CHAT_SERVICE_NOT_CONNECTED) {
                restartChatService();
            } else {
                crashReport.logException(exception);
            }
        }

    }

    @Override
    public Observable<Integer> getMessageUpdateObservable() {
        // hide() lets callers subscribe but stops them from casting back to the subject and
        // emitting.
        return this.updateOnMessagePublishSubject.hide();
    }

    @Override
    public void onChatMessageClick(ChatMessageVM message) {

        if(message.getState() == 3){
            // the message failed to send, so try sending it again
            this.chatRepository.resendMessage(message.getId()).subscribeOn(threadExecutorProvider.ioScheduler()).
                    subscribe(() -> {}, throwable -> {throwable.printStackTrace();});
        }else if (message.isShowSchedulerButton()) {
            // Sends analytics, then fetches the session type on io and shows the scheduler on the
            // post-execution scheduler. A null type shows nothing.
            sendAnalyticsUserPressesBookButton();
            getShowSchedulerSessionType().subscribeOn(threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.getScheduler())
                    .subscribe(sessionType -> {
                        if (sessionType != null) {
                            this.view.showLessonScheduler(sessionType);
                        }
                    }, Throwable::printStackTrace);
            // The metric starts right after subscribing, without waiting for the session type.
            tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_USER_BOOKING_FROM_SCHEDULER_BUTTON);
        }

    }

    @Override
    public void setView(ChatContract.View view) {

    }
}
