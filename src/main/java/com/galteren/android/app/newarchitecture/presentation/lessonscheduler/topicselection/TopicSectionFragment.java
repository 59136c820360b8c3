/*
 * Fragment for one collapsible section of the lesson scheduler, in which the user picks a lesson
 * topic from a horizontal list. onCreateView registers the section with the parent scheduler,
 * passes the launch arguments to the presenter and starts it, then shows a progress bar until
 * showTopicList arrives. The presenter then drives the section through the
 * TopicSectionContract.View methods. The parent scheduler drives it through expand, collapse and
 * applyExpandedMaxHeight. The completed flag is mirrored on the section icon, and each change is
 * reported back to the scheduler.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.widgets.SchedulerSectionIcon;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

import javax.inject.Inject;

public class TopicSectionFragment extends BaseFragment
                implements TopicSectionContract.View, LessonSchedulerContract.View.ExpandableSection {
    /**
     * Argument key for the session type; the CTA, item number and reschedule keys are written
     * inline in both newInstance and extractExtras.
     */
    private static final String SESSION_TYPE = "sessionType";
    private static final String DIALOG_ID = "dialogId";
    /**
     * May be null, so every use below is guarded by a null check.
     */
    @Inject @Nullable LessonSchedulerContract.View schedulerView;
    @Inject TopicsAdapter topicsAdapter;
    @Inject TopicSectionContract.UserActionListener presenter;
    @Inject Tracking tracking;
    @Inject ImageLoader imageLoader;
    @Inject AnalyticsEventSender eventSender;
    @BindView(R.id.rl_topic_container) RelativeLayout rlTopicContainer;
    @BindView(R.id.rl_topic_section_header) RelativeLayout rlTopicSectionHeader;
    @BindView(R.id.iv_caret_toggle) ImageView ivToggleCaret;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.pb_loader) ProgressBar progressBar;
    @BindView(R.id.iv_topic_icon) ImageView ivTopicIcon;
    @BindView(R.id.tv_selected_topic) TextView tvTopicTitle;
    @BindView(R.id.tv_tooltip) TextView tvToolTip;
    @BindView(R.id.ll_tooltip) LinearLayout llToolTip;
    @BindView(R.id.scheduler_section_state_icon) SchedulerSectionIcon schedulerSectionIcon;

    /**
     * Set once applyExpandedMaxHeight has resized the container while the fragment was added;
     * onCreateView re-applies a stored height only while this is false.
     */
    private boolean isLayoutAdjusted;
    private NpaLinearLayoutManager linearLayoutManager;
    /**
     * Last maximum height received from the scheduler; 0 means none has arrived yet, and
     * onCreateView then skips re-applying it.
     */
    private int sectionsContainerHeight = 0;
    /**
     * Section number shown on the state icon; overwritten from the SchedulerItemNumber argument.
     */
    private int itemNumber = 3;
    /**
     * Ensures sectionAttached is sent at most once per fragment instance, even if onCreateView
     * runs again.
     */
    private boolean attachedEventSent;
    private boolean completed;

    /**
     * Null arguments are left out of the bundle, so extractExtras can detect them with
     * containsKey; a boxed Long is needed because a primitive could not express an absent dialog
     * id.
     */
    public static TopicSectionFragment newInstance(Long dialogId, EcConstants.SessionType sessionType, boolean rescheduleSession,
		    String schedulerCTA, int schedulerItemNumber) {
        Bundle bundle = new Bundle();
        if (dialogId != null) {
            bundle.putLong(DIALOG_ID, dialogId);
        }
        if (sessionType != null) {
            bundle.putSerializable(SESSION_TYPE, sessionType);
        }
        if (schedulerCTA != null) {
            bundle.putString("SchedulerCTA", schedulerCTA);
        }
        bundle.putInt("SchedulerItemNumber", schedulerItemNumber);
        bundle.putBoolean("RescheduleSession", rescheduleSession);

        TopicSectionFragment fragment = new TopicSectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Forwards the count and last visible position on every scroll, so the paging decision lives
     * in the presenter.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            presenter.onListScrolled(linearLayoutManager.getItemCount(),
                    linearLayoutManager.findLastVisibleItemPosition());
        }
    };

    /**
     * The section data is handed to the presenter inside extractExtras, before setView and start,
     * so the presenter already has it when it starts.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        if (schedulerView != null && !attachedEventSent) {
            schedulerView.sectionAttached(this);
            attachedEventSent = true;
        }

        extractExtras();

        presenter.setView(this);
        presenter.start();

        // Starts collapsed; setTopicsVisibility(false) hides the container and does not end the
        // load record.
        collapse();

        linearLayoutManager = new NpaLinearLayoutManager(getActivity(),
                        LinearLayout.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setAdapter(topicsAdapter);
        // The list stays hidden behind the progress bar until showTopicList swaps them.
        recyclerView.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);

        // Covers a height that the scheduler delivered before this view was added;
        // applyExpandedMaxHeight only stores the height in that case.
        if (schedulerView != null && !isLayoutAdjusted && sectionsContainerHeight != 0)
            applyExpandedMaxHeight(sectionsContainerHeight, schedulerView.getNumberOfSections());
    }

    /**
     * Assumes the arguments bundle exists, as newInstance always sets one; the null check further
     * down does not guard the earlier calls.
     */
    private void extractExtras() {
        EcConstants.SessionType sessionType = null;
        if (getArguments().containsKey(SESSION_TYPE)) {
            sessionType = (EcConstants.SessionType) getArguments().getSerializable(SESSION_TYPE);
        }

        Long dialogId = null;
        if (getArguments().containsKey(DIALOG_ID)) {
            dialogId = getArguments().getLong(DIALOG_ID);
        }

        boolean rescheduleSession = getArguments().getBoolean("RescheduleSession");

        String schedulerCTA = null;
        if (getArguments().containsKey("SchedulerCTA")) {
            schedulerCTA = getArguments().getString("SchedulerCTA");
        }

        boolean rescheduleFromTutor = schedulerCTA != null && schedulerCTA.equalsIgnoreCase("BOOK_TUTOR_AGAIN");
        boolean goLiveSession = schedulerCTA != null && schedulerCTA.equalsIgnoreCase("SCHEDULE_GO_LIVE");
        presenter.setTopicSectionData(dialogId, sessionType, rescheduleSession, schedulerCTA);

        if (dialogId == null && !goLiveSession) {
            sessionType = EcConstants.SessionType.GL;
        }

        // newInstance always writes this key, so the section number comes from the caller and the
        // icon starts in the unchecked state.
        if (getArguments() != null && getArguments().containsKey("SchedulerItemNumber")) {
            itemNumber = getArguments().getInt("SchedulerItemNumber", 2);
            // 2: unchecked section state
            schedulerSectionIcon.setSection(String.valueOf(itemNumber), 2);
        }
    }

    @Override protected int getLayoutResource() {
        return R.layout.lesson_topic_section_layout;
    }

    @Override protected String getScreenName() {
        return "Lesson booking screen";
    }

    /**
     * Reloads the section by tearing the presenter down and starting it again on the same view.
     */
    @Override public void restart() {
        presenter.destroy();
        presenter.start();
    }

    @Override public boolean includeAsSection() {
        return true;
    }

    /**
     * Subtracts one header height per sibling section and then adds back the negated top margin.
     * Example: maxHeight 1200, header 100 and 3 sections give 900; with a topMargin of -20 the
     * height becomes 920. The height is always stored and passed to the adapter, but the layout
     * changes only while the fragment is added.
     */
    @Override public void applyExpandedMaxHeight(int maxHeight, int nSiblingSections) {
        sectionsContainerHeight = maxHeight;
        if (topicsAdapter != null)
            topicsAdapter.setExpandedSectionContentHeight(maxHeight);

        if (isAdded()) {
            int heightDiff = maxHeight - rlTopicSectionHeader.getHeight() * nSiblingSections;

            LinearLayout.LayoutParams beltLayoutParams =
                            (LinearLayout.LayoutParams) rlTopicContainer.getLayoutParams();
            beltLayoutParams.height = heightDiff + (beltLayoutParams.topMargin * -1);
            rlTopicContainer.setLayoutParams(beltLayoutParams);

            isLayoutAdjusted = true;
        }
    }

    /**
     * The presenter is destroyed before super.onDestroyView runs.
     */
    @Override public void onDestroyView() {
        presenter.destroy();
        super.onDestroyView();
    }

    @Override public void collapse() {
        setTopicsVisibility(false);
    }

    @Override public boolean isCompleted() {
        return completed;
    }

    /**
     * Starts the TOPIC_SECTION_LOAD record. It ends in setTopicsVisibility if the adapter already
     * holds items, otherwise when showTopicList runs.
     */
    @Override public void expand() {
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.TOPIC_SECTION_LOAD);
        setTopicsVisibility(true);
    }

    /**
     * Toggles the section based on the container's current visibility. Only expanding sends the
     * screen event and tells the scheduler; collapsing does neither.
     */
    @OnClick(R.id.rl_topic_section_header) protected void onTopicSectionHeaderClick() {
        boolean shouldExpand = rlTopicContainer.getVisibility() == View.GONE;
        if (shouldExpand) {
            eventSender.sendEvent("Screen", "NewLessonSchedulerTopic",
                            EcGaEventsUtil.getStartScreenEvent(),
                            EcGaEventsUtil.getGaEventTimeStamp());

            expand();

            if (schedulerView != null)
                schedulerView.sectionExpanded(this);
        } else {
            collapse();
        }
    }

    /**
     * Notifies the scheduler on every call, even when the value does not change.
     */
    private void setSectionCompletion(boolean completed) {
        this.completed = completed;

        // 1: checked, 2: unchecked
        schedulerSectionIcon.setSectionState(completed ? 1 : 2);

        if (schedulerView != null)
            schedulerView.notifySectionStateChange();
    }

    @Override public void displaySectionLoading() {
        // 0: loading
        schedulerSectionIcon.setSectionState(0);
    }

    @Override public void showListLoader() {
        topicsAdapter.showFooter();
    }

    @Override public void removeListLoader() {
        topicsAdapter.removeFooter();
    }

    /**
     * Marks the section as not completed and hides the full-section progress bar; the recycler
     * view's visibility is left unchanged.
     */
    @Override public void removeLoaders() {
        setSectionCompletion(false);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The icon's visibility is not changed here; setTopicsVisibility shows it only while the
     * section is collapsed.
     */
    @Override public void displaySelectedTopic(String title, String imageUrl) {
        setSectionCompletion(true);

        tvTopicTitle.setVisibility(View.VISIBLE);
        tvTopicTitle.setText(title);
        imageLoader.loadFromUri(ivTopicIcon, imageUrl);
    }

    /**
     * Session types other than OT, LUT and LT still mark the section complete and show the title,
     * but leave the icon and text unchanged.
     */
    @Override public void displaySelectedTopic(EcConstants.SessionType sessionType) {
        setSectionCompletion(true);

        tvTopicTitle.setVisibility(View.VISIBLE);
        if (sessionType == EcConstants.SessionType.OT) {
            ivTopicIcon.setImageResource(R.drawable.ot_topic_thumb);
            tvTopicTitle.setText(getString(R.string.open_talk));
        } else if (sessionType == EcConstants.SessionType.LUT) {
            ivTopicIcon.setImageResource(R.drawable.lut_topic_thumb);
            tvTopicTitle.setText(getString(R.string.level_up_test));
        } else if (sessionType == EcConstants.SessionType.LT) {
            ivTopicIcon.setImageResource(R.drawable.lt_topic_thumb);
            tvTopicTitle.setText(getString(R.string.level_test));
        }
    }

    /**
     * Clears the title and hides the icon, title and tooltip; a later collapse makes the icon
     * visible again.
     */
    @Override public void resetSelectedTopicView() {
        setSectionCompletion(false);

        tvTopicTitle.setText("");

        ivTopicIcon.setVisibility(View.GONE);
        tvTopicTitle.setVisibility(View.GONE);
        llToolTip.setVisibility(View.GONE);
    }

    /**
     * The header icon is the inverse of the container: it is hidden while the list is shown. The
     * header is transparent when expanded and gray when collapsed. The load record ends here only
     * when expanding a list that already has items, for example when re-opening the section after
     * it has loaded.
     */
    @Override public void setTopicsVisibility(boolean shouldDisplay) {
        ivTopicIcon.setVisibility(shouldDisplay ? View.GONE : View.VISIBLE);
        rlTopicContainer.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
        ivToggleCaret.setImageResource(
                        shouldDisplay ? R.drawable.chevron_up : R.drawable.chevron_down);
        rlTopicSectionHeader.setBackgroundColor(ContextCompat.getColor(getActivity(),
                        shouldDisplay ? R.color.transparent : R.color.ec_gray_200));

        if (shouldDisplay && topicsDisplayed()) {
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.TOPIC_SECTION_LOAD);
        }
    }

    private boolean topicsDisplayed() {
        return topicsAdapter != null && topicsAdapter.getItemCount() > 0;
    }

    /**
     * Ends the load record whether or not the section is currently expanded.
     */
    @Override public void showTopicList(List<SchedulerTopicItem> data) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.TOPIC_SECTION_LOAD);

        if (topicsAdapter != null)
            topicsAdapter.setItems(data);
    }

    @Override public void addTopicToList(List<SchedulerTopicItem> items) {
        topicsAdapter.addItems(items);
    }

    @Override public void setSupportedTopics(List<EcConstants.SessionType> topics) {
        if (topicsAdapter != null)
            topicsAdapter.setSupportedTopics(topics);
    }

    /**
     * A text of 0 means there is no tooltip. LT_PAYING_GUIDE and unknown values keep 0, so the
     * tooltip is left as it was rather than hidden. For example, OT_GUIDE selects
     * ot_topic_description and makes the tooltip visible.
     */
    @Override public void setToolTipText(
                    @TopicSectionContract.ToolTipGuide int tooltipGuide) {
        int text = 0;

        //noinspection ResourceType
        switch (tooltipGuide) {
            case TopicSectionContract.ToolTipGuide.LT_FREE_GUIDE:
                text = R.string.lt_topic_description_free_users;
                break;
            case TopicSectionContract.ToolTipGuide.LT_PAYING_GUIDE:
                break;
            case TopicSectionContract.ToolTipGuide.VL_FREE_GUIDE:
                text = R.string.vl_topic_description_free_users;
                break;
            case TopicSectionContract.ToolTipGuide.VL_PAYING_GUIDE:
                text = R.string.vl_topic_description_paying_users;
                break;
            case TopicSectionContract.ToolTipGuide.OT_GUIDE:
                text = R.string.ot_topic_description;
                break;
            case TopicSectionContract.ToolTipGuide.LUT_GUIDE:
                text = R.string.lut_topic_description;
                break;
        }

        if (text != 0) {
            llToolTip.setVisibility(View.VISIBLE);
            tvToolTip.setText(getString(text));
        }
    }
}
