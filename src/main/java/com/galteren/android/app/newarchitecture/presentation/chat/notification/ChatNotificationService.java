/*
 * Runs a background Android service that, once the cached active account is authenticated, sets
 * chat up, subscribes to real-time messages and turns each message not sent by the current chat
 * account into a system notification or an in-app signal. onStartCommand begins a start attempt,
 * and chat-connection state changes and network status updates can begin another, with the
 * onProgress flag keeping them from overlapping. Setup is a chain of Rx steps: account lookup,
 * then chat initialize plus chat account, then account and room setup, and only on success the
 * message subscription. Subscriptions are held in two CompositeDisposables that onDestroy clears
 * before it may shut the chat repository down.
 */
package com.galteren.android.app.newarchitecture.presentation.chat.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.util.Pair;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatConnectionListener;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.app.newarchitecture.presentation.application.EcApplication;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.util.UITools;

import dagger.android.DaggerService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChatNotificationService extends DaggerService {

    /**
     * Holds the real-time message subscription; it is cleared before each new one is added, so at
     * most one stays active, and again in onDestroy.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the connection-state and network-status listeners; each start attempt clears it first,
     * so repeated attempts replace these two listeners instead of stacking them.
     */
    protected CompositeDisposable stateDisposable = new CompositeDisposable();
    /**
     * Set in onCreate and used by showNotification to post or replace the chat notification.
     */
    NotificationManager mNotificationManager;
    /**
     * One ID for every chat notification, so a newer message replaces the shown notification
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID_CHAT = 7;
    private static final String TAG = "ChatNotificationService";

    @Inject
    protected ChatConnectionListener chatConnectionListener;

    @Inject
    protected NetworkStatusUseCase networkStatusUseCase;

    @Inject
    protected ThreadExecutorProvider threadExecutorProvider;

    @Inject
    protected PreferenceRepository preferenceRepository;

    @Inject
    protected ChatRepository chatRepository;

    @Inject
    protected ChatNotificationObservableUseCase chatNotificationObservable;

    @Inject
    protected AccountRepository accountRepository;

    @Inject
    protected UserSessionRepository userSessionRepository;

    @Inject
    protected PostExecutionThread postExecutionThread;

    /**
     * True while a start attempt is running, so state-change events don't launch a second one. It
     * is cleared when the account lookup fails, when the session is not authenticated, or when
     * chat setup terminates.
     */
    private boolean onProgress;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }

    @Override
    public void onCreate() {
        // Dagger's DaggerService performs field injection inside super.onCreate, so nothing that
        // needs an injected field may run before that call.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command begins a new attempt regardless of onProgress, replacing the
        // listeners held in stateDisposable.
        startListeningToNewMsg();
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint("CheckResult")
    private void reactToChatStateChanges(ChatConnectionListener.State state) {
        if (state.getSdkState() == 1) {
            if (!onProgress)
                startListeningToNewMsg();
        } else if (state.getChatState() == 2 || state.getChatState() == 4) {
            if (!onProgress)
                startListeningToNewMsg();
        }
    }

    @Override
    public void onDestroy() {
        // Stops message and listener subscriptions first so none of their callbacks run after
        // destruction.
        compositeDisposable.clear();
        stateDisposable.clear();

        // The chat connection is shut only when the repository's real-time messaging count is
        // below one; otherwise it stays open.
        if (chatRepository.getRealTimeMessagingCount() < 1) {
            chatRepository.shutdown();
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    private void startListeningToNewMsg() {
        // Set before any subscription, so events arriving during this attempt see it and don't
        // start another.
        onProgress = true;
        stateDisposable.clear();
        // State events, like every result here, are delivered on the post-execution scheduler,
        // which is where onProgress is read and written.
        stateDisposable.add(chatConnectionListener.getStateChanges()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::reactToChatStateChanges, Throwable::printStackTrace));

        // Only network status code 2 can trigger a restart; other codes are ignored.
        stateDisposable.add(networkStatusUseCase.getObservableNetworkStatus()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(networkStatus -> {
                    // Reconnect only when no attempt is in flight.
                    if (networkStatus == 2 && !onProgress) {
                        startListeningToNewMsg();
                    }
                }, Throwable::printStackTrace));

        // The account must be stored on the session before the authentication check, because
        // isAuthenticated reads that session.
        accountRepository.getActiveAccountFromCache()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(account -> {
                    userSessionRepository.setCurrentUserAccount(account);
                    if (userSessionRepository.isAuthenticated()) {
                        initChat();
                    } else {
                        // Unauthenticated: the attempt ends here, so the next qualifying state or
                        // network event can retry.
                        onProgress = false;
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed lookup also ends the attempt, letting later events retry.
                    onProgress = false;
                });
    }

    /**
     * Emits true only when initialize and account setup both succeed and room setup itself emits
     * true; each failed step logs a warning and emits false. For example, initialize emitting
     * false yields a single false and no message subscription. doOnTerminate clears onProgress on
     * completion and on error alike, so every outcome ends the attempt.
     */
    @SuppressLint("CheckResult")
    private void initChat() {
        // zip pairs the n-th initialize result with the n-th chat account, so the decision waits
        // until both have emitted.
        Observable.zip(
                chatRepository.initialize().subscribeOn(threadExecutorProvider.ioScheduler()),
                chatRepository.getChatAccount(),
                Pair::new
        ).flatMap(result -> {
            if (!result.first) {
                Log.w(TAG, "Unable to initialize chat.");
                return Observable.just(false);
            } else if (result.second != null && (result.second == null || !result.second.isEmpty())) {
                // Account setup and room lookup run in parallel on the io scheduler and are paired
                // the same way as the first stage.
                return Observable.zip(
                        chatRepository.setupChatAccount(result.second).subscribeOn(threadExecutorProvider.ioScheduler()),
                        chatRepository.getChatRoom().subscribeOn(threadExecutorProvider.ioScheduler()),
                        Pair::new
                ).flatMap(couple -> {
                    if (!couple.first) {
                        Log.w(TAG, "Unable to setup chat account.");
                        return Observable.just(false);
                    } else if (couple.second != null && (result.second == null || !result.second.isEmpty())) {
                        return chatRepository.setupChatRoom(couple.second);
                    } else {
                        Log.w(TAG, "No chat room for current user.");
                        return Observable.just(false);
                    }
                });
            } else {
                Log.w(TAG, "No chat account for current user.");
                return Observable.just(false);
            }
        }).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnTerminate(() -> onProgress = false)
                .subscribe(result -> {
                    if(result) {
                        // Any earlier message subscription is dropped first so a repeated setup
                        // doesn't deliver each message twice.
                        compositeDisposable.clear();
                        subscribeToRealTimeMessages();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Drops null messages, then for each one reads the chat account and flags whether the sender
     * equals the account ID written as a decimal string, ignoring case. Only messages flagged
     * false reach notifyUser; for example, with account ID 42 a sender of "42" is treated as the
     * user's own message and skipped.
     */
    @SuppressLint("CheckResult")
    private void subscribeToRealTimeMessages() {
        Disposable disposable = chatRepository.getRealTimeMessageObservable()
                .filter(chatMessage -> chatMessage != null)
                .flatMap(chatMessage ->
                        chatRepository.getChatAccount()
                                .map(chatAccount -> new Pair<>(
                                        chatMessage.getSender().equalsIgnoreCase(Long.toString(chatAccount.getChatAccountId())),
                                        chatMessage))
                ).subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(sameChatId -> {
                    if (!sameChatId.first) {
                        notifyUser(sameChatId.second);
                    }
                }, Throwable::printStackTrace);

        // Kept in compositeDisposable so the next successful setup or onDestroy can stop it.
        compositeDisposable.add(disposable);
    }


    /**
     * Chooses how to signal a message: nothing when chat notifications are off in preferences or a
     * chat screen is in front; an in-app signal on the home screen; a notification opening the
     * chat on any other screen; a notification opening the home screen with chat requested when
     * the app is in the background.
     */
    private void notifyUser(ChatMessage message) {
        if (!preferenceRepository.allowChatNotification()) {
            return;
        }
        EcApplication application = (EcApplication) getApplicationContext();
        if (application == null || application.isBackground()) {
            showNotification(message, createHomeChatPendingIntent());
            return;
        }

        Activity currentFocus = application.getCurrentActivity();

        if (currentFocus != null && (currentFocus instanceof ChatActivity || currentFocus instanceof ChatMoreInfoActivity)) {
            return;
        } else if (currentFocus != null && currentFocus instanceof HomeActivity) {
            // On the home screen, tell its observers instead of posting a system notification.
            if (chatNotificationObservable.hasObservers()) {
                // On the home screen with no observers nothing is shown at all, since this branch
                // never posts a system notification.
                chatNotificationObservable.sendNotification(1);
            }
        } else if (currentFocus != null && !(currentFocus instanceof HomeActivity)) {
            // Any other screen: the notification opens the chat directly.
            showNotification(message, createChatPendingIntent());
        } else if (currentFocus == null) {
            // Foreground with no current activity falls back to the home-screen route, as in the
            // background case.
            showNotification(message, createHomeChatPendingIntent());
        }
    }

    private void showNotification(ChatMessage message, PendingIntent pendingIntent) {
        // A null message posts nothing.
        if (message == null) return;
        mNotificationManager.notify(NOTIFICATION_ID_CHAT, buildNotification(getString(R.string.chat_notification_title), message.getMessage(), pendingIntent));
    }

    private Notification buildNotification(String title, String status, PendingIntent pendingIntent) {
        // Big-text style shows the full message when expanded; auto-cancel removes the
        // notification once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ec_icon_default)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(status))
                .setContentText(status)
                .setAutoCancel(true)
                .setSmallIcon(UITools.getNotificationIcon());
        builder.setContentIntent(pendingIntent);

        return builder.build();
    }


    /**
     * Opens ChatActivity directly with chat context code 1 and the push flag. With request code 0
     * and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent per target activity and
     * refresh its extras; FLAG_ONE_SHOT lets it fire once.
     */
    private PendingIntent createChatPendingIntent() {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("ChatContext", 1);
        intent.putExtra("FromPush", true);
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent createHomeChatPendingIntent() {
        Intent launchIntent = new Intent(this, HomeActivity.class);
        launchIntent.putExtra("LaunchChat", true);
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity, removing activities above it
        // and delivering this intent through onNewIntent instead of creating a new instance.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
