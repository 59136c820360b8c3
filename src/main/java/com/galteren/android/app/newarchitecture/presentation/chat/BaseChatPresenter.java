/*
 * Runs a chat screen. start records the contexts and shows a spinner. It initializes the chat
 * repository, account and room, and watches network status. Once setup succeeds it loads paged
 * history, listens for real-time messages and subscribes to typing and staff-joined events.
 * Subclasses draw the screen through the abstract view hooks. Shared state ties the steps
 * together: chatAccount is set while setup runs and is used to build every message view model,
 * stop and onProgress gate pagination, and lastTypingStatus feeds idle detection. Subscriptions
 * are split across five CompositeDisposables so each listener group can be reset alone, and
 * cleanUp clears them all.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Pair;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

abstract class BaseChatPresenter {

    private static final String CONTEXT = "BaseChatPresenter";
    /**
     * Page size for history fetches; a page that yields fewer view models than this sets stop.
     */
    private static final int MESSAGES_PER_PAGE  = 25;

    /**
     * Set in start and read later by getShowSchedulerSessionType and getOrCreateChatRoom, so start
     * must run before either.
     */
    private int chatContext;
    @ChatContract.AnalyticsContext
    private int analyticsContext;
    /**
     * May be null; passed unchanged to the repository when the chat room is fetched or created.
     */
    private Long dialogIdContext;

    private TutorRepository tutorRepository;
    private ChatRepository chatRepository;
    private Tracking tracking;
    private AnalyticsEventSender analyticsEventSender;
    private ChatNotificationObservableUseCase chatNotificationObservable;
    /**
     * Assigned by getOrCreateChatAccount and loadChatMessagesFromCache, then handed to every
     * ChatMessageVMWrapper; it stays null until one of those has emitted.
     */
    private ChatAccount chatAccount;
    private ChatRoom chatRoom;
    /**
     * Becomes true when a page yields fewer than MESSAGES_PER_PAGE items or a fetch fails, and
     * onTopScrolledEvent then stops loading; a later full page sets it back to false.
     */
    private boolean stop;
    /**
     * True while a retrieveInitialMessages fetch is running; it is reset in doFinally, so it also
     * clears on error or disposal.
     */
    private boolean onProgress;

    private NetworkStatusUseCase networkStatusUseCase;
    private CrashReport crashReport;
    /**
     * Holds setup, paging, cache, network and timer subscriptions, so cleanUp can cancel them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept separate so startListeningForNewMessages can drop its old subscription before
     * resubscribing; otherwise each rerun of setupChatService would deliver every real-time
     * message once more.
     */
    private CompositeDisposable realtimeMsgDisposable = new CompositeDisposable();
    /**
     * Package-private and written by the typing listener; detectAgentIdle shows the idle message
     * only while this equals 2, its starting value.
     */
    int lastTypingStatus = 2;
    /**
     * Holds at most one idle timer because detectAgentIdle clears it before adding;
     * checkForCSStatusUpdate reads its size to tell whether a timer is pending.
     */
    private CompositeDisposable idleDetectionDisposable = new CompositeDisposable();
    /**
     * Its size doubles as the "already polling" flag, so at most one availability poller exists
     * until cleanUp clears it.
     */
    private CompositeDisposable csStatusDisposable = new CompositeDisposable();
    /**
     * Cleared before resubscribing so repeated setups don't stack typing and staff-joined
     * handlers.
     */
    private CompositeDisposable chatListenersDisposable = new CompositeDisposable();

    private ChatSchedulerButtonUseCase chatSchedulerButtonUseCase;

    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    BaseChatPresenter(ChatSchedulerButtonUseCase chatSchedulerButtonUseCase,
                      NetworkStatusUseCase networkStatusUseCase,
                      TutorRepository tutorRepository,
                      ChatRepository chatRepository,
                      ThreadExecutorProvider threadExecutorProvider,
                      PostExecutionThread postExecutionThread,
                      Tracking tracking,
                      AnalyticsEventSender analyticsEventSender,
                      ChatNotificationObservableUseCase chatNotificationObservable,
                      CrashReport crashReport
                        ) {
        this.chatSchedulerButtonUseCase = chatSchedulerButtonUseCase;
        this.networkStatusUseCase = networkStatusUseCase;
        this.tutorRepository = tutorRepository;
        this.chatRepository = chatRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.tracking = tracking;
        this.analyticsEventSender = analyticsEventSender;
        this.crashReport = crashReport;
        this.chatNotificationObservable = chatNotificationObservable;
    }

    /*
     * UI events start here.
     */

    void start(int context,
               @ChatContract.AnalyticsContext int analyticsContext,
               @Nullable Long dialogIdContext) {

        // Stored before any asynchronous work starts, because the analytics labels and chat room
        // creation read these fields later on other threads.
        this.chatContext = context;
        this.analyticsContext = analyticsContext;
        this.dialogIdContext = dialogIdContext;

        // The spinner stays up until messages arrive from the cache, the server or real time, or
        // until setup fails.
        setProgressBarVisibility(true);
        setupChatService();
        startListeningForNetworkChanges();
        sendAnalyticsForCsAvailable();
        getLatestLtSession();
        chatNotificationObservable.chatSeen(true);

        // A status of 2 hides the offline view and any other value shows it;
        // startListeningForNetworkChanges applies the same test to later changes.
        if(networkStatusUseCase.getNetworkStatus() == 2) {
            setUserOfflineViewVisibility(false);
        } else {
            setUserOfflineViewVisibility(true);
        }
    }

    /**
     * Fetches the latest LT session on the computation scheduler; only a non-null, non-empty
     * session has its creation date sent to the view, and failures are only logged.
     */
    void getLatestLtSession() {
        tutorRepository.getLatestLTSession()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(session -> {
                    if(session != null && !session.isEmpty()) {
                        setScheduledLessonDate(session.getDateCreated());
                    }
                }, error -> {
                    Log.w(CONTEXT, "Unable to fetch the latest LT session.", error);
                });
    }

    /**
     * Uses clear rather than dispose, so each composite stays usable and start can run again on
     * this presenter.
     */
    void cleanUp() {
        compositeDisposable.clear();
        idleDetectionDisposable.clear();
        csStatusDisposable.clear();
        realtimeMsgDisposable.clear();
        chatListenersDisposable.clear();

        // Read after all five composites are cleared; the repository is shut down only when the
        // count is below 1, and shutdown errors are only printed.
        int realTimeMsgSubs = chatRepository.getRealTimeMessagingCount();

        if(realTimeMsgSubs < 1) {
            chatRepository.shutdown()
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .subscribe(aBoolean -> {

                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Several side effects run at call time, before anyone subscribes: send analytics, start the
     * CHAT_USER_SENDS_MESSAGE record, an availability check that drives the CS notices, and the
     * mark-room-active check. The returned stream wraps the sent message as a view model;
     * endChatMessageTracking closes the record once that model is from me and in state 2.
     */
    Observable<ChatMessageVM> sendStringMessage(String message) {
        sendAnalyticsUserSendsMessage();
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_USER_SENDS_MESSAGE);
        onMessageSend();
        setChatRoomAsActiveWhenEndConvOrHas1Message();

        return chatRepository.send(message)
                .map(qbChatMessage -> (ChatMessageVM)new ChatMessageVMWrapper(chatAccount, qbChatMessage))
                .map(messageVM -> endChatMessageTracking(messageVM))
                .onErrorReturn(throwable -> {
                    if(throwable instanceof EcException) {
                        EcException exception = (EcException)throwable;

                        if(exception.getCode() == EcException.Code.CHAT_SERVICE_NOT_CONNECTED) {
                            restartChatService();
                        }
                    }

                    throw Exceptions.propagate(throwable);
                });
    }

    /**
     * Loads the next page near the top of the list, unless paging has stopped or a fetch is
     * running. For example, with threshold 3, firstVisible 4 loads (4 <= 4) and firstVisible 5
     * does not.
     */
    void onTopScrolledEvent(int firstVisible, int scrollThreshold, int messageOffset) {
        if(!stop && !onProgress && (firstVisible <= scrollThreshold + 1)) {
            setChatListProgressIndicatorVisibility(true);
            retrieveInitialMessages(messageOffset);
        }
    }

    /**
     * Maps chat context 2 or 3 to LT and 4 to GL; every other context falls back to LT, so the
     * stream always emits exactly one value.
     */
    Observable<EcConstants.SessionType> getShowSchedulerSessionType() {
        EcConstants.SessionType sessionType = null;

        switch (chatContext) {
            case 2:
            case 3:
                sessionType = EcConstants.SessionType.LT;
                break;
            case 4:
                sessionType = EcConstants.SessionType.GL;
                break;
        }

        if(sessionType == null) {
            sessionType = EcConstants.SessionType.LT; // default for other chat contexts
        }

        return Observable.just(sessionType);
    }

    /*
    Helper methods starts here
    These are composite methods helpful in modularizing the code or bloated methods.
     */

    /*
     * Event start
     */

    abstract void onNewMessages(List<ChatMessageVM> messageVMS);
    /**
     * View hooks the subclass implements; the Rx callbacks that call them observe on
     * postExecutionThread's scheduler, while start and onTopScrolledEvent call them on the
     * caller's thread.
     */
    abstract void onNewMessage(ChatMessageVM messageVM);
    abstract void setUserOfflineViewVisibility(boolean visibility);
    abstract void setScheduledLessonDate(Date date);
    abstract void setProgressBarVisibility(boolean visibility);
    abstract void setChatListProgressIndicatorVisibility(boolean visibility);
    abstract void setTypingMessageVisibility(boolean visibility);
    abstract void setCsNotificationViewVisibility(boolean visibility);
    abstract void setCsOfflineMessageVisibility(boolean visibility);
    abstract void setIdleMessageVisibility(boolean visibility);
    abstract void showUnableToInitializeChat();
    /**
     * Visibility is read back from the view and used as state by idle detection, status polling
     * and onMessageSend.
     */
    abstract boolean isCsOfflineMessageVisible();
    abstract boolean isCsIdleMessageVisible();

    /* Event end */

    /*
     * Analytics start
     */

    Observable<Boolean> isCsAvailable() {
        // True only for a non-null staff count above zero; for example, 0 gives false and 3 gives
        // true.
        return tutorRepository.getChatPresentStaffCount()
                .map(integer -> integer != null
                        && integer > 0);
    }

    /**
     * Looks up CS availability first so the booking event label can record it along with the
     * analytics context.
     */
    void sendAnalyticsUserPressesBookButton() {
        isCsAvailable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(aBoolean -> {
                    final long timeStamp = EcGaEventsUtil.getGaEventTimeStamp();
                    String eventLabels = EcGaEventsUtil.getChatBookingEventLabels(getStringAnalyticsContext(), aBoolean, "ChatMessage");

                    analyticsEventSender.sendEvent("Chat", "Book", eventLabels, timeStamp);
                }, Throwable::printStackTrace);
    }

    /**
     * Shuts the repository down and then reruns the full setupChatService chain from inside map on
     * the IO scheduler; errors are logged and also reported through crashReport.
     */
    protected void restartChatService() {
        chatRepository.shutdown()
                .map(aBoolean -> {
                    setupChatService();
                    return null;
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(o -> {

                }, error -> {
                    Log.w(CONTEXT, "Unable to restart chat service", error);
                    crashReport.logException(error);

                });
    }

    /**
     * Step one runs initialize and getOrCreateChatAccount in parallel on IO, and zip needs both.
     * Step two runs setupChatAccount and getOrCreateChatRoom in parallel. Step three emits
     * setupChatRoom's boolean. Any failed check throws an UNHANDLED EcException, which lands in
     * the error callback. start, network recovery and restartChatService all call this.
     */
    protected void setupChatService() {
        Disposable d = Observable.zip(
                chatRepository.initialize()
                        .subscribeOn(threadExecutorProvider.ioScheduler()),
                getOrCreateChatAccount()
                        .subscribeOn(threadExecutorProvider.ioScheduler()),
                (aBoolean, chatAccount1) -> new Pair<Boolean, ChatAccount>(aBoolean, chatAccount1)
                ).flatMap(result -> {
                    boolean initAndChatService = result.first;
                    ChatAccount chatAccount = result.second;

                    if(!initAndChatService) {
                        throw Exceptions.propagate(new EcException(EcException.Code.UNHANDLED,
                                "Chat repository initialization failed."));
                    }

                    // A null or empty account stops the chain here, before any cache load or room
                    // setup.
                    if(chatAccount == null || (chatAccount != null && chatAccount.isEmpty())) {
                        throw Exceptions.propagate(new EcException(EcException.Code.UNHANDLED,
                                "Unable to get chat account for initialization."));
                    }

                    // Starts on its own subscription once the account is known, so cached history
                    // can show while room setup is still on the network.
                    loadChatMessagesFromCache(0);

                    return Observable.zip(
                            chatRepository.setupChatAccount(result.second)
                            .subscribeOn(threadExecutorProvider.ioScheduler()),
                            getOrCreateChatRoom()
                                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                            (aBoolean, chatRoom) -> new Pair<Boolean, ChatRoom>(aBoolean, chatRoom));

                }).flatMap(result -> {
                    boolean setupChatRoom = result.first;
                    ChatRoom chatRoom = result.second;

                    if(!setupChatRoom) {
                        throw Exceptions.propagate(new EcException(EcException.Code.UNHANDLED,
                                "Chat repository chat account setup failed."));
                    }

                    if(chatRoom == null ||  (chatRoom != null && chatRoom.isEmpty())) {
                        throw Exceptions.propagate(new EcException(EcException.Code.UNHANDLED,
                                "Unable to get chat room for initialization."));
                    }

                    // This boolean is the chain's only emission; true goes on to loading messages
                    // and false shows the failure view.
                    return chatRepository.setupChatRoom(result.second);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(initSuccess -> {
            // History is requested before the live listeners start; each listener method clears
            // its old subscription, which keeps repeated setups from duplicating them.
            if(initSuccess) {
                retrieveInitialMessages(0);
                startListeningForNewMessages();
                subscribeToChatListeners();
            } else {
                showUnableToInitializeChat();
                setProgressBarVisibility(false);
            }

        }, throwable -> {
            throwable.printStackTrace();
            crashReport.logException(throwable);
            // Both failure paths hide the spinner and show the failure view, so the screen never
            // stays stuck loading.
            Log.w("QuickBloxChatService", "Unable to load chat messages from the network. ", throwable);
            showUnableToInitializeChat();
            setProgressBarVisibility(false);
        });

        // Registered so cleanUp cancels a setup that is still in flight.
        compositeDisposable.add(d);
    }

    /**
     * Sends the screen-view event with a label built from the analytics context and current CS
     * availability; failures are only logged.
     */
    private void sendAnalyticsForCsAvailable() {
        isCsAvailable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isAvailable -> {
                    final long timeStamp = EcGaEventsUtil.getGaEventTimeStamp();
                    String eventLabels = EcGaEventsUtil.getChatEventLabels(getStringAnalyticsContext(), isAvailable);

                    analyticsEventSender.sendEvent("Screen", "Chat", eventLabels, timeStamp);
                }, throwable -> {
                    Log.w(CONTEXT, "Unable to send analytics for CS availability.", throwable);
                });
    }

    /**
     * Listens for real-time chat messages and passes them on to the view.
     */
    private void startListeningForNewMessages() {
         // Clearing first ensures only one real-time subscription exists, however many times setup
         // succeeds.
         realtimeMsgDisposable.clear();

         Disposable disposable =  chatRepository.getRealTimeMessageObservable()
                 .filter(chatMessage -> chatMessage != null && chatMessage.getType() != 2)
                 .flatMap(chatMessage -> {
                     if(chatMessage == null) {
                         return Observable.empty();
                     } else {
                         return createChatVM(chatAccount, chatMessage);
                     }
                 })
                 .map(chatMessageVM -> endChatMessageTracking(chatMessageVM))
                 .map(chatMessageVM -> trackCsMessages(chatMessageVM))
                 .subscribeOn(threadExecutorProvider.computationScheduler())
                 .observeOn(postExecutionThread.getScheduler())
                 .subscribe(chatMessageVM -> {
                     if(chatMessageVM != null) {
                         onNewMessage(chatMessageVM);

                         // An incoming agent message, or any message carrying the scheduler
                         // button, hides the CS notification view.
                         if(chatMessageVM.isShowSchedulerButton() || !chatMessageVM.fromMe()) {
                             setCsNotificationViewVisibility(false);
                         }
                         // Ends the loading metrics and hides the spinner here too, because a live
                         // message can arrive before any history page.
                         setProgressBarVisibility(false);
                         tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_INITIAL_MESSAGE_LOADED);
                         tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_MESSAGE_HISTORY_LOADED);
                     }
                 }, Throwable::printStackTrace);
         realtimeMsgDisposable.add(disposable);
    }

    /**
     * Fetches one page of MESSAGES_PER_PAGE at the given offset, drops empty and type 2 messages,
     * builds view models and delivers them as one list on the UI scheduler.
     */
    protected void retrieveInitialMessages(int messageOffset) {
        onProgress = true;

        compositeDisposable.add(chatRepository.getMessages(MESSAGES_PER_PAGE, messageOffset)
                .filter(chatMessage -> chatMessage != null && !chatMessage.isEmpty() && chatMessage.getType() != 2)
                .flatMap(chatMessage -> {
                    return createChatVM(chatAccount, chatMessage);
                }).toList()
                .doFinally(() -> {
                    onProgress = false;
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(newMessages -> {
                    // Counted after filtering, so a full page of 25 that contains one type 2
                    // message yields 24 and sets stop.
                    stop = newMessages.size() < MESSAGES_PER_PAGE;
                    setChatListProgressIndicatorVisibility(false);
                    onNewMessages(newMessages);

                    // An empty page leaves the spinner for the cache load or a real-time message
                    // to hide.
                    if(!newMessages.isEmpty()) {
                        setProgressBarVisibility(false);
                    }

                    // Every page load, the first one included, re-evaluates the CS notification
                    // from the newest message.
                    showCsNotificationBasedOnLastMsg();

                    if(!newMessages.isEmpty()) {
                        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_INITIAL_MESSAGE_LOADED);
                        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_MESSAGE_HISTORY_LOADED);
                    }
                }, error -> {
                    // After a failure, scrolling no longer triggers loads; only a later successful
                    // call from setupChatService recomputes stop.
                    stop = true;
                    setChatListProgressIndicatorVisibility(false);
                    error.printStackTrace();
                }));
    }

    /**
     * Turns the analytics context into its label; a value outside 1 to 5 throws a
     * RuntimeException, which inside the analytics subscribers ends up in their error callbacks.
     */
    protected String getStringAnalyticsContext() {

        switch (analyticsContext) {
            case 5:

                return "MyLessons";

            case 4:

                return "Settings";

            case 1:

                return "Carousel";

            case 2:

                return "LessonDetail";

            case 3:

                return "VideoDetail";

            default:

                throw new RuntimeException("Invalid Chat Analytics Context : " + analyticsContext);
        }
    }

    /**
     * Fires the send event with the current CS availability; it runs each time a message is sent,
     * independent of whether the send succeeds.
     */
    private void sendAnalyticsUserSendsMessage() {
        isCsAvailable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isAvailable -> {
                    final long timeStamp = EcGaEventsUtil.getGaEventTimeStamp();
                    String eventLabels = EcGaEventsUtil.getChatEventLabels(getStringAnalyticsContext(), isAvailable);

                    analyticsEventSender.sendEvent("Chat", "Send", eventLabels, timeStamp);
                }, Throwable::printStackTrace);
    }

    /* Analytics end */

    /*
     * Chat specific logic start
     */

    private void setChatRoomAsActiveWhenEndConvOrHas1Message() {
        // Both checks run in parallel on IO, and the room is marked active if either is true; for
        // example, a type 2 message among the last two, or only two messages in total.
        Observable<Boolean> observable = Observable.zip(
                isLastMessageEndChat().subscribeOn(threadExecutorProvider.ioScheduler()),
                hasOnlyFewMessage().subscribeOn(threadExecutorProvider.ioScheduler()),
                (aBoolean, aBoolean2) -> (aBoolean || aBoolean2));

        compositeDisposable.add(observable
                .flatMapCompletable(endChat -> {
                    if(endChat) {
                        return setChatRoomAsActive();
                    } else {
                        return Completable.complete();
                    }
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> {
                }, throwable -> {
                    Log.w(CONTEXT, "Unable to set chat room as active", throwable);
                }));
    }

    /**
     * Fetches up to 10 messages at offset 0 and reports true for 0, 1 or 2 of them; 3 or more
     * gives false.
     */
    private Observable<Boolean> hasOnlyFewMessage() {
        Observable<Boolean> observable = chatRepository.getMessages(10, 0).toList().toObservable()
                .map(chatMessages -> {

                    if(chatMessages == null) {
                        return false;
                    }

                    if(chatMessages.size() <= 2) {
                        return true;
                    }

                    return false;
                });

        return observable;
    }

    /**
     * Reads the current room from the repository; a null room fails the Completable with an ASSERT
     * EcException, which the caller only logs.
     */
    private Completable setChatRoomAsActive() {
        return chatRepository.getChatRoom()
                .flatMapCompletable(currentRoom -> {
                    Log.i(CONTEXT, "Setting chat room as active : " + currentRoom);
                    if(currentRoom == null) {
                        throw Exceptions.propagate(new EcException(EcException.Code.ASSERT,
                                "Unable to set chat room as active. No chat room for current user."));
                    }

                    return chatRepository.setChatAsActive(currentRoom.getChatId());
                });
    }

    /**
     * Looks at up to two messages at offset 0; an empty history gives false.
     */
    private Observable<Boolean> isLastMessageEndChat() {
        Observable<Boolean> observable = chatRepository.getMessages(2, 0).toList()
                .toObservable()
                .map(chatMessages -> {
                    //checks whether end chats message is present on last 2 chat
                    boolean endChat = false;
                    for(ChatMessage chatMessage : chatMessages) {
                        if(chatMessage.getType() == 2) {
                            endChat = true;
                            break;
                        }
                    }

                    return endChat;
                });

        return observable;
    }

    /* Chat specific logic end*/

    /*
     * NFR logic start
     */

    private void showCsNotificationBasedOnLastMsg() {
        // Checks the single message at offset 0. If it is from me, CS availability is queried and
        // the subscriber starts status polling, then either idle detection or the five-second
        // offline notice. If there is no message, the stream completes without emitting and
        // nothing is shown.
        compositeDisposable.add(chatRepository.getMessages(1, 0)
                .map(chatMessage -> (ChatMessageVM)new ChatMessageVMWrapper(chatAccount, chatMessage))
                .flatMap(chatMessageVM -> {
                    if(chatMessageVM != null && chatMessageVM.fromMe()) {
                        return isCsAvailable();
                    } else {
                        // Thrown only to end the chain when the last message is from the agent;
                        // the error callback just logs it.
                        throw Exceptions.propagate(new Error("Last Message From Agent"));
                    }
                })
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(aBoolean -> {
                    checkForCSStatusUpdate();
                    if(aBoolean) {
                        detectAgentIdle();
                    } else {
                        countFiveSecAndShowCsOfflineMsg();
                    }
                }, throwable -> {
                    Log.w(CONTEXT, "Unable to decide displaying of notification. ", throwable);
                }));
    }

    /**
     * Waits five seconds on Rx's default timer scheduler, then shows both the offline message and
     * the notification view on the UI scheduler.
     */
    private void countFiveSecAndShowCsOfflineMsg() {
        compositeDisposable.add(Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(aLong -> {
                    setCsOfflineMessageVisibility(true);
                    setCsNotificationViewVisibility(true);
                }, Throwable::printStackTrace));
    }

    /**
     * Does nothing while the offline message is showing. Otherwise it replaces any pending timer
     * with a fresh one-minute timer, so each call restarts the countdown. When the timer fires,
     * the idle message shows only if the offline message is still hidden and lastTypingStatus is
     * 2; a switch to typing status 1 within that minute suppresses it.
     */
    private void detectAgentIdle() {

        if(!isCsOfflineMessageVisible()) {
            idleDetectionDisposable.clear();

            idleDetectionDisposable.add(Observable.timer(1, TimeUnit.MINUTES)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(aLong -> {

                        if(!isCsOfflineMessageVisible()
                                && lastTypingStatus == 2) {
                            setCsNotificationViewVisibility(true);
                            setIdleMessageVisibility(true);
                        }

                        // Emptying the composite after firing is what lets checkForCSStatusUpdate
                        // see that no timer is pending.
                        idleDetectionDisposable.clear();
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Subscribes to typing status and staff-joined events, replacing any earlier subscriptions.
     */
    private void subscribeToChatListeners() {
        chatListenersDisposable.clear();

        chatListenersDisposable.add(chatRepository.getTypingStatus()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> {
            // Stored before analyzeTyping so a running idle timer and the staff-joined handler see
            // the newest status.
            lastTypingStatus = integer;
            analyzeTyping(integer);
        }, Throwable::printStackTrace));

        chatListenersDisposable.add(chatRepository.staffJoined()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(staffId -> {
                    // The notification stays visible while the last typing status is 1; either way
                    // the idle countdown restarts.
                    if(lastTypingStatus != 1) {
                        setCsNotificationViewVisibility(false);
                    }
                    detectAgentIdle();
                }, Throwable::printStackTrace));
    }

    /**
     * Starts a single poller only when none exists; it first fires after one minute and then every
     * minute.
     */
    private void checkForCSStatusUpdate() {
        if(csStatusDisposable.size() <= 0) {
            csStatusDisposable.add(Observable.interval(1, TimeUnit.MINUTES)
                    .flatMap(aLong -> isCsAvailable())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(isAvailable -> {
                        // If CS becomes available while the offline message shows, the message is
                        // hidden and idle detection restarts unless a timer is already pending. If
                        // CS is unavailable, the offline message is shown. If CS is available and
                        // no offline message shows, nothing changes.
                        if(isAvailable && isCsOfflineMessageVisible()) {
                            setCsOfflineMessageVisibility(false);
                            if(idleDetectionDisposable.size() <= 0) {
                                detectAgentIdle();
                            }
                        } else if(!isAvailable) {
                            setCsOfflineMessageVisibility(true);
                        }
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Status 1 shows the typing message and notification view; 2 and any other value hide the
     * notification and restart the idle countdown.
     */
    private void analyzeTyping(int typingStatus) {
        switch (typingStatus){
            case 1:
                setTypingMessageVisibility(true);
                setCsNotificationViewVisibility(true);
                break;
            case 2:
            default:
                setCsNotificationViewVisibility(false);
                detectAgentIdle();
                break;
        }
    }

    /* NFR logic end */

    /*
     * New Relic logic start
     */

    private ChatMessageVM endChatMessageTracking(ChatMessageVM messageVM) {
        // Closes the send record only for own messages whose state is 2; all other messages pass
        // through untouched.
        if(messageVM.fromMe() && messageVM.getState() == 2) {
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_USER_SENDS_MESSAGE);
        }
        return messageVM;
    }

    /**
     * For agent messages, records the delay in seconds between send time and now. For example,
     * sent at 10,000 ms with now 12,500 ms gives 2.5. The metric depends on whether the message
     * carries the scheduler button.
     */
    private ChatMessageVM trackCsMessages(ChatMessageVM messageVM) {
        if (!messageVM.fromMe()) {
            long msgTimeSend = messageVM.getDateSent().getTime();
            double timeFromSendingOfMsg = ((double)(System.currentTimeMillis() - msgTimeSend)) / 1000;

            if (!messageVM.isShowSchedulerButton()) {
                tracking.createRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_CS_SENDS_MESSAGE,
                        timeFromSendingOfMsg);
            } else {
                tracking.createRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_CS_SENDS_BOOK_MESSAGE,
                        timeFromSendingOfMsg);
            }
        }

        return messageVM;
    }

    /* New Relic logic end */

    /*
     * Rx related logic
     */

    /**
     * Fetches or creates the chat account and keeps it for building message view models.
     */
    Observable<ChatAccount> getOrCreateChatAccount() {
        // Stores the account as a side effect on whatever thread the subscription runs on, which
        // is IO inside setupChatService.
        return chatRepository.getOrCreateChatAccount()
                .map(chatAccount -> {
                    this.chatAccount = chatAccount;
                    return chatAccount;
                });
    }

    /**
     * Synchronized so that concurrent callers don't create more than one chat room.
     */
    Observable<ChatRoom> getOrCreateChatRoom() {
        // fromCallable defers the work until subscription, and blockingFirst then holds the
        // subscribing IO thread, under the presenter's monitor, until the repository emits a room.
        return Observable.fromCallable(() -> {
            ChatRoom room = null;
            synchronized (this) {
                room = chatRepository.getOrCreateChatRoom(chatContext, dialogIdContext).blockingFirst();
            }
            return room;
        });
    }

    /**
     * Type 1 messages wait for the scheduler button type from the use case and carry it on their
     * model; all other types are wrapped at once.
     */
    Observable<ChatMessageVM> createChatVM(ChatAccount account, ChatMessage chat) {
        if (chat.getType() == 1) {
            return chatSchedulerButtonUseCase.getLessonButtonTypeForScheduler()
                    .map(buttonSchedType -> {
                        ChatMessageVM chatMessageVM = new ChatMessageVMWrapper(account, chat);

                        chatMessageVM.setSchedulerType(buttonSchedType);
                        return chatMessageVM;
                    });
        }

        return Observable.just(new ChatMessageVMWrapper(account, chat));
    }

    /* Rx related logic end */

    private void loadChatMessagesFromCache(int messageOffset) {
        // Uses the cached account, if any, to set chatAccount and load a page. Without one the
        // stream is empty, so toList emits an empty list and onNewMessages still receives it.
        compositeDisposable.add(chatRepository.getChatAccount()
                .flatMap(cachedAccount -> {
                    if(cachedAccount != null) {
                        this.chatAccount = cachedAccount;
                        return chatRepository.getMessages(MESSAGES_PER_PAGE, messageOffset);
                    }
                    return Observable.empty();
                })
                .filter(chatMessage -> chatMessage != null && !chatMessage.isEmpty() && chatMessage.getType() != 2)
                .flatMap(chatMessage -> createChatVM(chatAccount, chatMessage))
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(cachedMessages -> {
                    onNewMessages(cachedMessages);

                    if(!cachedMessages.isEmpty()) {
                        setProgressBarVisibility(false);
                    }

                    // Ends the loading metrics only when cached messages were actually shown.
                    if(cachedMessages != null && !cachedMessages.isEmpty()) {
                        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_INITIAL_MESSAGE_LOADED);
                        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_MESSAGE_HISTORY_LOADED);
                    }
                }, Throwable::printStackTrace));
    }

    private void startListeningForNetworkChanges() {
        // Every emission of status 2 reruns the whole setupChatService chain and hides the offline
        // view; any other status shows it.
        Disposable disposable = networkStatusUseCase.getObservableNetworkStatus()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(status -> {
                    if(status == 2) {
                        setupChatService();
                        setUserOfflineViewVisibility(false);
                    } else {
                        setUserOfflineViewVisibility(true);
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Runs after each send. If CS is available it restarts the idle countdown and hides the
     * notification when the offline or idle message is visible. If not, it schedules the
     * five-second offline notice.
     */
    private void onMessageSend() {
        isCsAvailable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isAvailable -> {
                    checkForCSStatusUpdate();
                    if(isAvailable) {
                        detectAgentIdle();
                        if(isCsOfflineMessageVisible() || isCsIdleMessageVisible()) {
                            setCsNotificationViewVisibility(false);
                        }
                    } else if(!isAvailable) {
                        countFiveSecAndShowCsOfflineMsg();
                    }
                }, Throwable::printStackTrace);
    }
}
