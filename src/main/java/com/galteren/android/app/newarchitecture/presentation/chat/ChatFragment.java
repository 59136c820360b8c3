/*
 * Runs a chat screen. The fragment binds its views, builds a reversed message list with an
 * adapter, and passes user actions and lifecycle steps to an injected presenter. The presenter
 * calls back through the view methods here to add messages, show or hide loaders and set the
 * support status banner. onCreateView needs the injected fields and bound views already set,
 * because it reads the session repository and the message list, and it gives the presenter this
 * view before starting it. Sent messages go through the presenter on the IO scheduler and come
 * back on the post-execution scheduler, where they are pushed to the front of the list. Pending
 * delayed tasks and stored subscriptions are released in onDestroy, and the presenter is destroyed
 * there too.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves both as the presenter's view and as the text watcher of the message box, so edits in the
 * box reach the presenter as typing events.
 */
@Deprecated
public class ChatFragment extends BaseFragment implements ChatContract.View, TextWatcher {

    /**
     * Bundle keys that newInstance writes; getChatContext and onCreateView read the values back.
     */
    public static final String CHAT_CONTEXT_ARG_KEY = "chatContext";
    public static final String CHAT_ANALYTICS_CONTEXT_ARG_KEY = "chatGaContext";

    @Inject
    EventLogger eventLogger;
    @Inject
    ChatPresenter presenter;
    @SuppressWarnings("unused")
    @Inject
    AnalyticsEventSender analyticsEventSender;
    @Inject
    UserSessionRepository userSessionRepository;
    @Inject
    PostExecutionThread postExecutionThread;
    @BindView(R.id.chat_message_list)
    RecyclerView chatMessageList;
    @BindView(R.id.chat_message)
    EditText etChatMessage;
    @Inject
    ThreadExecutorProvider threadExecutorProvider;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.chat_send)
    ImageButton btChatSend;
    @BindView(R.id.ll_cs_notification_msg_holder)
    LinearLayout llCsChatNotificationHolder;
    @BindView(R.id.tv_cs_notification_msg)
    TextView tvCSNotificationMsg;
    LinearLayoutManager linearLayoutManager;
    /**
     * Read from the arguments in onCreateView and passed to presenter.start.
     */
    @ChatContract.AnalyticsContext
    private int analyticsContext;
    /**
     * Reports scroll position to the presenter on every scroll event. Because the layout is
     * reversed, the last visible position is the topmost, oldest row.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scroll events can arrive before onCreateView has created the adapter; those are
            // ignored.
            if (chatMessageAdapter != null)
                presenter.onTopScrolled(linearLayoutManager.getItemCount(),
                        linearLayoutManager.findLastVisibleItemPosition(),
                        chatMessageAdapter.getItemCount(),
                        chatMessageAdapter.getItemCountExcludeFailedMsg());
        }
    };
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * Set only by newInstance and not kept in the arguments bundle, so it is null unless the
     * instance came from the three-argument newInstance with a non-null id.
     */
    private Long dialogId;
    /**
     * Runs the delayed scroll tasks on the main thread; onDestroy removes anything still pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the adapter click subscription and the message update subscription so onDestroy can
     * dispose both together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static ChatFragment newInstance(int chatContext,
                                           @ChatContract.AnalyticsContext int gaContext) {
        // Opens the chat with no dialogId.
        return newInstance(chatContext, null, gaContext);
    }

    public static ChatFragment newInstance(int chatContext,
                                           Long dialogId,
                                           @ChatContract.AnalyticsContext int gaContext
    ) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt(CHAT_CONTEXT_ARG_KEY, chatContext);
        args.putInt(CHAT_ANALYTICS_CONTEXT_ARG_KEY, gaContext);
        chatFragment.setArguments(args);
        chatFragment.dialogId = dialogId;
        return chatFragment;
    }

    /**
     * Inserts the message at adapter position 0, which the reversed layout draws at the bottom,
     * then scrolls there after 50 ms. The list is checked again inside the task because the view
     * may be gone by the time it runs.
     */
    @Override
    public void pushFrontMessage(final ChatMessageVM chatMessageVM) {
        chatMessageAdapter.pushFrontMessage(chatMessageVM);
        if (chatMessageList != null) {
            handler.postDelayed(
                    () -> {
                        if (chatMessageList != null) chatMessageList.smoothScrollToPosition(0);
                    },
                    50);
        }
    }

    @Override
    public void pushBackMessage(final List<ChatMessageVM> chatMessageVMList) {
        // Only a first load into an empty adapter scrolls to position 0, so the newest message is
        // in view. Later batches of older messages are appended with no scroll request, which
        // leaves the reader where they are.
        if (chatMessageAdapter.getItemCount() == 0) {
            chatMessageAdapter.pushBackMessage(chatMessageVMList);
            if (chatMessageList != null) {
                handler.postDelayed(
                        () -> {
                            if (chatMessageList != null) chatMessageList.smoothScrollToPosition(0);
                        },
                        50);
            }
        } else {
            chatMessageAdapter.pushBackMessage(chatMessageVMList);
        }

    }

    @Override
    public void showUnableInitializeChat() {
        Toast.makeText(getContext(), R.string.whoops_there_was_a_problem, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar() {
        Log.i("ProgressBar", "show");
        UITools.show(progressBar);
    }

    @Override
    public void hideProgressBar() {
        Log.i("ProgressBar", "hide");
        UITools.hide(progressBar);
    }

    @Override
    public void showLessonScheduler(EcConstants.SessionType sessionType) {
        // Opens lesson scheduling for the given session type and this chat's dialogId, which may
        // be null.
        startActivity(TutorSessionTimeSlotActivity.createLaunchIntent(getContext(),
                sessionType,
                dialogId,
                null,
                "Chat"));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.chat_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // reverseLayout is true, so position 0 sits at the bottom and the list grows upward; this
        // matches putting the newest message at position 0.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        chatMessageList.setLayoutManager(linearLayoutManager);

        String avatarUrl = userSessionRepository.getCurrentUserAccount().getAvatarUrl();
        // The adapter gets the current user's avatar URL, taken from the session repository.
        chatMessageAdapter = new ChatMessageAdapter(avatarUrl);
        chatMessageList.addOnScrollListener(onScrollListener);
        chatMessageList.setAdapter(chatMessageAdapter);

        // Hook up to adapter
        disposables.add(chatMessageAdapter.getOnChatMessageClickObservable().subscribe(
                chatMessageVM -> presenter.onChatMessageClick(chatMessageVM),
                Throwable::printStackTrace));

        // The view must be attached before start, because the presenter may call back into it
        // while starting.
        presenter.setView(this);

        // The same value is also kept in analyticsContext for later use.
        analyticsContext = getArguments().getInt(CHAT_ANALYTICS_CONTEXT_ARG_KEY);
        presenter.start(getChatContext(), analyticsContext, dialogId);
        startListeningForIncomingMessages();
        setupMessageIcon();
        etChatMessage.addTextChangedListener(this);

        eventLogger.onEvent(12);
    }

    private void setupMessageIcon() {
        Context ctx = getContext();
        // mutate gives this icon its own drawable state, so the color filter below does not tint
        // other users of the same resource.
        final Drawable messageIcon = ContextCompat.getDrawable(ctx, R.drawable.ic_sms_white_24dp).mutate();

        messageIcon.setColorFilter(
                ContextCompat.getColor(ctx, R.color.light_gray),
                PorterDuff.Mode.MULTIPLY
        );

        etChatMessage.setCompoundDrawablesWithIntrinsicBounds(messageIcon, null, null, null);
        etChatMessage.setHintTextColor(ContextCompat.getColor(ctx, R.color.light_gray));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed scroll tasks before the views are released.
        handler.removeCallbacksAndMessages(null);
        presenter.destroy();
        // clear disposes the stored subscriptions but leaves the container usable.
        disposables.clear();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.chat_send)
    public void onChatSendClick() {
        String content = etChatMessage.getText().toString();

        // Empty input sends nothing. Otherwise the box is cleared before the message goes out.
        if (!content.isEmpty()) {
            etChatMessage.setText("");
            // The send runs on the IO scheduler and its result is delivered on the post-execution
            // scheduler, where it is inserted at the front of the list.
            presenter
                    .sendMessage(content)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(
                            newChatMessage -> pushFrontMessage(newChatMessage),
                            Throwable::printStackTrace);
        }

    }

    @Override
    public void setScheduledLessonDate(Date scheduledLessonDate) {
        chatMessageAdapter.setScheduleLessonCreated(scheduledLessonDate);
    }

    @Override
    public void showListLoader() {
        chatMessageAdapter.showFooter();
    }

    @Override
    public void hideListLoader() {
        chatMessageAdapter.removeFooter();
    }

    /**
     * Falls back to context 1 when the fragment has no arguments.
     */
    private int getChatContext() {
        Bundle args = getArguments();
        if (args == null) {
            return 1;
        } else {
            return args.getInt(CHAT_CONTEXT_ARG_KEY);
        }
    }

    private void startListeningForIncomingMessages() {
        // Each update redraws the whole adapter instead of inserting a single row.
        Disposable disposable = presenter.getMessageUpdateObservable().subscribe(
                newMessage -> chatMessageAdapter.notifyDataSetChanged());
        disposables.add(disposable);
    }

    @Override
    public boolean isCsNotificationShowing() {
        return llCsChatNotificationHolder.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isCsOfflineMessageShowing() {
        // Whether the banner is in this state is inferred from its current text, compared with the
        // string resource. The banner's visibility is checked first.
        return isCsNotificationShowing() && tvCSNotificationMsg.getText().toString().equals(
                getString(R.string.chat_staff_offline_leave_msg_v3));
    }

    @Override
    public boolean isCsIdleMessageShowing() {
        // Same text comparison as above, against the standby message.
        return isCsNotificationShowing() && tvCSNotificationMsg.getText().toString().equals(
                getString(R.string.chat_standby_msg));
    }

    @Override
    public void showCsOfflineMessage() {
        tvCSNotificationMsg.setText(getString(R.string.chat_staff_offline_leave_msg_v3));
    }

    @Override
    public void showTypingMessage() {
        tvCSNotificationMsg.setText(getString(R.string.agent_typing));
    }

    @Override
    public void showIdleMessage() {
        tvCSNotificationMsg.setText(getString(R.string.chat_standby_msg));
    }

    @Override
    public void showUserOfflineMessage() {
        tvCSNotificationMsg.setText(R.string.chat_offline_error_message);
    }

    @Override
    public void hideCSNotificationView() {
        llCsChatNotificationHolder.setVisibility(View.GONE);
    }

    @Override
    public void showNotificationView() {
        llCsChatNotificationHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit reports event 1 while the text changes and event 2 right after it, so the
        // presenter gets two calls per edit.
        presenter.onUserTypingEvent(1);
    }

    @Override
    public void afterTextChanged(Editable s) {
        presenter.onUserTypingEvent(2);
    }

    @Override
    protected String getScreenName() {
        return "Chat screen";
    }


}
