/*
 * Wraps the QuickBlox chat SDK as the app's chat service, driving one shared SDK through a state
 * machine that goes from NOT_INITIALIZED to SDK_INITIALIZED, then USER_LOGGED_IN, then
 * CHAT_ROOM_SET. Callers must initialize with a configuration, then set up the account, then the
 * room, or use the three-argument initialize that chains them. Messages sent before the room is
 * set are held in a queue and resent once the room joins. Their results, and every live group
 * message, reach subscribers through one publish subject. Smack connection events are forwarded to
 * the injected ChatConnectionListener, and logout, destroy or a closed connection reset the state.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcException.Code;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.quickblox.auth.QBAuth;
import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.auth.session.QBSessionParameters;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBGroupChat;
import com.quickblox.chat.QBGroupChatManager;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogParticipantListener;
import com.quickblox.chat.listeners.QBIsTypingListener;
import com.quickblox.chat.listeners.QBMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.DiscussionHistory;

import static io.reactivex.Observable.concat;
import static io.reactivex.Observable.just;

/**
 * The class registers itself with the SDK as the group chat's message listener and the chat
 * service's connection listener, so processMessage and the connection callbacks near the end are
 * called by the SDK, not by app code.
 */
@SuppressWarnings("unchecked")
public class QuickBloxChatService implements ChatDataRepository.ChatService, QBMessageListener<QBGroupChat>,
        ConnectionListener {

    private static final String TAG = QuickBloxChatService.class.getSimpleName();

    private Context context;

    private UserSessionRepository userSessionRepository;

    private ConfigRepository configRepository;

    private ThreadExecutorProvider threadExecutorProvider;

    private CrashReport crashReport;

    private ChatConfiguration chatConfiguration;

    private ChatAccount chatAccount;

    private ChatRoom chatRoom;

    /**
     * Set by a successful REST sign-in in loginToQuickBlox and not cleared by logout or destroy;
     * its id is what marks a message as the user's own in getMessages, processMessage and the
     * typing and join filters.
     */
    QBUser qbUser;

    private QBChatDialog qbChatDialog;

    private QBGroupChat qbGroupChat;

    /**
     * Holds messages that could not be sent yet; it is guarded by its own monitor rather than by
     * this, so queue edits and state changes take different locks.
     */
    private final List<ChatMessage> chatMessageQueue = new ArrayList<>();

    /**
     * Thirty minutes in milliseconds, 30 × 60 × 1000 = 1,800,000, which fits in an int when cast
     * for the socket timeout in loginToQuickBlox.
     */
    private final long TIMEOUT = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);

    /**
     * Single outlet for live traffic: processMessage pushes incoming group messages and
     * sendQueuedMessages pushes the results of resent messages; as a PublishSubject it gives
     * nothing to late subscribers.
     */
    private PublishSubject<ChatMessage> chatMessagePublishSubject = PublishSubject.create();

    /**
     * Only one typing listener is kept, so a second getTypingStatus subscription overwrites the
     * field that setupQbGroupChat and earlier cancellations use.
     */
    private QBIsTypingListener<QBGroupChat> typingListener;

    private QBChatDialogParticipantListener participantListener;

    private ChatConnectionListener chatConnectionListener;

    /**
     * Read and written under this object's monitor by the setup, logout, destroy and send paths;
     * the connection callbacks below also overwrite it.
     */
    @SdkState
    private int sdkState = SdkState.NOT_INITIALIZED;

    /**
     * Only stores dependencies; nothing touches the SDK until initialize is subscribed.
     */
    @Inject
    public QuickBloxChatService(Context context,
                                UserSessionRepository userSessionRepository,
                                ConfigRepository configRepository,
                                ThreadExecutorProvider threadExecutorProvider,
                                CrashReport crashReport,
                                ChatConnectionListener chatConnectionListener) {
        this.context = context;
        this.userSessionRepository = userSessionRepository;
        this.configRepository = configRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.crashReport = crashReport;
        this.chatConnectionListener = chatConnectionListener;
    }

    /**
     * This method initializes only the quickblox SDK.
     * In order to setup an account and a chat room,
     * corresponding setupChatAccount() and setupChatRoom() needs to be invoked after.
     */
    @Override
    public Observable<Boolean> initialize(ChatConfiguration chatConfiguration) {
        // Deferred: nothing happens until subscription, and the body runs on the subscribing
        // thread under this object's monitor. It is idempotent, so a second call in any state past
        // NOT_INITIALIZED logs, keeps the earlier configuration and still emits true.
        return Observable.fromCallable(() -> {
            synchronized (QuickBloxChatService.this) {
                Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Initializing quickblox.");

                if (sdkState == SdkState.NOT_INITIALIZED) {
                    // Null is rejected only when a first initialization is actually needed; once
                    // initialized, a null argument is ignored.
                    if (chatConfiguration == null) {
                        throw Exceptions.propagate(new EcException(Code.ASSERT, "Unable to initialize QuickBloxChatService with null chatConfiguration"));
                    }
                    // Saved so the setup paths can re-run initialize with the same configuration
                    // when they find the state reset to NOT_INITIALIZED.
                    this.chatConfiguration = chatConfiguration;
                    initQuickBloxSdk(chatConfiguration);
                    sdkState = SdkState.SDK_INITIALIZED;
                } else {
                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " QuickBlox is already initialized");
                }

                Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Finished initializing quickblox.");
            }

            return true;
        });
    }

    @Override
    public Observable<Boolean> logout() {
        // Signs out only when a user is logged in, but always clears account and room, sets every
        // queued message to state 3 and drops it, and returns to NOT_INITIALIZED. Any later setup
        // must therefore begin with initialize again. Unlike destroy, it leaves the QBChatService
        // instance alive.
        return Observable.fromCallable(() -> {
            synchronized (QuickBloxChatService.this) {
                if (sdkState == SdkState.USER_LOGGED_IN || sdkState == SdkState.CHAT_ROOM_SET) {
                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Logging out from quickblox");
                    logoutFromQuickBlox();
                } else {
                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Will not try to logout. No user currently logged-in in quickblox");
                }
                chatAccount = null;
                chatRoom = null;
                markAllQueuedMessagesAsFailed();
                sdkState = SdkState.NOT_INITIALIZED;
            }
            return true;
        });
    }

    public Observable<Boolean> initialize(ChatConfiguration configuration, ChatAccount chatAccount, ChatRoom chatRoom) {
        // Each step starts only after the previous one emits, and the emitted values are ignored.
        // If setupChatAccount emits false, setupChatRoom still runs and then meets
        // SDK_INITIALIZED, which it rejects as an unsupported state.
        return initialize(configuration)
                .flatMap(initialized -> setupChatAccount(chatAccount))
                .flatMap(setupAccount -> setupChatRoom(chatRoom));
    }

    /**
     * In order to access the QuickBlox chat service,
     * an account needs to be set.
     */
    @Override
    public Observable<Boolean> setupChatAccount(ChatAccount chatAccount) {
        return Observable.fromCallable(() -> {
            // The owner check runs before taking the lock and before any state check, so a
            // mismatch fails with IllegalArgumentException whatever the current state.
            if (!userSessionRepository.getCurrentUserAccount().getAccountId().equals(chatAccount.getAccountId())) {
                throw new IllegalArgumentException("Chat account owner should be the one current logged in. " + chatAccount.getAccountId() + " != " + userSessionRepository.getCurrentUserAccount().getAccountId());
            }

            synchronized (QuickBloxChatService.this) {
                try {
                    // A user already logged in, or a room already set, makes this a no-op that
                    // emits true without comparing the stored account with the new one.
                    if (sdkState == SdkState.USER_LOGGED_IN) {
                        Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Chat account is already set.");
                        return true;
                    } else if (sdkState == SdkState.CHAT_ROOM_SET) {
                        Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Unable to set chat account. Chat room is already set.");
                        return true;
                    } else if (sdkState != SdkState.SDK_INITIALIZED) {
                        throw new EcException(Code.ASSERT, "Invalid chat state : " + sdkState);
                    } else if (chatAccount == null || chatAccount.isEmpty()) {
                        Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Chat account is null.");
                        throw new EcException(Code.ASSERT, "Invalid ChatAccount for setup. " + chatAccount);
                    }

                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Setting up chat account "
                            + chatAccount.getChatAccountId() + " ...");

                    // Runs synchronously on this thread while the monitor is held, which
                    // blockingFirst needs. A login failure becomes the value false here rather
                    // than an error, while the state and empty-account checks above still end as
                    // errors.
                    return createObservableForSetChatAccount(chatAccount)
                            .onErrorReturn(e -> {
                                Log.e(TAG, "setupChatAccount: ", e);
                                return false;
                            })
                            .blockingFirst();

                } finally {
                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Chat account is setup.");
                }
            }
        });
    }

    private Observable<Boolean> createObservableForSetChatAccount(ChatAccount chatAccount) {
        // The nested initialize also synchronizes on this object; since no scheduler is involved
        // it runs on the same thread, and Java monitors are reentrant, so it does not deadlock.
        return Observable.fromCallable(() -> sdkState)
                .flatMap(sdk -> {
                    // Re-initialize with the saved ChatConfiguration if the SDK state was reset.
                    if (sdkState == SdkState.NOT_INITIALIZED) {
                        return initialize(chatConfiguration);
                    }
                    return just(true);
                })
                .map(initialized -> {
                    // Stored before the session is created, so a failed login leaves the new
                    // account in the field while the state stays SDK_INITIALIZED.
                    this.chatAccount = chatAccount;
                    try {
                        // A REST session is created before the user signs in; loginToQuickBlox
                        // then does both the REST sign-in and the chat login.
                        QBAuth.createSession().perform();
                        loginToQuickBlox(chatAccount);
                    } catch (QBResponseException e) {
                        throw Exceptions.propagate(createEcException("Unable to setup chat account.", e));
                    } catch (EcException e) {
                        throw Exceptions.propagate(e);
                    }
                    // Reached only when session and both logins succeed; each failure above is
                    // rethrown as an EcException wrapped by Exceptions.propagate, since map cannot
                    // throw checked exceptions.
                    sdkState = SdkState.USER_LOGGED_IN;
                    return true;
                });
    }

    private Throwable createEcException(String message, QBResponseException e) {
        // Recognizes the SDK's offline failure by its message text and maps it to Code.OFFLINE, so
        // callers can tell a lost network from other setup errors, which get Code.ASSERT with the
        // caller's message.
        if (e.getMessage().contains("Connection failed. Please check your internet connection")) {
            return new EcException(Code.OFFLINE, "Unable to setup chat account. QuickBlox exception shows that there is no internet connection.", e);
        } else {
            return new EcException(Code.ASSERT, message, e);
        }
    }

    @Override
    public Observable<Boolean> setupChatRoom(ChatRoom chatRoom) {
        return Observable.fromCallable(() -> {
            if (!userSessionRepository.getCurrentUserAccount().getAccountId().equals(chatRoom.getAccountId())) {
                throw new IllegalArgumentException("Chat room owner should be the one current logged in. " + chatRoom.getAccountId() + " != " + userSessionRepository.getCurrentUserAccount().getAccountId());
            }
            synchronized (QuickBloxChatService.this) {
                try {
                    if (chatRoom == null || chatRoom.isEmpty()) {
                        Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Invalid chatroom for setup. " + chatRoom);
                        throw new EcException(Code.ASSERT, "Invalid ChatRoom for setup. " + chatRoom);
                    }

                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Setting up chat room: " + chatRoom.getChatRoomId() + "...");

                    // Only USER_LOGGED_IN leads to a real join. CHAT_ROOM_SET is a no-op that
                    // emits true even for a different room, and SDK_INITIALIZED falls through to
                    // the unsupported-state error because no account is logged in yet.
                    if (sdkState == SdkState.USER_LOGGED_IN) {
                        return createObservableForSetChatRoom(chatRoom)
                                .blockingFirst();
                    } else if (sdkState == SdkState.CHAT_ROOM_SET) {
                        Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " ChatRoom is already set for this instance.");
                        return true;
                    } else if (sdkState == SdkState.NOT_INITIALIZED) {
                        Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " ChatRoom is not initialized yet.");
                        throw new EcException(Code.ASSERT, "Chat service is not yet initialized.");
                    } else {
                        throw new EcException(Code.ASSERT, "Unsupported state for setting up chat room.");
                    }
                } finally {
                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Finished setting up chat room.");
                }
            }
        });
    }

    private Observable<Boolean> createObservableForSetChatRoom(ChatRoom chatRoom) {
        return Observable.fromCallable(() -> sdkState)
                .flatMap(sdk -> {
                    // Re-initialize with the saved ChatConfiguration if the SDK state was reset.
                    if (sdkState == SdkState.NOT_INITIALIZED) {
                        return initialize(chatConfiguration);
                    }
                    return just(true);
                })
                .map(initialized -> {
                    // Stored first because setupQbGroupChat reads the room id from this field.
                    this.chatRoom = chatRoom;
                    try {
                        // On failure the field keeps the new room while the state stays
                        // USER_LOGGED_IN, so calling setupChatRoom again retries the join.
                        setupQbGroupChat();
                    } catch (XMPPException e) {
                        e.printStackTrace();
                        throw Exceptions.propagate(new EcException(Code.ASSERT, "Unable to setup chat room", e));
                    } catch (SmackException e) {
                        e.printStackTrace();
                        throw Exceptions.propagate(new EcException(Code.ASSERT, "Unable to setup chat room", e));
                    } catch (QBResponseException e) {
                        e.printStackTrace();
                        throw Exceptions.propagate(new EcException(Code.ASSERT, "Unable to setup chat room", e));
                    } catch (EcException e) {
                        e.printStackTrace();
                        throw Exceptions.propagate(e);
                    }
                    // This state is the gate send and sendQuickBloxMessage check before sending
                    // directly instead of queueing.
                    sdkState = SdkState.CHAT_ROOM_SET;
                    return true;
                })
                .map(sentMessages -> {
                    // Always true here, because the step before returns true or throws. The resend
                    // is subscribed without a scheduler, so it runs on this thread while the
                    // monitor is still held, and its errors are only printed.
                    if (sentMessages) {
                        sendQueuedMessages().subscribe(() -> {
                        }, Throwable::printStackTrace);
                    }
                    return sentMessages;
                });
    }

    @Override
    public Observable<Boolean> isInitialized() {
        // The state is read when this method is called, not when subscribed, so a stored
        // Observable keeps reporting that moment's answer.
        return Observable.just(sdkState == SdkState.CHAT_ROOM_SET);
    }

    @Override
    public Observable<Boolean> destroy() {
        return Observable.fromCallable(() -> {
            synchronized (QuickBloxChatService.this) {
                try {
                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Shutting down quickblox...");
                    // Logout runs only when a user is signed in, and the chat service is destroyed
                    // whenever the SDK got past NOT_INITIALIZED. The finally only logs, so an
                    // exception from either step skips the resets below and leaves the state as it
                    // was.
                    if (sdkState == SdkState.USER_LOGGED_IN || sdkState == SdkState.CHAT_ROOM_SET) {
                        logoutFromQuickBlox();
                    }
                    if (sdkState != SdkState.NOT_INITIALIZED) {
                        QBChatService.getInstance().destroy();
                    }
                } finally {
                    Log.i(TAG, hashCode() + " " + Thread.currentThread().getName() + " Shutdown quickblox.");
                }
                chatAccount = null;
                chatRoom = null;
                markAllQueuedMessagesAsFailed();
                sdkState = SdkState.NOT_INITIALIZED;
            }
            return true;
        });
    }

    private void markAllQueuedMessagesAsFailed() {
        // Each queued message gets state 3 before the queue is emptied, so anyone holding a
        // reference to such a message sees that state.
        synchronized (chatMessageQueue) {
            for (ChatMessage message : chatMessageQueue) {
                message.setState(3);
            }
            chatMessageQueue.clear();
        }
    }

    private void logoutFromQuickBlox() {
        try {
            // The REST sign-out comes first; the chat logout runs only if the chat service reports
            // a login. A NotConnectedException is reported to the crash report and swallowed, so
            // logout and destroy go on with their resets.
            QBUsers.signOut();
            if (QBChatService.getInstance().isLoggedIn()) {
                QBChatService.getInstance().logout();
            }
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
            crashReport.logException(e);
        }
    }

    @Override
    public Observable<ChatMessage> getMessages(int limit, int offset) {
        // Fetches one page synchronously when subscribed and emits its messages one by one. Each
        // becomes state 4, or state 2 when its sender id equals the signed-in user's;
        // Objects.equals keeps a null sender on state 4.
        return Observable.fromCallable(() -> getMessagesFromQuickBlox(limit, offset))
                .flatMap(Observable::fromIterable)
                .map(message -> {
                    ChatMessage chatMessage = new ChatMessageQuickBlox(message, 4);
                    if (Objects.equals(message.getSenderId(), qbUser.getId())) {
                        chatMessage.setState(2);
                    }
                    return chatMessage;
                });
    }

    private List<QBChatMessage> getMessagesFromQuickBlox(int limit, int offset) throws EcException {
        // Outside CHAT_ROOM_SET this returns an empty list and no request is made, so getMessages
        // completes with no items and its map never reads qbUser.
        if (sdkState == SdkState.CHAT_ROOM_SET) {

            QBRequestGetBuilder customObjectRequestBuilder = new QBRequestGetBuilder();
            customObjectRequestBuilder.setLimit(limit);
            customObjectRequestBuilder.setSkip(offset);
            // Newest first, so offset counts back from the latest message: limit 20 with offset 40
            // skips the 40 newest and returns the next 20.
            customObjectRequestBuilder.sortDesc("date_sent");

            try {
                // Needs qbChatDialog, which setupQbGroupChat fills in before the state can become
                // CHAT_ROOM_SET.
                return QBRestChatService.getDialogMessages(qbChatDialog, customObjectRequestBuilder).perform();
            } catch (QBResponseException e) {
                e.printStackTrace();
                throw new EcException(Code.ASSERT, "Unable to get dialog messages from QuickBlox.", e);
            }
        } else {
            Log.w(TAG, hashCode() + " " + Thread.currentThread().getName() + " Unable to get messages. Chat room is not yet set. State: " + sdkState);
            return Collections.emptyList();
        }
    }

    @Override
    public Flowable<Integer> getTypingStatus() {
        // Each subscription builds a listener that emits 1 when another user starts typing and 2
        // when they stop. LATEST backpressure keeps only the newest value for a slow consumer, so
        // a quick start and stop can arrive as just 2.
        return Flowable.create(emitter -> {
            typingListener = new QBIsTypingListener<QBGroupChat>() {
                @Override
                public void processUserIsTyping(QBGroupChat qbGroupChat, Integer userId) {
                    // The user's own typing events are dropped by comparing ids; until qbUser is
                    // set, every event is dropped.
                    if (qbUser != null && qbUser.getId().intValue() != userId) {
                        emitter.onNext(1);
                    }
                }

                @Override
                public void processUserStopTyping(QBGroupChat qbGroupChat, Integer userId) {
                    if (qbUser != null && qbUser.getId().intValue() != userId) {
                        emitter.onNext(2);
                    }
                }
            };
            // On cancel the listener is detached from whichever group chat is current and the
            // stream completes; a room joined later still re-attaches the stored listener in
            // setupQbGroupChat.
            emitter.setCancellable(() -> {
                if (qbGroupChat != null) {
                    qbGroupChat.removeIsTypingListener(typingListener);
                }
                emitter.onComplete();
            });
            // Attach now if the group chat already exists; otherwise setupQbGroupChat() attaches it.
            if (qbGroupChat != null) {
                qbGroupChat.addIsTypingListener(typingListener);
            }
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public Flowable<Integer> onJoined() {
        return Flowable.create(emitter -> {
            // Emits the user id of a participant whose presence arrives for the current group
            // chat's dialog, matched case-insensitively, and skips the user's own presence.
            // Anything thrown inside is printed and dropped so the SDK callback never fails.
            participantListener = (dialog, presence) -> {
                try {
                    if (qbUser != null && presence != null && qbGroupChat != null) {
                        if (qbGroupChat.getDialogId().equalsIgnoreCase(dialog) && qbUser.getId().intValue() != presence.getUserId().intValue()) {
                            emitter.onNext(presence.getUserId());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            // As with typing, cancel detaches the listener from the current dialog and completes
            // the stream.
            emitter.setCancellable(() -> {
                if (qbChatDialog != null) {
                    qbChatDialog.removeParticipantListener(participantListener);
                }
                emitter.onComplete();
            });
            // Attach now if the dialog already exists; otherwise setupQbGroupChat() attaches it.
            if (qbChatDialog != null) {
                qbChatDialog.addParticipantListener(participantListener);
            }
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public void sendTypingNotification() throws EcException {
        // Silently does nothing when no dialog has been fetched yet, so callers get no error
        // before the room is set.
        if (qbChatDialog != null) {
            try {
                qbChatDialog.sendIsTypingNotification();
            } catch (XMPPException | SmackException.NotConnectedException e) {
                throw new EcException(Code.ASSERT, "Unable to send typing notification.", e);
            }
        }
    }

    @Override
    public void sendStopTypingNotification() throws EcException {
        // Same rule as sendTypingNotification: a null dialog means no notification and no error.
        if (qbChatDialog != null) {
            try {
                qbChatDialog.sendStopTypingNotification();
            } catch (XMPPException | SmackException.NotConnectedException e) {
                throw new EcException(Code.ASSERT, "Unable to send typing information.", e);
            }
        }
    }

    @Override
    public Observable<ChatMessage> send(ChatMessage chatMsg) {
        // isInitialized only sequences the steps and its value is ignored, so the decision to send
        // or queue is made later under the monitor. When the room is set the subscriber gets two
        // items, the message as built, then the same object after the send attempt.
        return isInitialized()
                .flatMap(initialized -> createQuickBloxMessage(chatMsg))
                .flatMap(qbChatMessage -> {

                    // A message that already has a provider id is reused as is, which keeps a
                    // queued message's identity when it is resent; otherwise a fresh wrapper in
                    // state 1 is made around the new QuickBlox message.
                    ChatMessage chatMessage = chatMsg.getProviderId() != null && !chatMsg.getProviderId().isEmpty() ? chatMsg : null;

                    if (chatMessage == null) {
                        chatMessage = new ChatMessageQuickBlox(qbChatMessage, 1);
                    }

                    synchronized (QuickBloxChatService.this) {
                        // Checked under the monitor so a message cannot slip past while setup is
                        // changing the state; a message that is not sent is set to state 3 and
                        // queued for the next room setup.
                        if (sdkState != SdkState.CHAT_ROOM_SET) {
                            chatMessage.setState(3);
                            addChatMessageToQueue(chatMessage);
                            return just(chatMessage);
                        }
                    }
                    // sendQuickBloxMessage checks the state again under the monitor, since it may
                    // have changed between this block and that call.
                    return concat(just(chatMessage), sendQuickBloxMessage(qbChatMessage, chatMessage));
                });
    }

    /**
     * The only way onto the queue; it is taken under the queue's own monitor.
     */
    private void addChatMessageToQueue(ChatMessage chatMessage) {
        synchronized (chatMessageQueue) {
            chatMessageQueue.add(chatMessage);
        }
    }

    private Completable sendQueuedMessages() {
        // Deferred until subscription. The list is walked and cleared while its monitor is held,
        // so adds from concurrent sends wait until after the clear.
        return Completable.fromCallable(() -> {
            synchronized (chatMessageQueue) {
                for (ChatMessage msg : chatMessageQueue) {
                    // subscribeOn moves each send to the computation scheduler, so this loop only
                    // starts the sends. The queue edits those sends make on other threads wait for
                    // the queue monitor, and a message that fails again is added back after the
                    // clear below.
                    send(msg)
                            .subscribeOn(threadExecutorProvider.computationScheduler())
                            .subscribe(response -> {
                                // Resent messages have no caller waiting on send, so their
                                // outcomes are published to real-time subscribers instead.
                                chatMessagePublishSubject.onNext(response);
                            }, e -> e.printStackTrace()); // we ignore any errors
                }
                chatMessageQueue.clear();
            }
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<ChatMessage> getRealTimeMessagesObservable() {
        // hide keeps subscribers from casting the stream back to the subject and pushing values
        // into it.
        return chatMessagePublishSubject.hide();
    }

    /**
     * Does the whole bring-up in one locked call: SDK init, session, login, room join, then two
     * logging listeners. Any of the four caught exception types is printed, reported and turned
     * into false, leaving the state unchanged. Each successful call registers fresh listeners, so
     * calling it twice adds them twice.
     */
    private synchronized boolean initQuickBlox(final ChatConfiguration chatConfiguration, ChatAccount chatAccount, ChatRoom chatRoom) {
        try {
            Log.d("ChatInit", "1 : " + System.currentTimeMillis());
            this.chatAccount = chatAccount;
            initQuickBloxSdk(chatConfiguration);
            Log.d("ChatInit", "2 : " + System.currentTimeMillis());
            QBAuth.createSession().perform();
            Log.d("ChatInit", "3 : " + System.currentTimeMillis());
            loginToQuickBlox(chatAccount);
            Log.d("ChatInit", "4 : " + System.currentTimeMillis());
            this.chatRoom = chatRoom;
            Log.d("ChatInit", "5 : " + System.currentTimeMillis());
            setupQbGroupChat();
            Log.d("ChatInit", "6 : " + System.currentTimeMillis());
            // The session listener methods only log; none of them changes service state.
            QBSessionManager.getInstance().addListener(new QBSessionManager.QBSessionListener() {
                @Override
                public void onSessionCreated(QBSession qbSession) {
                    Log.i("Chat", "onSessionCreated ");
                }

                @Override
                public void onSessionUpdated(QBSessionParameters qbSessionParameters) {
                    Log.i("Chat", "onSessionUpdated ");
                }

                @Override
                public void onSessionDeleted() {
                    Log.i("Chat", "onSessionDeleted ");
                }

                @Override
                public void onSessionRestored(QBSession qbSession) {
                    Log.i("Chat", "onSessionRestored ");
                }

                @Override
                public void onSessionExpired() {
                    Log.i("Chat", "onSessionExpired ");
                }

                @Override
                public void onProviderSessionExpired(String s) {

                }
            });
            // Besides this anonymous listener, setupQbGroupChat registers the service itself, so
            // both get every connection event.
            QBChatService.getInstance().addConnectionListener(new ConnectionListener() {
                @Override
                public void connected(XMPPConnection connection) {
                    Log.i("Chat", "connected ");
                }

                @Override
                public void authenticated(XMPPConnection connection, boolean resumed) {
                    Log.i("Chat", "authenticated ");

                }

                @Override
                public void connectionClosed() {
                    Log.i("Chat", "connectionClosed ");

                }

                @Override
                public void connectionClosedOnError(Exception exception) {
                    Log.i("Chat", "connectionClosedOnError ");

                }

                @Override
                public void reconnectionSuccessful() {
                    Log.i("Chat", "reconnectionSuccessful ");
                    // After the SDK reconnects, the chat login is redone on the IO scheduler; a
                    // false result or an error is not passed on.
                    Observable.fromCallable(() -> loginToQuickBloxChatService())
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .subscribe(logged -> {

                            }, e -> e.printStackTrace());
                }

                @Override
                public void reconnectingIn(int i) {
                    Log.i("Chat", "reconnectingIn : " + i);

                }

                @Override
                public void reconnectionFailed(Exception e) {
                    Log.i("Chat", "reconnectionFailed : " + e);

                }
            });

        } catch (QBResponseException e) {
            // Each caught exception type is handled the same way: printed, sent to the crash
            // report, and turned into false.
            e.printStackTrace();
            crashReport.logException(e);
            return false;
        } catch (EcException e) {
            e.printStackTrace();
            crashReport.logException(e);
            return false;
        } catch (SmackException e) {
            e.printStackTrace();
            crashReport.logException(e);
            return false;
        } catch (XMPPException e) {
            e.printStackTrace();
            crashReport.logException(e);
            return false;
        }

        // Set only when every step above succeeded, matching the state the stepwise setup reaches.
        sdkState = SdkState.CHAT_ROOM_SET;
        return true;
    }

    private void setupQbGroupChat() throws XMPPException, SmackException, QBResponseException, EcException {
        // The room id from setupChatRoom is looked up over REST, so chatRoom must be set before
        // this call.
        this.qbChatDialog = QBRestChatService.getChatDialogById(chatRoom.getChatRoomId()).perform();

        if (qbChatDialog == null) {
            throw new EcException(Code.ASSERT, "Unable to retrieve chat dialog");
        }

        // Before the old group chat is replaced, this service stops listening to it, so messages
        // from a previous room are no longer delivered.
        if (qbGroupChat != null) {
            qbGroupChat.removeMessageListener(this);
        }
        DiscussionHistory history = new DiscussionHistory();
        // On join the server is asked to replay at most three earlier messages, which reach
        // processMessage like live ones.
        history.setMaxStanzas(3);

        // Removing before adding keeps this service registered only once, however many times a
        // room is set up.
        QBChatService.getInstance().removeConnectionListener(this);
        QBChatService.getInstance().addConnectionListener(this);

        QBGroupChatManager groupChatManager = QBChatService.getInstance().getGroupChatManager();
        if (groupChatManager != null) {
            // The group chat is built from the dialog's room JID and joined before the message
            // listener below is attached.
            qbGroupChat = groupChatManager.createGroupChat(qbChatDialog.getRoomJid());
            qbGroupChat.join(history);
        } else {
            throw new EcException(Code.ASSERT, "Null QB group chat manager");
        }

        qbGroupChat.addMessageListener(this);

        // Add TypingListener only if the listener is already setup.
        // If not, this calls will be ignored and the listener will be added when setting it up.
        if (qbGroupChat != null && typingListener != null) {
            qbGroupChat.removeIsTypingListener(typingListener);
            qbGroupChat.addIsTypingListener(typingListener);
        }

        // Add ParticipantListener only if the listener is already setup.
        // If not, this calls will be ignored and the listener will be added when setting it up.
        if (qbChatDialog != null && participantListener != null) {
            qbChatDialog.removeParticipantListener(participantListener);
            qbChatDialog.addParticipantListener(participantListener);
        }
    }

    /**
     * Any chat login already held is ended first, so a reconnect always logs in again as qbUser.
     * AlreadyLoggedInException counts as success, and its catch must come before the
     * SmackException catch because it is a subclass. Other failures are reported and give false.
     */
    private boolean loginToQuickBloxChatService() {
        QBChatService chatService = QBChatService.getInstance();
        try {
            if (chatService.isLoggedIn()) {
                chatService.logout();
            }
            chatService.login(qbUser);
            return true;
        } catch (XMPPException e) {
            e.printStackTrace();
            crashReport.logException(e);
        } catch (IOException e) {
            e.printStackTrace();
            crashReport.logException(e);
        } catch (SmackException.AlreadyLoggedInException e) {
            return true;
        } catch (SmackException e) {
            e.printStackTrace();
            crashReport.logException(e);
        }
        return false;
    }

    /**
     * QuickBloxChatService depends on many statics of QuickBlox Sdk.
     * Rely on this method to "connect" QuickBloxChatService with the static QuickBlox SDK state.
     */
    private void loginToQuickBlox(ChatAccount chatAccount) throws EcException {
        // The username and password come from the chat account; the signed-in user returned by
        // QuickBlox replaces qbUser.
        QBUser user = new QBUser(chatAccount.getChatUsername(), chatAccount.getChatPassword());

        try {
            // A REST sign-in failure is rethrown as an EcException, so the chat-level
            // configuration below is applied only for a user who signed in.
            qbUser = QBUsers.signIn(user).perform();
        } catch (QBResponseException e) {
            e.printStackTrace();
            throw new EcException(Code.ASSERT, "Unable to signin to QuickBlox.", e);
        }

        QBChatService.getInstance();

        // The environment string is compared exactly with "dev"; any other value leaves SDK debug
        // output as it was.
        if (configRepository.getEnvironment().equals("dev")) {
            //Only enable logging in Development environment
            QBChatService.setDebugEnabled(true);
        }

        // The SDK's default automatic presence interval is set to 60 for every chat login that
        // follows.
        QBChatService.setDefaultAutoSendPresenceInterval(60L);

        QBChatService.ConfigurationBuilder builder = new QBChatService.ConfigurationBuilder();
        // The 1,800,000 ms timeout goes into the builder, with keep-alive and TLS turned on.
        builder.setSocketTimeout((int) TIMEOUT);
        builder.setKeepAlive(true);
        builder.setUseTls(true);

        // The builder is handed to the SDK before the chat login below, so that login uses these
        // settings.
        QBChatService.setConfigurationBuilder(builder);

        // The chat login uses qbUser, so the account's password is copied onto the signed-in user
        // before logging in.
        qbUser.setPassword(chatAccount.getChatPassword());

        // A false result is turned into an EcException so setup fails instead of moving on to
        // USER_LOGGED_IN.
        if (!loginToQuickBloxChatService()) {
            throw new EcException(Code.ASSERT, "Unable to login to quickblox chat service.");
        }
    }

    private void initQuickBloxSdk(ChatConfiguration chatConfiguration) {
        // The SDK settings are filled from the configuration's application id, auth key, auth
        // secret and account key; the Android context comes from the constructor.
        QBSettings.getInstance().init(context, chatConfiguration.getApplicationId(), chatConfiguration.getAuthKey(), chatConfiguration.getAuthSecret());
        QBSettings.getInstance().setAccountKey(chatConfiguration.getAccountKey());
    }

    @Override
    public void processMessage(QBGroupChat qbChat, QBChatMessage qbChatMessage) {
        // Incoming group messages get the same state rule as getMessages, 2 for the user's own and
        // 4 for others, so live and fetched messages agree. qbUser is read without a null check.
        chatMessagePublishSubject.onNext(new ChatMessageQuickBlox(qbChatMessage, Objects.equals(qbChatMessage.getSenderId(), qbUser.getId()) ? 2 : 4));
    }

    @Override
    public void processError(QBGroupChat qbGroupChat, QBChatException failure, QBChatMessage qbChatMessage) {
        // A message the server reports as failed is only logged by its body; no state or
        // subscriber is told.
        Log.w("Chat", "parseErrorMessage: " + qbChatMessage.getBody());
    }

    private Observable<ChatMessage> sendQuickBloxMessage(QBChatMessage qbMessage, ChatMessage chatMessage) {
        // Runs under the monitor. With the room set, the message is sent and, once sent, dropped
        // from the queue; without it the message gets state 3 and is emitted, but is not queued
        // here.
        return Observable.fromCallable(() -> {
            synchronized (QuickBloxChatService.this) {
                if (sdkState == SdkState.CHAT_ROOM_SET) {
                    try {
                        qbGroupChat.sendMessage(qbMessage);
                        // Marked as sent once handed to the group chat.
                        chatMessage.setState(2);
                        removeMsgOnQueueIfQueued(chatMessage);
                    } catch (SmackException.NotConnectedException e) {
                        // A NotConnectedException queues the message for the next room setup and
                        // then ends the stream with Code.CHAT_SERVICE_NOT_CONNECTED, after send
                        // has already emitted the message once.
                        addChatMessageToQueue(chatMessage);
                        throw Exceptions.propagate(new EcException(Code.CHAT_SERVICE_NOT_CONNECTED, "Unable to send message. Chat service backend is offline. ", e));
                    }
                } else {
                    chatMessage.setState(3);
                }

                return chatMessage;
            }
        });
    }

    private void removeMsgOnQueueIfQueued(ChatMessage chatMessage) {
        synchronized (chatMessageQueue) {
            // Removes only the first queued message with the same text: with two queued "hi"
            // messages, sending one leaves the other. The index loop with break avoids iterator
            // invalidation.
            for (int i = 0; i < chatMessageQueue.size(); i++) {
                ChatMessage qtMsg = chatMessageQueue.get(i);
                // Queued messages are matched by their text, not by provider ID.
                if (chatMessage.getMessage().equals(qtMsg.getMessage())) {
                    chatMessageQueue.remove(i);
                    break;
                }
            }
        }
    }

    private Observable<QBChatMessage> createQuickBloxMessage(ChatMessage chatMessage) {
        return Observable.fromCallable(() -> {
            // Built without touching the SDK; the provider id, body, send time and sender are
            // filled from the app message and the current account.
            QBChatMessage qbChatMessage = new QBChatMessage();
            // Reuse the provider ID so a resent message keeps the same ID.
            if (chatMessage.getProviderId() != null && ! chatMessage.getProviderId().isEmpty()) {
                qbChatMessage.setId(chatMessage.getProviderId());
            }
            qbChatMessage.setBody(chatMessage.getMessage());
            // The SDK stores send time in whole seconds, so milliseconds are dropped: 12,345 ms
            // becomes 12, which getDateSent later turns back into 12,000 ms.
            qbChatMessage.setDateSent(System.currentTimeMillis() / 1000);
            // Sets the QuickBlox save_to_history property, which asks the server to keep the
            // message in the dialog history that getMessages reads.
            qbChatMessage.setProperty("save_to_history", "1");

            // The signed-in user's id is preferred; before sign-in the chat account id, cast to
            // int, is used instead.
            if (qbUser != null) {
                qbChatMessage.setSenderId(qbUser.getId());
            } else if (this.chatAccount != null && ! chatAccount.isEmpty()) {
                qbChatMessage.setSenderId((int) chatAccount.getChatAccountId());
            } else {
                // No user and no usable account means the message cannot name a sender, so send
                // fails with Code.ASSERT.
                throw new EcException(Code.ASSERT, "Unable to set the send for the current message.");
            }

            return qbChatMessage;
        });
    }

    @Override
    public void connected(XMPPConnection xmppConnection) {
        Log.d(TAG, "connected: ");
        // Each event forwards a snapshot of the current SDK state along with a connection code;
        // this one sends 1.
        chatConnectionListener.onStateChanged(new ConnectionState(sdkState, 1));
    }

    @Override
    public void authenticated(XMPPConnection xmppConnection, boolean b) {
        Log.d(TAG, "authenticated: " + b);
    }

    @Override
    public void connectionClosed() {
        Log.d(TAG, "connectionClosed: ");
        // A normal close drops the state to NOT_INITIALIZED without logging out or clearing the
        // queue, so a new setup must start at initialize.
        sdkState = SdkState.NOT_INITIALIZED;
        chatConnectionListener.onStateChanged(new ConnectionState(sdkState, 2));
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.d(TAG, "connectionClosedOnError: " + e.getMessage());
        // Cleanup after an error runs destroy on the computation scheduler, so this SDK callback
        // returns at once.
        destroy()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .doOnTerminate(() -> {
                    // doOnTerminate runs on success and on error. When destroy failed and left the
                    // state as it was, this still resets it, but only while the listener has
                    // observers.
                    if (chatConnectionListener.hasObservers()) {
                        sdkState = SdkState.NOT_INITIALIZED;
                        chatConnectionListener.onStateChanged(new ConnectionState(sdkState, 2));
                    }
                })
                .subscribe(done -> {
                }, e2 -> Log.w(TAG, "Unable to clean up after quickblox connection has closed.", e2));
    }

    @Override
    public void reconnectionSuccessful() {
        Log.d(TAG, "reconnectionSuccessful:");
        // Reports code 4 with the current state; the session is not re-established here.
        chatConnectionListener.onStateChanged(new ConnectionState(sdkState, 4));

    }

    @Override
    public void reconnectingIn(int i) {
        Log.d(TAG, "reconnectingIn: " + i + " Has Listeners: " + chatConnectionListener.hasObservers());
        // Reports code 3 for each countdown step the SDK announces, with the current state.
        chatConnectionListener.onStateChanged(new ConnectionState(sdkState, 3));
    }

    @Override
    public void reconnectionFailed(Exception e) {
        Log.d(TAG, "reconnectionFailed: " + e.getMessage());
        // A failed reconnect reports code 2 but leaves the SDK state unchanged.
        chatConnectionListener.onStateChanged(new ConnectionState(sdkState, 2));
    }

    /**
     * An immutable pair of values handed to the listener, so later state changes do not alter an
     * event already sent.
     */
    private class ConnectionState implements ChatConnectionListener.State {

        int sdkState;
        int connectionState;

        public ConnectionState(@SdkState int state, int connectionState) {
            this.sdkState = state;
            this.connectionState = connectionState;
        }

        @Override
        public int getSdkState() {
            return sdkState;
        }

        @Override
        public int getChatState() {
            return connectionState;
        }
    }

    /**
     * Adapts a QuickBlox message to the app's ChatMessage. Only the state can change; every other
     * setter throws, so fields are read live from the wrapped SDK message.
     */
    public static class ChatMessageQuickBlox extends Model implements ChatMessage {

        private static final String SENDER_NAME_PROPERTY_KEY = "senderName";
        private static final String TYPE_PROPERTY_KEY = "type";

        private static final String DISPLAY_SCHEDULER_TYPE_VALUE = "display_scheduler";
        private static final String END_CHAT_TYPE_VALUE = "end_chat";

        private com.quickblox.chat.model.QBChatMessage qbChatMessage;
        private int state;

        public ChatMessageQuickBlox(com.quickblox.chat.model.QBChatMessage qbChatMessage, int state) {
            this.qbChatMessage = qbChatMessage;
            this.state = state;
        }

        /**
         * The adapter exposes no local id (getId always gives 0), so setting one is refused with a
         * RuntimeException.
         */
        @Override
        public void setId(long id) {
            throw new RuntimeException("Setting id for ChatMessageQuickBlox is not allowed");
        }

        @Override
        public String getMessage() {
            return qbChatMessage.getBody();
        }

        @Override
        public void setMessage(String message) {
            throw new RuntimeException("Setting message for ChatMessageQuickBlox is not allowed");
        }

        @Override
        public String getSender() {
            // The numeric sender id is returned as text, or null when the SDK message has none.
            return qbChatMessage.getSenderId() != null ? qbChatMessage.getSenderId().toString() : null;
        }

        @Override
        public String getSenderName() {
            // The sender name comes only from the custom "senderName" property; a message without
            // it gives null.
            Map<String, String> map = qbChatMessage.getProperties();
            if (map.containsKey(SENDER_NAME_PROPERTY_KEY)) {
                return map.get(SENDER_NAME_PROPERTY_KEY);
            }
            return null;
        }

        @Override
        public void setSenderName(String senderName) {
            throw new RuntimeException("Setting senderName for ChatMessageQuickBlox is not allowed");
        }

        @Override
        public void setSender(String sender) {
            throw new RuntimeException("Setting sender for ChatMessageQuickBlox is not allowed");
        }

        @Override
        public boolean isSent() {
            // Only state 2 counts as sent; the states 1, 3 and 4 all report false.
            return state == 2;
        }

        @Override
        public void setSent(boolean sent) {
            // Sent gives state 2; not sent gives state 1, the state of a message built to send.
            this.state = sent ? 2 : 1;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public void setState(int state) {
            this.state = state;
        }

        @Override
        public String getProviderId() {
            // The wrapped message's own id is the provider id, which send and
            // createQuickBloxMessage use to recognize a message that is being resent.
            return qbChatMessage.getId();
        }

        @Override
        public void setProviderId(String providerId) {
            throw new RuntimeException("Setting providerId for ChatMessageQuickBlox is not allowed");
        }

        @Override
        public Date getDateSent() {
            // Converts the SDK's seconds back to milliseconds; a value of 12 becomes 12,000 ms.
            return new Date(qbChatMessage.getDateSent() * 1000);
        }

        @Override
        public void setDateSent(Date date) {
            throw new RuntimeException("Setting dateSent for ChatMessageQuickBlox is not allowed");
        }

        @Override
        public int getType() {
            // The custom "type" property is compared case-insensitively: "display_scheduler" gives
            // 1, "end_chat" gives 2, and a missing or other value gives 0.
            int type = 0;
            Map<String, String> map = qbChatMessage.getProperties();
            if (map.containsKey(TYPE_PROPERTY_KEY)) {
                String typeTuple = map.get(TYPE_PROPERTY_KEY);
                if (typeTuple.equalsIgnoreCase(DISPLAY_SCHEDULER_TYPE_VALUE)) {
                    type = 1;
                } else if (typeTuple.equalsIgnoreCase(END_CHAT_TYPE_VALUE)) {
                    type = 2;
                }
            }
            return type;
        }

        @Override
        public void setType(int type) {
            throw new RuntimeException("Setting type for ChatMessageQuickBlox is not allowed");
        }

        @Override
        public long getId() {
            // Always 0, since these messages are never given a local id.
            return 0L;
        }
    }

    /**
     * Used only as a source-level marker for int fields and parameters holding these constants;
     * setup moves through them in rising order, and logout, destroy and closed connections return
     * to NOT_INITIALIZED.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SdkState {
        // Quickblox sdk is not initialized
        int NOT_INITIALIZED = 1;

        // Quickblox sdk has been initialized
        int SDK_INITIALIZED = 2;

        // User has been logged in quickblox
        int USER_LOGGED_IN = 3;

        // Chat room is already set into the quickblox service and ready to send messages.
        int CHAT_ROOM_SET = 4;
    }
}
