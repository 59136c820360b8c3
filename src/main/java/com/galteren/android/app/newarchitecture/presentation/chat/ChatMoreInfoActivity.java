/*
 * Hosts a chat screen: it reads the session type, dialog id and analytics context from the
 * launching intent, then builds the toolbar, a collapsible info panel and a message list. The
 * injected presenter drives the screen by calling back through the ChatMoreInfoContract.View
 * methods. onCreate must attach the view and start the presenter before anything else talks to it.
 * showChatView creates the adapter, so setScheduledLessonDate, pushFrontMessage, pushBackMessage
 * and the list-loader methods need it to have run first. Rx subscriptions from showChatView go
 * into one CompositeDisposable that onDestroy clears, and edits in the message field are reported
 * to the presenter as typing events.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newdesign.fragment.EcExperienceInfoDialogFragment;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EmailUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.ExperienceActionProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, as the text watcher for the message field, and as the click
 * listener for the experience-points action in the toolbar.
 */
public class ChatMoreInfoActivity extends BaseActivity implements
        ChatMoreInfoContract.View, TextWatcher, ExperienceActionProvider.OnExperienceClickListener {


    /**
     * Intent extra keys shared by createIntent and parseExtraData; the analytics context key is
     * written as a literal in both places instead, so the two literals must stay equal.
     */
    private static final String DIALOG_ID_KEY = "dialogId";

    private static final String SESSION_TYPE_KEY = "sessionType";

    @Inject
    AnalyticsEventSender analyticsEventSender;

    @Inject
    Tracking tracking;

    @Inject
    UserSessionRepository userSessionRepository;

    @Inject
    ThreadExecutorProvider threadExecutorProvider;

    @Inject
    PostExecutionThread postExecutionThread;

    @BindDrawable(R.drawable.ec_expand_more_icon)
    Drawable expandMoreIcon;

    @BindDrawable(R.drawable.ec_expand_less_icon)
    Drawable expandLessIcon;

    @BindView(R.id.chat_message_list)
    RecyclerView chatMessageList;

    @BindView(R.id.chat_coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.chat_app_bar)
    AppBarLayout appBar;

    @BindView(R.id.chat_toolbar)
    Toolbar toolbar;

    @BindView(R.id.chat_info_container)
    LinearLayout chatInfoContainer;

    @BindView(R.id.chat_message)
    EditText etChatMessage;

    @BindView(R.id.chat_send)
    ImageButton btChatSend;

    @BindView(R.id.book_free_btn)
    Button bookFreeBtn;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindString(R.string.chat_book_free_lesson)
    String bookFreeLesson;

    @BindString(R.string.chat_book_lesson)
    String bookLesson;

    @BindString(R.string.one_on_one_free_live_lesson)
    String oneOnOneFreeLiveLesson;

    @BindString(R.string.one_on_one_live_lesson)
    String oneOnOneLiveLesson;

    @BindView(R.id.ll_cs_notification_msg_holder)
    LinearLayout llCsChatNotificationHolder;

    @BindView(R.id.tv_cs_notification_msg)
    TextView tvCSNotificationMsg;

    @BindView(R.id.book_now_container)
    RelativeLayout bookNowContainer;

    @BindView(R.id.more_info_expand_arrow)
    ImageView moreInfoExpandArrow;

    @BindView(R.id.chat_message_sender_container)
    RelativeLayout chatMessageSenderContainer;

    @BindString(R.string.chat)
    String chatTitle;

    @BindView(R.id.more_info_first_item)
    TextView tvMoreInfoFirstItem;

    @Inject
    protected ChatMoreInfoContract.UserActionListener presenter;

    private ChatMessageAdapter chatMessageAdapter;

    /**
     * Bound to the main looper so the delayed scroll in pushFrontMessage runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds the adapter-click and message-update subscriptions made in showChatView so onDestroy
     * can release them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private float initialY;

    /**
     * Holds the argument the next arrow click passes to expandMoreInfo, not whether the panel is
     * open: it is true right after the panel is hidden and false right after it is shown. It
     * starts false, so the first click hides the panel.
     */
    private boolean isExpanded = false;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Used whenever the intent carries no session type extra, for example when createIntent
     * received a null type.
     */
    private String sessionType = "LT";

    /**
     * Stays null unless the intent has the extra; with an "LT" session a null id drops the chat
     * type from 3 to 2.
     */
    private Long dialogId;

    /**
     * Left at 0 when the extra is missing, and bookFreeBtnClicked maps 0 to the "MyLessons" page
     * label.
     */
    @ChatContract.AnalyticsContext
    private int gaContext;

    private ExperienceActionProvider provider;

    public static Intent createIntent(Context context,
                                      String sessionType,
                                      Long dialogId,
                                      @ChatContract.AnalyticsContext int gaDetailContext) {
        Intent intent = new Intent(context, ChatMoreInfoActivity.class);
        // Null arguments are left out of the intent, so parseExtraData keeps the field defaults
        // instead of reading a null.
        if (sessionType != null) {
            intent.putExtra(SESSION_TYPE_KEY, sessionType);
        }
        if (dialogId != null) {
            intent.putExtra(DIALOG_ID_KEY, dialogId);
        }
        intent.putExtra("gaDetailContext", gaDetailContext);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.chat_more_info_activity;
    }

    @Override
    protected String getScreenName() {
        return "Chat more info screen";
    }

    /**
     * Both base-class hooks are overridden to do nothing, so this screen registers no network
     * receiver of its own.
     */
    @Override
    protected void registerNetworkBroadcastReceiver() {
        //Noop
    }

    @Override
    protected void unregisterNetworkBroadcastReceiver() {
        //Noop
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be parsed before presenter.start, because the chat type and dialog id passed
        // to it come from them.
        parseExtraData();
        initToolBar();
        initCoordinatorLayoutTreeObserver();
        setupMessageIcon();
        // The view is attached before start so the presenter can call back during start. For
        // example, "lt" with dialog id 42 gives 3, "LT" with no id gives 2, and "gl" gives 4,
        // since both checks ignore case.
        presenter.setView(this);
        // Chat type: 4 for group lessons, 3 for lesson talk with a dialog, 2 otherwise
        presenter.start("GL".equalsIgnoreCase(sessionType)
                ? 4 :
                ("LT".equalsIgnoreCase(sessionType)
                        && dialogId != null) ? 3 :
                        2,
                gaContext,
                dialogId);
        // The watcher is attached after start, so typing events only reach a presenter that has
        // already started.
        etChatMessage.addTextChangedListener(this);
    }

    private void parseExtraData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(SESSION_TYPE_KEY)) {
                sessionType = intent.getStringExtra(SESSION_TYPE_KEY);
            }
            if (intent.hasExtra(DIALOG_ID_KEY)) {
                // hasExtra guards each read, so the fallback values here only apply if an extra is
                // present under the key with another type.
                dialogId = intent.getLongExtra(DIALOG_ID_KEY, 0);
            }
            if (intent.hasExtra("gaDetailContext")) {
                gaContext = intent.getIntExtra("gaDetailContext", 5);
            }
        }
    }

    private void setupMessageIcon() {
        // mutate() gives this drawable its own state, so the gray filter is not shared with other
        // uses of the same icon resource.
        Drawable icon = ContextCompat.getDrawable(this,
                R.drawable.ic_sms_white_24dp).mutate();
        icon.setColorFilter(ContextCompat.getColor(this,
                R.color.light_gray), PorterDuff.Mode.MULTIPLY);
        etChatMessage.setCompoundDrawablesWithIntrinsicBounds(
                icon,
                null,
                null,
                null);
        etChatMessage.setHintTextColor(ContextCompat.getColor(this, R.color.light_gray));
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was installed just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(chatTitle);
    }

    private void initCoordinatorLayoutTreeObserver() {
        // Collapse the info panel when the keyboard takes up the screen
        coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The gap between the root view height and the coordinator height is taken as the
            // keyboard size. For example, root 1920 px and coordinator 1000 px give 920, and the
            // panel collapses if that exceeds the key_board_height dimension. The listener runs on
            // every layout pass, so it may collapse the panel repeatedly while the keyboard stays
            // open.
            int heightDiff = coordinatorLayout.getRootView().getHeight() -
                    coordinatorLayout.getHeight();
            if (heightDiff > getResources().getDimensionPixelOffset(R.dimen.key_board_height)) {
                expandMoreInfo(false);
            }
        });
    }

    @OnClick(R.id.book_free_btn)
    public void bookFreeBtnClicked() {
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CHAT_USER_BOOKING_FROM_BANNER);
        String chatPageType;
        // Maps the analytics context to the page label used for both the booking launch and the
        // event; any value not listed, including the 0 default, becomes "MyLessons".
        switch (gaContext) {
            case 2:
                chatPageType = "LessonDetail";
                break;
            case 3:
                chatPageType = "VideoDetail";
                break;
            case 1:
                chatPageType = "Carousel";
                break;
            default:
                chatPageType = "MyLessons";
        }
        // The dialog id is forwarded as-is and may be null; the parsed session type comes from the
        // string field, which defaults to "LT".
        startActivity(TutorSessionTimeSlotActivity.createLaunchIntent(this,
                EcConstants.SessionType.parseSessionType(sessionType),
                dialogId,
                null,
                chatPageType));
        // Reports the booking tap with labels built from the same page type, marked as coming from
        // the chat banner.
        analyticsEventSender.sendEvent("Chat", "Book",
                EcGaEventsUtil.getChatBookingEventLabels(chatPageType, true,
                        "ChatBanner"),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @OnClick(R.id.more_info_expand_arrow)
    public void expandArrowClicked() {
        // Because of how isExpanded flips, passing the stored flag toggles the panel: open becomes
        // hidden and hidden becomes open.
        expandMoreInfo(isExpanded);
    }

    /**
     * A true argument shows the panel with the collapse icon and false hides it with the expand
     * icon, and each path stores the opposite for the next arrow click.
     */
    private void expandMoreInfo(boolean expand) {
        if (expand) {
            isExpanded = false;
            UITools.show(chatInfoContainer);
            moreInfoExpandArrow.setImageDrawable(expandLessIcon);
        } else {
            isExpanded = true;
            UITools.hide(chatInfoContainer);
            moreInfoExpandArrow.setImageDrawable(expandMoreIcon);
        }
    }


    @Override
    public void setScheduledLessonDate(Date date) {
        chatMessageAdapter.setScheduleLessonCreated(date);
    }

    @Override
    public void showChatView() {
        chatMessageList.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With reverse layout, adapter position 0 sits at the bottom, so the newest messages go at
        // the front and scrolling to 0 shows them.
        linearLayoutManager.setReverseLayout(true);
        chatMessageList.setLayoutManager(linearLayoutManager);
        chatMessageList.addOnScrollListener(onScrollListener);
        // The adapter is built with the current account's avatar URL, and getCurrentUserAccount is
        // expected to return an account here.
        chatMessageAdapter = new ChatMessageAdapter(userSessionRepository
                .getCurrentUserAccount()
                .getAvatarUrl());

        chatMessageList.setAdapter(chatMessageAdapter);
        // Message taps from the adapter are forwarded to the presenter, and errors are only
        // printed, so the subscription ends after the first error.
        disposables.add(chatMessageAdapter.getOnChatMessageClickObservable().subscribe(vm ->
                presenter.onChatMessageClick(vm), Throwable::printStackTrace));
        // The emitted index is ignored; each update refreshes the whole list and scrolls to the
        // newest message.
        Disposable disposable = presenter.getMessageUpdateObservable()
                .subscribe(index -> notifyAdapter());
        disposables.add(disposable);

    }

    private void notifyAdapter() {
        chatMessageAdapter.notifyDataSetChanged();
        scrollToPosition(0);
    }

    @Override
    public void setToPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setToLandScapeOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    @Override
    public void showEmailSupport(String feedbackText) {
        EmailUtils.getInstance().sendFeedback(this, feedbackText);
    }

    @Override
    public void showExpDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("gaContext", EcGaEventConstants.EVENT_NAVIGATION_LABEL_VALUE);
        EcExperienceInfoDialogFragment experienceInfoDialogFragment = new
                EcExperienceInfoDialogFragment();
        experienceInfoDialogFragment.setArguments(bundle);
        experienceInfoDialogFragment.show(getSupportFragmentManager(), "showXpInfo");
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // show experience points only when the account feature allows it
        if (EcAccountManager.getInstance().getEcAccountFeatureValue(this, "isExperiencePointsVisible", true)) {
            inflater.inflate(R.menu.experience, menu);
            MenuItem xpMenuItem = menu.findItem(R.id.menu_experience);
            // provider is only set when the menu is inflated, so it stays null while the feature
            // is off.
            provider = (ExperienceActionProvider) MenuItemCompat.getActionProvider(xpMenuItem);
            provider.setOnClickListener(this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Returning true below marks the home, settings and support items as handled; any
            // other item goes to the superclass.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.more_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.more_support:
                presenter.onSupportClicked();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    /**
     * On each scroll event the presenter gets the layout item count, the last visible position and
     * the adapter counts with and without failed messages. With reverse layout the last visible
     * position is the oldest message on screen, so it nears the item count as the user scrolls up.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scroll events can arrive before showChatView has created the adapter, and this check
            // skips them.
            if (chatMessageAdapter != null) {
                presenter.onTopScrolled(linearLayoutManager.getItemCount(),
                        linearLayoutManager.findLastVisibleItemPosition(),
                        chatMessageAdapter.getItemCount(),
                        chatMessageAdapter.getItemCountExcludeFailedMsg());
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed first, then subscriptions are cleared so no late updates
        // reach the destroyed views.
        presenter.destroy();
        disposables.clear();
    }

    @Override
    public void onClick() {
        presenter.onExpClicked();
    }

    @Override
    public void pushFrontMessage(ChatMessageVM vm) {
        // The new message goes to position 0, the bottom of the reversed list, and the 50 ms delay
        // lets the insert lay out before the smooth scroll.
        chatMessageAdapter.pushFrontMessage(vm);
        if (chatMessageList != null) {
            handler.postDelayed(() -> chatMessageList.smoothScrollToPosition(0), 50);
        }
    }

    @Override
    public void pushBackMessage(List<ChatMessageVM> vms) {
        chatMessageAdapter.pushBackMessage(vms);
        // Older messages are appended at the top; once there are at least 4 items and the panel is
        // open (flag false), it is collapsed. For example, 2 items plus 3 loaded gives 5, so the
        // panel hides.
        if (chatMessageAdapter.getItemCount() >= 4 && !isExpanded) {
            expandMoreInfo(false);
        }
    }

    private void scrollToPosition(int position) {
        // linearLayoutManager is only set in showChatView, so before that this does nothing;
        // posting the scroll lets the refresh lay out first.
        if (linearLayoutManager != null) {
            chatMessageAdapter.notifyDataSetChanged();
            chatMessageList.post(() -> {
                linearLayoutManager.smoothScrollToPosition(chatMessageList,
                        null,
                        position);
            });
        }
    }

    @Override
    public void showUnableInitializeChat() {
        Toast.makeText(this, R.string.whoops_there_was_a_problem, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar() {
        UITools.show(progressBar);
    }

    @Override
    public void hideProgressBar() {
        UITools.hide(progressBar);
    }

    @Override
    public void showLessonScheduler(EcConstants.SessionType sessionType) {
        startActivity(TutorSessionTimeSlotActivity.createLaunchIntent(this,
                sessionType,
                null,
                null,
                "Chat"));
    }

    @OnClick(R.id.chat_send)
    public void onChatSendClick() {
        String content = etChatMessage.getText().toString();
        // Empty text sends nothing; clearing the field before sending also triggers the text
        // watcher, which reports typing event 1 and then 2.
        if (!content.isEmpty()) {
            etChatMessage.setText("");
            // The send runs on the IO scheduler and its result is pushed to the list on the
            // post-execution scheduler; errors are only printed.
            presenter.sendMessage(content)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(this::pushFrontMessage, Throwable::printStackTrace);
        }
    }

    @Override
    public void showListLoader() {
        chatMessageAdapter.showFooter();
    }

    @Override
    public void hideListLoader() {
        chatMessageAdapter.removeFooter();
    }

    @Override
    public boolean isCsNotificationShowing() {
        return llCsChatNotificationHolder.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isCsOfflineMessageShowing() {
        // Offline state is inferred from the text on screen, so it is true only while the banner
        // is visible and shows exactly the offline string.
        return isCsNotificationShowing() &&
                tvCSNotificationMsg.getText().toString().equals(getString(R.string.chat_staff_offline_leave_msg_v3));
    }

    @Override
    public boolean isCsIdleMessageShowing() {
        return isCsNotificationShowing() &&
                tvCSNotificationMsg.getText().toString().equals(getString(R.string.chat_standby_msg));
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
        // Visibility changes only when the state differs; the banner text is set separately by the
        // show*Message methods.
        if (isCsNotificationShowing()) {
            llCsChatNotificationHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotificationView() {
        if (!isCsNotificationShowing()) {
            llCsChatNotificationHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateButtonLtLabel() {
        // LT sessions get the free-lesson label, while the GL version below uses the plain booking
        // label.
        bookFreeBtn.setText(bookFreeLesson);
    }

    @Override
    public void updateButtonGlLabel() {
        bookFreeBtn.setText(bookLesson);
    }

    @Override
    public void updateLtMoreInfoMessage() {
        tvMoreInfoFirstItem.setText(oneOnOneFreeLiveLesson);
    }

    @Override
    public void updateGlMoreInfoMessage() {
        tvMoreInfoFirstItem.setText(oneOnOneLiveLesson);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 1: user is typing
        presenter.onUserTypingEvent(1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 2: user stopped typing
        presenter.onUserTypingEvent(2);
    }
}
