/*
 * Connects the app to one Twilio Chat channel for a classroom and exposes it through
 * ChatProviderAdapter, passing SDK events on to a ChatListener. Construction starts the whole
 * setup at once: it creates a client from the access token, looks up the channel by room name,
 * joins it if needed, and polls until the channel exposes its messages. It then reports
 * onSessionConnected. sendMessage and getMessages depend on currentChannel and messages, which
 * that chain sets; before then they fail with EcRuntimeException. release stops the chain,
 * detaches listeners, shuts the client down and nulls chatListener, so later callbacks are
 * dropped.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.twilio;

import android.content.Context;
import android.util.Log;

import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.adapters.ChatProviderAdapter;
import com.galteren.android.app.newarchitecture.presentation.models.Message;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.ChannelListener;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ChatClientListener;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Member;
import com.twilio.chat.Messages;
import com.twilio.chat.StatusListener;
import com.twilio.chat.User;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TwilioChat implements ChatProviderAdapter, ChannelListener, ChatClientListener {
    static final String TAG = "TwilioChat";
    /**
     * joinChannel treats a join error with this code as if the join had succeeded.
     */
    private final int MEMBER_ALREADY_EXIST_ERROR_CODE = 50404;
    /**
     * Set only in setupCurrentChannel, together with messages; both must be non-null for
     * sendMessage and getMessages to work.
     */
    private Channel currentChannel;
    /**
     * Kept so release can detach this listener and shut the client down.
     */
    private ChatClient chatClient;
    /**
     * Nulled by release; every callback checks it for null, so events after release are ignored.
     */
    private ChatListener chatListener;
    private Context context;
    private ClassRoomData classRoomData;
    /**
     * Holds the client-then-channel subscription started by init; release clears it.
     */
    private CompositeDisposable chatClientDisposable = new CompositeDisposable();
    /**
     * Holds the polling subscription from populateMsgObject; it is cleared once messages appear,
     * or on release.
     */
    private CompositeDisposable messageDisposable = new CompositeDisposable();
    private Messages messages;
    /**
     * Set from the client before the client is emitted, and used to tell the local user's
     * messages, membership and typing apart from remote ones.
     */
    String myIdentity;


    /**
     * The caller makes no further call to connect; the outcome comes back later as
     * onSessionConnected or onSessionError on the listener.
     */
    public TwilioChat(@NonNull Context context,
                      @NonNull ClassRoomData classRoomData,
                      @NonNull ChatListener listener) {
        this.context = context;
        this.classRoomData = classRoomData;
        chatListener = listener;
        init();
    }

    private void init() {
        // flatMap waits for the client before fetching the channel, so the two steps run in order;
        // the resulting channel goes to setupChannel.
        chatClientDisposable.add(buildChatClientObservable()
                .flatMap( client -> buildChannel(client) )
                .subscribe(channel -> setupChannel(channel), throwable -> {
                    throwable.printStackTrace();
                    // An error that is already an EcRuntimeException passes through unchanged, and
                    // any other is wrapped, so the listener always gets the same type.
                    EcRuntimeException ecRuntimeException = throwable instanceof EcRuntimeException ? (EcRuntimeException) throwable : new EcRuntimeException(throwable);
                    if ( chatListener != null ) chatListener.onSessionError(ecRuntimeException);
                }));
    }

    private Observable<ChatClient> buildChatClientObservable() {
        // Captured when init builds the observable, just before subscribing, so the logged time
        // covers the SDK's client creation.
        long currentTimeMillis = System.currentTimeMillis();
        return Observable.create(emitter -> {
            ChatClient.Properties props =
                    new ChatClient.Properties.Builder()
                            .setRegion("us1")
                            .createProperties();

            ChatClient.create(context.getApplicationContext(), classRoomData.getAccessToken(), props,
                    new CallbackListener<ChatClient>() {
                        @Override
                        public void onSuccess(ChatClient client) {
                            Log.d(TAG, "Client Building Time: " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
                            // If the subscription was disposed, for example by release, while the
                            // client was being created, the new client is shut down instead of
                            // emitted, so it is not left running.
                            if ( emitter.isDisposed() ) {
                                client.shutdown();
                                return;
                            }
                            // Stored before onNext, so the channel step and every Chat wrapper
                            // built later see the identity.
                            myIdentity = client.getMyIdentity();
                            emitter.onNext(client);
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            super.onError(errorInfo);
                            emitter.onError(new EcRuntimeException(errorInfo.getCode(), errorInfo.toString()));
                        }
                    }
            );
        });
    }

    private Observable<Channel> buildChannel(ChatClient client) {
        long currentTimeMillis = System.currentTimeMillis();
        // These run when flatMap calls buildChannel, before the channel lookup starts. Client
        // connection and error callbacks can therefore reach this object while the channel is
        // still loading.
        chatClient = client;
        chatClient.setListener(this);
        return Observable.create(emitter -> client.getChannels().getChannel(classRoomData.getRoom(), new CallbackListener<Channel>() {
            @Override
            public void onSuccess(Channel channel) {
                Log.d(TAG, "Channel Time: " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
                emitter.onNext(channel);
                emitter.onComplete();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                emitter.onError(new EcRuntimeException(errorInfo.getCode(), errorInfo.toString()));
            }
        }));
    }

    /**
     * A channel that is already joined and has messages is used directly; otherwise it is joined
     * first. A null channel is ignored, and the session never reports connected.
     */
    private void setupChannel(Channel channel) {
        if ( channel != null ) {
            Log.d(TAG, "Channel Name " + channel.getUniqueName() + " Status: " + channel.getStatus() + " Has Messages: " + (channel.getMessages() != null));
            if ( channel.getStatus() == Channel.ChannelStatus.JOINED && channel.getMessages() != null ) {
                setupCurrentChannel(channel);
            } else {
                joinChannel(channel);
            }
        }
    }


    /**
     * After a successful join, and after the already-member error, setup moves on to polling for
     * messages, because the messages object may not be ready yet.
     */
    private void joinChannel(final Channel channel) {
        final Channel c = channel;
        Log.d(TAG, "Joining " + c.getUniqueName());
        channel.join(new StatusListener() {
            @Override
            public void onSuccess() {
                populateMsgObject(c);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                Log.d(TAG, "onError: " + errorInfo.toString() + " " + errorInfo.getCode() );
                // Any other join error ends setup and is reported as a session error.
                if ( errorInfo.getCode() != MEMBER_ALREADY_EXIST_ERROR_CODE ) {
                    if ( chatListener != null ) chatListener.onSessionError(new EcRuntimeException(errorInfo.getCode(), errorInfo.toString()));
                    return;
                }
                populateMsgObject(c);
            }
        });
    }


    // Polls until the joined channel exposes its messages object.
    private void populateMsgObject(Channel channel1) {
        // Checks every 500 ms; ticks where the channel still has no messages are filtered out, and
        // the first tick that finds them is moved to the main thread.
        messageDisposable.add(Observable.interval(500, TimeUnit.MILLISECONDS)
                .filter(aLong -> {
                    boolean hasMessages = channel1.getMessages() != null;
                    Log.d(TAG, "Is Not Null: " + hasMessages );
                    return hasMessages;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Clearing stops the interval, so polling ends at the first tick that finds
                    // messages; if they appear by the third check, that is after about 1500 ms.
                    messageDisposable.clear();
                    setupCurrentChannel(channel1);
                }, throwable -> throwable.printStackTrace())
        );
    }

    /**
     * Last setup step: it stores the channel and its messages, then registers for channel events
     * (messages, members, typing) before telling the listener the session is connected.
     */
    private void setupCurrentChannel(Channel channel1) {
        currentChannel = channel1;
        this.messages = currentChannel.getMessages();
        Log.d(TAG, "setupCurrentChannel: " + (messages != null) );
        currentChannel.addListener(this);

        if ( chatListener != null ) {
            chatListener.onSessionConnected();
        }
    }


    @Override
    public Observable<Message> sendMessage(final String message) {
        // Nothing is sent until someone subscribes, and each subscription sends the body once.
        return Observable.create(emitter -> {
            // Fails before setup completes, and after release has nulled currentChannel.
            if (currentChannel != null && messages != null) {
                com.twilio.chat.Message.Options options = com.twilio.chat.Message.options().withBody(message);
                messages.sendMessage(options, new CallbackListener<com.twilio.chat.Message>() {
                    @Override
                    public void onSuccess(com.twilio.chat.Message message) {
                        Log.d(TAG, "Send Message onSuccess: " + message.getMessageIndex() + " " + message.getMessageBody());
                        // Wrapped with the local identity, so fromMe tells whether the author
                        // matches it.
                        emitter.onNext(new Chat(myIdentity, message));
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        emitter.onError(new EcRuntimeException(errorInfo.getCode(), errorInfo.toString()));
                    }
                });
            } else {
                emitter.onError(new EcRuntimeException("Messages is null!"));
            }
        });
    }


    @Override
    public Observable<List<Message>> getMessages(long messageIndex, int count) {
        // Emits messages one at a time, then toSortedList gathers them into a single list in
        // descending index order; for indexes 3, 7 and 5 the result is [7, 5, 3].
        return Observable.<Message>create(emitter -> {
            if (currentChannel != null && messages != null) {
                CallbackListener<List<com.twilio.chat.Message>> o = new CallbackListener<List<com.twilio.chat.Message>>() {
                    @Override
                    public void onSuccess(List<com.twilio.chat.Message> messages) {
                        for (com.twilio.chat.Message msg : messages) {
                            //discard the message at the requested index.
                            if ( messageIndex != 0 && msg.getMessageIndex() == messageIndex ) continue;
                            emitter.onNext(new Chat(myIdentity, msg));
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        emitter.onError(new EcRuntimeException(errorInfo.getCode(), errorInfo.toString()));
                    }
                };

                List<com.twilio.chat.Message> list = new ArrayList<>();
                // An index of 0 asks for the newest count messages. Otherwise it asks for count +
                // 1 messages before messageIndex: for index 50 and count 20 it requests 21, and
                // the one at index 50, if returned, is skipped in onSuccess.
                if (messageIndex == 0) {
                    messages.getLastMessages(count, o);
                } else {
                    messages.getMessagesBefore(messageIndex, count + 1, o);
                }
            } else {
                // The room name is included so the failing classroom can be identified.
                emitter.onError(new EcRuntimeException("Messages is null! Room: " + classRoomData.getRoom()));
            }
        }).toSortedList((o1, o2) -> Long.valueOf(o2.getIndex()).compareTo(o1.getIndex()))
                .toObservable();
    }


    @Override
    public void release() {
        // Subscriptions are disposed first, stopping pending client creation and message polling,
        // before the channel and client are torn down.
        chatClientDisposable.clear();
        messageDisposable.clear();
        if ( currentChannel != null ) {
            currentChannel.removeListener(this);
            currentChannel = null;
        }
        if ( chatClient != null ) {
            // The client listener is removed before shutdown, so state changes caused by the
            // shutdown are not passed on.
            chatClient.removeListener();
            chatClient.shutdown();
            chatClient = null;
        }
        chatListener = null;
    }


    /**
     * For Twilio Chat Only
     * ----------------
     */

    @Override
    public void onMessageAdded(com.twilio.chat.Message message) {
        Log.d(TAG, "Twilio Chat onMessageAdded: " + message.getMessageIndex() + " " + message.getMessageBody());
        // Incoming messages are wrapped with the local identity, like sent ones, so the UI can
        // mark its own messages.
        if ( chatListener != null ) chatListener.onMessageAdded(new Chat(myIdentity, message));
    }

    @Override
    public void onMessageUpdated(com.twilio.chat.Message message, com.twilio.chat.Message.UpdateReason updateReason) {

    }

    @Override
    public void onMessageDeleted(com.twilio.chat.Message message) {

    }

    @Override
    public void onMemberAdded(Member member) {
        // The local user's own member events are skipped; only other members count as a remote
        // participant joining.
        if ( !myIdentity.equalsIgnoreCase(member.getIdentity()) && chatListener != null ) {
            chatListener.onRemoteParticipantConnected();
        }
    }

    @Override
    public void onMemberUpdated(Member member, Member.UpdateReason updateReason) {

    }

    @Override
    public void onMemberDeleted(Member member) {
        // Unlike onMemberAdded, there is no identity check, so the removal of any member is
        // reported.
        if ( chatListener != null ) {
            chatListener.onRemoteParticipantDisconnected();
        }
    }

    @Override
    public void onTypingStarted(Channel channel, Member member) {
        // Typing by the local user is ignored; only remote typing is forwarded.
        if ( !myIdentity.equalsIgnoreCase(member.getIdentity()) && chatListener != null ) {
            chatListener.onRemoteParticipantTypingStarted();
        }
    }

    @Override
    public void onTypingEnded(Channel channel, Member member) {
        if ( !myIdentity.equalsIgnoreCase(member.getIdentity()) && chatListener != null ) {
            chatListener.onRemoteParticipantTypingEnded();
        }
    }

    @Override
    public void onChannelJoined(Channel channel) {
        Log.d(TAG, "onChannelJoined: " + channel.getFriendlyName() + " " + channel.getUniqueName());
    }

    @Override
    public void onChannelInvited(Channel channel) {

    }

    @Override
    public void onChannelAdded(Channel channel) {

    }

    @Override
    public void onChannelUpdated(Channel channel, Channel.UpdateReason updateReason) {

    }

    @Override
    public void onChannelDeleted(Channel channel) {

    }

    @Override
    public void onChannelSynchronizationChange(Channel channel) {

    }


    @Override
    public void onError(ErrorInfo errorInfo) {
        Log.d(TAG, "onError: " + errorInfo.toString() );
        // Client-level errors reach the listener through the same onSessionError path as setup
        // failures.
        if ( chatListener != null ) chatListener.onSessionError(new EcRuntimeException(errorInfo.getCode(), errorInfo.toString()));
    }

    @Override
    public void onClientSynchronization(ChatClient.SynchronizationStatus synchronizationStatus) {

    }

    @Override
    public void onConnectionStateChange(ChatClient.ConnectionState state) {
        if ( state != null ) {
            // A state with no case here leaves cs null and is not forwarded.
            ClassroomContract.ConnectionState cs = null;
            switch (state) {
                case CONNECTED:
                    cs = ClassroomContract.ConnectionState.CONNECTED;
                    break;
                case DISCONNECTED:
                    cs = ClassroomContract.ConnectionState.DISCONNECTED;
                    break;
                case FATAL_ERROR:
                    // The SDK's fatal error is reported as FAILED.
                    cs = ClassroomContract.ConnectionState.FAILED;
                    break;
                case DENIED:
                    cs = ClassroomContract.ConnectionState.DENIED;
                    break;
            }

            if ( chatListener != null && cs != null ) {
                chatListener.onConnectionStateChanged(cs);
            }
        }
    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onTokenAboutToExpire() {

    }

    @Override
    public void onNotificationSubscribed() {

    }

    @Override
    public void onAddedToChannelNotification(String s) {

    }

    @Override
    public void onInvitedToChannelNotification(String s) {

    }

    @Override
    public void onRemovedFromChannelNotification(String s) {

    }

    @Override
    public void onNotificationFailed(ErrorInfo errorInfo) {

    }

    @Override
    public void onSynchronizationChanged(Channel channel) {

    }

    @Override
    public void onNewMessageNotification(String s, String s1, long l) {

    }

    @Override
    public void onUserUpdated(User user, User.UpdateReason updateReason) {

    }

    @Override
    public void onUserSubscribed(User user) {

    }

    @Override
    public void onUserUnsubscribed(User user) {

    }


    /**
     * Adapts an SDK message to the app's Message; it keeps the SDK object and reads its fields on
     * each call.
     */
    static final class Chat implements Message {
        private String myIdentity;
        private com.twilio.chat.Message msg;

        public Chat(String myIdentity, com.twilio.chat.Message msg) {
            this.myIdentity = myIdentity;
            this.msg = msg;
        }

        @Override
        public String getId() {
            return msg.getSid();
        }

        @Override
        public String getAuthor() {
            return msg.getAuthor();
        }

        @Override
        public Date getDateCreated() {
            return msg.getDateCreatedAsDate();
        }

        @Override
        public String getMessage() {
            return msg.getMessageBody();
        }

        @Override
        public boolean fromMe() {
            // The author is compared ignoring case; the result is false while the identity is
            // unknown.
            return myIdentity != null && myIdentity.equalsIgnoreCase(msg.getAuthor());
        }

        @Override
        public long getIndex() {
            return msg.getMessageIndex();
        }

        @Override
        public boolean fromApp() {
            return false;
        }
    }


    /**
     * A message made by the app rather than the chat service, with fixed author "App", id "-1" and
     * index 0.
     */
    public static final class SystemChat implements Message {
        private String message;

        public SystemChat(String message) {
            this.message = message;
        }

        @Override
        public Date getDateCreated() {
            // Returns the time of each call, not the time the message was built.
            return new Date();
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean fromApp() {
            return true;
        }

        @Override
        public boolean fromMe() {
            return false;
        }

        @Override
        public String getAuthor() {
            return "App";
        }

        @Override
        public String getId() {
            return "-1";
        }

        @Override
        public long getIndex() {
            return 0;
        }
    }

}
