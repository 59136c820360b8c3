package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.newarchitecture.data.entity.ChatAccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.ChatMessageEntity;
import com.galteren.android.core.newarchitecture.data.entity.ChatRoomEntity;
import com.galteren.android.core.newarchitecture.data.entity.SendChatMessageEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.util.CachedConnectibleObservable;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * The data layer implementation for the chat domain layer's repository interface.
 */
public class ChatDataRepository implements ChatRepository {
    private static final String TAG = "ChatDataRepository";

    /**
     * Counts subscriptions to the real-time stream. It goes up on subscribe and down only on
     * dispose, so a stream that ends by completion or error is never counted down.
     */
    private AtomicInteger realTimeObserversCount = new AtomicInteger(0);

    private static final int CS_GENERAL_SCRIPT = 1;
    private static final int GL_VIDEO_LESSON_SCRIPT = 2;
    private static final int LT_LESSON_SCRIPT = 3;
    private static final int LTGL_LESSON_SCRIPT = 4;

    private ChatService chatService;
    private Context context;
    private ChatConfiguration chatConfiguration;
    private ChatAccount setupChatAccount = null;
    private ChatRoom setupChatRoom = null;
    private CachedConnectibleObservable<ChatAccount> createChatAccountCachedObservable = null;
    private Long accountId = null;
    private UserSessionRepository userSessionRepository;
    private ThreadExecutorProvider threadExecutorProvider;

    /**
     * The class implementation should be used when providing dependencies to ChatDataRepository.
     */
    public interface ChatService {
        Observable<Boolean> initialize(ChatConfiguration configuration);

        Observable<Boolean> isInitialized();

        Observable<Boolean> logout();

        Observable<Boolean> destroy();

        Observable<Boolean> setupChatAccount(ChatAccount chatAccount);

        Observable<Boolean> setupChatRoom(ChatRoom chatRoom);

        Flowable<Integer> getTypingStatus();

        Flowable<Integer> onJoined();

        Observable<ChatMessage> getMessages(int pageNumber, int pageSize);

        Observable<ChatMessage> send(ChatMessage chatMessage);

        Observable<ChatMessage> getRealTimeMessagesObservable();

        void sendTypingNotification() throws EcException;

        void sendStopTypingNotification() throws EcException;
    }

    @Inject
    public ChatDataRepository(Context context, ChatService chatService,
                              UserSessionRepository userSessionRepository,
                              ThreadExecutorProvider threadExecutorProvider) {
        this.context = context;
        this.chatService = chatService;
        this.userSessionRepository = userSessionRepository;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    /**
     * Initializes the chat service layer.
     *
     * @return True if the service has been initialized.  False if this call fails to initialize the
     * service.
     */
    @Override
    public Observable<Boolean> initialize() {
        // checkIfHasValidLogIn() only defers the login check to subscription time. chatService
        // methods like isInitialized() are still called when this chain is built.
        return checkIfHasValidLogIn().andThen(chatService.isInitialized())
                .flatMap(initialized -> {
                    if (initialized) {
                        return Observable.just(true);
                    } else {
                        // The configuration is fetched once and then reused; see
                        // getChatConfiguration().
                        return getChatConfiguration()
                                .flatMap(chatConfiguration -> chatService.initialize(chatConfiguration));
                    }
                });
    }

    /**
     * Logs out of the chat service layer.
     *
     * @return True if the service has been logged out of.  False if this call fails to log out of
     * the service.
     */
    @Override
    public Observable<Boolean> logout() {
        return chatService.logout();
    }

    /**
     * Sets up the chat account with the technical services layer so that the user may
     * start chats in specific chat rooms.  For proper execution of this function, one must
     * be logged in.
     *
     * @param account the account to store for the user.
     * @return True if the service has properly setup the user's chat account.
     */
    @Override
    public Observable<Boolean> setupChatAccount(ChatAccount account) {
        return checkIfHasValidLogIn().andThen(chatService.isInitialized())
                .flatMap(initialized -> {
                    if (initialized) {
                        return Observable.just(initialized);
                    } else {
                        // If the service is not yet initialized, initialize() is tried once here.
                        // The next step throws ASSERT if that still reports false.
                        return initialize();
                    }
                })
                .flatMap(initialized -> {
                    if (!initialized) {
                        throw Exceptions.propagate(new EcException(EcException.Code.ASSERT,
                                "Unable to setup chat account when chat service is not initialized."));
                    }

                    return chatService
                            .setupChatAccount(account)
                            .map(setupAccount -> {
                                // The account is recorded only after the service reports setup.
                                setupChatAccount = account;
                                return setupAccount;
                            });
                })
                .onErrorReturn(throwable -> {
                    // This acts as an error hook. Any failure in the chain clears the recorded
                    // account, then rethrows, so the subscriber still gets the error.
                    setupChatAccount = null;
                    throw Exceptions.propagate(throwable);
                });
    }

    /**
     * Gets account typing status of a user in a chat room (ie. start typing, stop typing, none).
     *
     * @return A Flowable stream with the account typing status (ie. start typing, stop typing, none).
     */
    @Override
    public Flowable<Integer> getTypingStatus() {
        return chatService.getTypingStatus();
    }

    @Override
    public Flowable<Integer> staffJoined() {
        return chatService.onJoined();
    }

    /**
     * Gets the account object that is associated with this chat repository.
     *
     * @return the chat account object associated with this chat repository.
     */
    @Override
    public Observable<ChatAccount> getSetupChatAccount() {
        // The field is read when this method is called, not when the result is subscribed.
        return Observable.just(setupChatAccount != null ? setupChatAccount : new ChatAccountEntity(0));
    }

    /**
     * Sets up a chat room with the technical services so that the user may start chatting with
     * the people associated with the chat room.
     *
     * @param chatRoom the chat room to set the user into for chatting.
     * @return True if the chat room was successfully set for chatting.
     */
    @Override
    public Observable<Boolean> setupChatRoom(ChatRoom chatRoom) {
        return checkIfHasValidLogIn().andThen(chatService.setupChatRoom(chatRoom))
                .map(setupSuccessful -> {
                    // The room is recorded only after the service succeeds. On any error it is
                    // cleared and the error is rethrown.
                    setupChatRoom = chatRoom;
                    return setupSuccessful;
                })
        .onErrorReturn(throwable -> {
            setupChatRoom = null;
            throw Exceptions.propagate(throwable);
        });
    }

    /**
     * Gets the chat room object associated with this chat repository.
     *
     * @return The chat room the repository is associated with.
     */
    @Override
    public Observable<ChatRoom> getSetupChatRoom() {
        // Like getSetupChatAccount(), the field is captured when this method is called.
        return Observable.just(setupChatRoom != null ? setupChatRoom : new ChatRoomEntity(0));
    }

    /**
     * Shutdown the chat services for this user.  Should be called when the user is no longer
     * in a chat room.
     *
     * @return True if the user has successfully been taken out of the chat.  False if services
     * belonging to this user could not be shutdown.
     */
    @Override
    public Observable<Boolean> shutdown() {
        return chatService.destroy();
    }

    /**
     * Gets the previously stored or on-line chat messages associated with the chat room.
     *
     * @param page the page to start grabbing the messages in the chat backlog.
     * @param pageSize the number of message in the page.
     * @return an observable containing the chat messages.
     */
    @Override
    public Observable<ChatMessage> getMessages(int page,
                                               int pageSize) {
        Observable<ChatMessage> remoteObservable = chatService.getMessages(page,
                pageSize)
                .map(chatMessage -> {
                    // Each remote message is stored before it is emitted, so the caller gets the
                    // stored copy.
                    try {
                        return persistChatMessage(chatMessage);
                    } catch (EcException e) {
                        throw Exceptions.propagate(e);
                    }
                })
                .onErrorReturn(throwable -> {
                    // onErrorReturn ends the remote stream at its first error. The id-0
                    // placeholder is dropped by the filter, so concat still moves on to the cached
                    // messages.
                    Log.w(TAG, "Unable to persist chat message entity.", throwable);
                    return new ChatMessageEntity(0);
                })
                .filter(persistedEntity -> !persistedEntity.isEmpty());


        // Deferred with fromCallable so the local read happens on the io scheduler at
        // subscription.
        Observable<ChatMessage> cacheObservable = Observable
                .fromCallable(() -> EcTutorManager.getInstance().getChatMessages(context, page, pageSize))
                .flatMap(chatMessages -> Observable.fromIterable(chatMessages));

        // concat subscribes to the cache read only after the remote page completes, so the local
        // read runs after that page has been persisted.
        return checkIfHasValidLogIn()
                .andThen(Observable.concat(remoteObservable.subscribeOn(threadExecutorProvider.ioScheduler()),
                        cacheObservable
                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                .toList()
                                .flatMapObservable(messages -> Observable.fromIterable(removeDuplicates(messages)))
                ));
    }

    /**
     * Drops null entries and repeated ids, keeping the first one seen, then sorts newest first by
     * date sent. Each message is checked against the kept list, so the cost is quadratic in the
     * list size.
     */
    private List<ChatMessage> removeDuplicates(List<ChatMessage> messages) {
        List<ChatMessage> nonDuplicateMessages = new ArrayList<ChatMessage>();

        for (ChatMessage message : messages) {
            if (message != null && !isInList(nonDuplicateMessages, message)) {
                nonDuplicateMessages.add(message);
            }
        }

        Collections.sort(nonDuplicateMessages, (message1, message2) -> message2.getDateSent().compareTo(message1.getDateSent()));

        return nonDuplicateMessages;
    }

    /**
     * Compares ids with ==.
     */
    private boolean isInList(List<ChatMessage> nonDuplicateMessages, ChatMessage message) {
        for (ChatMessage chatMessage : nonDuplicateMessages) {
            if (chatMessage.getId() == message.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a chat message to the chat room on behalf of the user.  Should be used when sending
     * live chat messages to a room.
     * <p/>
     * The sent chat message is stored in the data layer.
     *
     * @param chatMessage the chat message to send.
     * @return the chat message that was sent.
     */
    @Override
    public Observable<ChatMessage> send(ChatMessage chatMessage) {
        // The login check runs first. The sent message is then persisted, and its stored copy is
        // emitted. A persistence failure becomes an error on the stream.
        return checkIfHasValidLogIn()
                .andThen(chatService
                        .send(chatMessage)
                        .map(sendChatMessage -> {
                            try {
                                return persistChatMessage(sendChatMessage);
                            } catch (EcException e) {
                                e.printStackTrace();
                                throw Exceptions.propagate(e);
                            }
                        }));
    }

    @Override
    public Observable<ChatMessage> send(String message) {
        // Plain-text messages are always sent with the sender name "me".
        return send(new SendChatMessageEntity(message, "me"));
    }

    /**
     * Gets an observable that monitors new messages that appear in the chat.
     *
     * @return the messages representing the real time streams.
     */
    @Override
    public Observable<ChatMessage> getRealTimeMessageObservable() {
        return chatService.getRealTimeMessagesObservable()
                .map(newChatMessage -> {
                    try {
                        return persistChatMessage(newChatMessage);
                    } catch (EcException e) {
                        e.printStackTrace();
                        throw Exceptions.propagate(e);
                    }
                })
                .doOnSubscribe(disposable -> {
                    realTimeObserversCount.incrementAndGet();
                    Log.d(TAG, "Real time messaging subscription : " + realTimeObserversCount.get());
                })
                .doOnDispose(() -> {
                    realTimeObserversCount.decrementAndGet();
                    Log.d(TAG, "Real time messaging un-subscription : " + realTimeObserversCount.get());
                });
    }

    /**
     * Gets the count of unread messages for a given user.
     *
     * @return a fixed count of unread messages.
     */
    @Override
    public Observable<Integer> getUnreadCount() {
        return Observable.just(5);
    }

    @Override
    public Observable<ChatAccount> getChatAccount() {
        // fromCallable cannot emit null in RxJava 2. A missing account therefore becomes an id-0
        // entity, which callers detect with isEmpty().
        return Observable.fromCallable(() -> {
            ChatAccount chatAccount = EcTutorManager.getInstance().getChatAccount(context);

            if (chatAccount == null) {
                return new ChatAccountEntity(0);
            }

            return chatAccount;
        });
    }

    /**
     * Synchronized so concurrent callers get the same cached stream, and one post can serve them
     * all. The stream is rebuilt when none exists yet or when the current user's account id
     * differs from the one it was built for.
     */
    @Override
    public synchronized Observable<ChatAccount> createChatAccount() {
        if (createChatAccountCachedObservable == null || accountId == null
                || accountId != userSessionRepository.getCurrentUserAccount().getAccountId()) {
            Observable<ChatAccount> createChatAccount = Observable.fromCallable(() -> {
                return EcTutorManager.getInstance().postChatAccount(context);
            });

            // The shared post result is kept with a 5000 ms expiry.
            createChatAccountCachedObservable = new CachedConnectibleObservable<ChatAccount>(
                    createChatAccount, 5000L);
            accountId = userSessionRepository.getCurrentUserAccount().getAccountId();
        }

        return createChatAccountCachedObservable.getObservable();
    }

    @Override
    public Observable<ChatAccount> getOrCreateChatAccount() {
        return getChatAccount()
                .onErrorReturn(throwable -> {
                    // A 404 means the user has no chat account yet and is mapped to an empty
                    // entity. Any other error propagates.
                    if (throwable instanceof EcException) {
                        EcException ecException = (EcException) throwable;

                        if (ecException.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                            return new ChatAccountEntity(0);
                        }
                    }

                    throw Exceptions.propagate(throwable);
                })
                .flatMap(account -> {
                    // Both null and empty accounts lead to creation.
                    if (account == null || account.isEmpty()) {
                        return createChatAccount();
                    } else {
                        return Observable.just(account);
                    }
                });
    }

    @Override
    public Observable<ChatRoom> getChatRoom() {
        // As in getChatAccount(), null is turned into an id-0 entity because fromCallable cannot
        // emit null.
        return Observable.fromCallable(() -> {
            ChatRoom chatRoom = EcTutorManager.getInstance().getChatRoom(context);

            if (chatRoom == null) {
                return new ChatRoomEntity(0);
            }

            return chatRoom;
        });
    }

    @Override
    public Observable<ChatRoom> createChatRoom(int type, Long scriptId) {
        // Maps type to session type: 2 and 3 give LT, and 4 gives GL. Type 1 and any unknown type
        // leave it null, which is passed on to postChatRoom as is.
        EcConstants.SessionType sessionType = null;
        switch (type) {
            case GL_VIDEO_LESSON_SCRIPT:
            case LT_LESSON_SCRIPT:
                sessionType = EcConstants.SessionType.LT;
                break;
            case LTGL_LESSON_SCRIPT:
                sessionType = EcConstants.SessionType.GL;
                break;
        }

        // The lambda below needs an effectively final copy.
        EcConstants.SessionType finalSessionType = sessionType;

        return Observable.fromCallable(() -> {
            return EcTutorManager
                    .getInstance()
                    .postChatRoom(context,
                            getChatScript(type),
                            finalSessionType, scriptId);
        });
    }

    @Override
    public Observable<ChatRoom> getOrCreateChatRoom(
            int type, Long scriptId) {
        return getChatRoom()
                .onErrorReturn(throwable -> {
                    if (throwable instanceof EcException) {
                        EcException ecException = (EcException) throwable;

                        // A 404 is read as "no room yet" and leads to creation. Other errors
                        // propagate.
                        if (ecException.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                            return new ChatRoomEntity(0);
                        }
                    }

                    throw Exceptions.propagate(throwable);
                })
                .flatMap(chatRoom -> {
                    // No null check is needed: getChatRoom() never emits null.
                    if (chatRoom.isEmpty()) {
                        return createChatRoom(type, scriptId);
                    } else {
                        return Observable.just(chatRoom);
                    }
                });
    }

    @Override
    public Completable resendMessage(long messageId) {
        // Reloads the stored message by id and sends it again through send(), which persists the
        // result. The emitted items are discarded.
        return getMessage(messageId)
                .flatMap(chatMessage -> send(chatMessage))
                .ignoreElements();
    }

    @Override
    public Completable setChatAsActive(long chatId) {
        return Completable.fromCallable(() -> {
            EcTutorManager.getInstance().putStartChat(context, chatId);
            // fromCallable needs a return value; this one is ignored.
            return Model.IRRELEVANT_VALUE;
        });
    }

    private Observable<ChatMessage> getMessage(long messageId) {
        return Observable.fromCallable(() -> {
            return EcTutorManager.getInstance().getChatMessage(context, messageId);
        });
    }

    @Override
    public int getRealTimeMessagingCount() {
        return realTimeObserversCount.get();
    }

    /**
     * Notifies the chat system that the user is currently typing a message in a chat room.
     *
     * @throws EcException Exception with the error occurred during a chat service operation.
     */
    @Override
    public void notifyIsTyping() throws EcException {
        chatService.sendTypingNotification();
    }

    /**
     * Notifies the chat system that the user is no longer typing a message in a chat room.
     *
     * @throws EcException Exception with the error occurred during a chat service operation.
     */
    @Override
    public void notifyStopTyping() throws EcException {
        chatService.sendStopTypingNotification();
    }

    /**
     * Fails with NO_ACTIVE_LOGIN at subscription time when no authenticated session exists. Chains
     * use andThen, so later steps subscribe only after this check passes.
     */
    private Completable checkIfHasValidLogIn() {
        return Completable.fromCallable(() -> {
            if (!userSessionRepository.isAuthenticated()) {
                throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "An authenticated login " +
                        "is needed before using the ChatRepository");
            }

            return Model.IRRELEVANT_VALUE;
        });
    }

    private Observable<ChatConfiguration> getChatConfiguration() {
        // Once a fetch succeeds, the configuration is kept for the life of this repository.
        if (chatConfiguration == null) {
            return Observable.fromCallable(() -> EcTutorManager.getInstance()
                    .getChatConfiguration(context)).map(chatConfiguration -> {
                this.chatConfiguration = chatConfiguration;

                return chatConfiguration;
            });
        } else {
            return Observable.just(chatConfiguration);
        }
    }

    /**
     * Stores the raw text chat message to storage.
     *
     * @param chatMessage the chat message to persist to a storage medium.
     * @return the fully-fledged chat message we have persisted to storage.
     * @throws EcException the exception object that will identify persistence errors.
     */
    private ChatMessage persistChatMessage(ChatMessage chatMessage)
            throws EcException {
        // Returns the stored copy rather than the input. Only the sender name is carried over from
        // the input.
        ChatMessage message = EcTutorManager.getInstance().persistChatMessage(context, chatMessage);
        message.setSenderName(chatMessage.getSenderName());
        return message;
    }

    /**
     * Converts the chat room type to the appropriate chat room script.
     *
     * @param chatRoomType the chat room type.
     * @return the chat script that maps to the chat room type.
     */
    private int getChatScript(int chatRoomType) {
        // Maps room type to script id, for example 2 to 3, 3 to 4, 4 to 2 and 1 to 1. Any other
        // value falls back to 1.
        switch (chatRoomType) {
            case GL_VIDEO_LESSON_SCRIPT:
                return LT_LESSON_SCRIPT;
            case LTGL_LESSON_SCRIPT:
                return GL_VIDEO_LESSON_SCRIPT;
            case LT_LESSON_SCRIPT:
                return LTGL_LESSON_SCRIPT;
            case CS_GENERAL_SCRIPT:
                return CS_GENERAL_SCRIPT;
        }

        return CS_GENERAL_SCRIPT;
    }
}
