/*
 * Shows the tutor step of the lesson scheduler as a collapsible panel: a horizontal tutor list and
 * a description of the chosen tutor. onCreateView reads the arguments built by newInstance, binds
 * itself to the injected TutorPresenter, hands it the session data and starts it. The presenter
 * then drives the list, progress and retry state through the View methods. Scrolling near the list
 * end asks for the next page, and a tapped tutor is passed to the shared SchedulerUseCase. The
 * optional host schedulerView is told when the section is attached, expanded or changed, and it
 * supplies the height used to size the open panel.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.widgets.SchedulerSectionIcon;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.TutorAccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import java.util.List;

import javax.inject.Inject;

public class TutorFragment extends BaseFragment implements TutorContract.View, LessonSchedulerContract.View.ExpandableSection, TutorContract.OnItemClickTutor {

    /**
     * Kept as a field so the scroll listener can read the item count and the last visible
     * position.
     */
    private NpaLinearLayoutManager linearLayoutManager;

    @BindView(R.id.toggleable_tutor_section)
    RelativeLayout toggleableTutorSection;

    @BindView(R.id.tutor_fragment_toggle)
    ImageView tutorToggle;

    @BindView(R.id.tutor_description)
    RelativeLayout rlTutorDescription;

    @BindView(R.id.rl_tutor_section_header)
    RelativeLayout rlTutorSectionHeader;

    @BindView(R.id.tutor_topics)
    TextView tvTutorTopics;

    @BindView(R.id.tutor_list)
    RecyclerView tutorsRecyclerView;

    @BindView(R.id.btn_reload_tutors)
    Button btnRetryLoadTutorList;

    @BindView(R.id.scheduler_section_state_icon)
    SchedulerSectionIcon schedulerSectionIcon;

    /**
     * Driven by this fragment's lifecycle: setView, setInitialData and start in onCreateView,
     * resume in onResume, destroy in onDestroy, and destroy then start in restart.
     */
    @Inject
    TutorPresenter presenter;
    private TutorItemAdapter adapter;

    /**
     * Shared with the adapter; onTutorSelected reports each chosen tutor to it.
     */
    @Inject
    SchedulerUseCase schedulerUseCase;

    @BindView(R.id.tutor_thumbnail)
    ImageView ivTutorThumbnail;

    @BindView(R.id.tutor_header_thumbnail)
    ImageView ivTutorHeaderThumbnail;

    @BindView(R.id.tutor_major)
    TextView tvTutorMajor;

    @BindView(R.id.tutor_play_video)
    ImageView tutorPlayVideoIcon;

    // See LessonSchedulerActivity. This reference is allowing the activity to be notified about the completion of this section
    @Inject
    @Nullable
    protected LessonSchedulerContract.View schedulerView;

    @Inject
    AnalyticsEventSender eventSender;

    @BindView(R.id.tutor_name_header)
    TextView tutorName;

    /**
     * Set only when displaySelectedTutor gets a non-empty tutor; the play-video click reads its
     * video URL.
     */
    TutorAccount currentSelectedTutor;

    @Inject
    Tracking tracking;

    /**
     * Becomes true after the first applyExpandedMaxHeight, so onCreateView does not apply the
     * stored height again.
     */
    private boolean isLayoutAdjusted;
    /**
     * Zero means the host has not supplied a height yet, and onCreateView then skips the sizing
     * step.
     */
    private int sectionsContainerHeight = 0;

    private EcConstants.SessionType sessionType;
    private Long tutorAccountId = null;
    private boolean checkEligibleSessionTypes;
    private String schedulerCta;
    /**
     * Makes sure sectionAttached is reported once per fragment instance, even if onCreateView runs
     * again.
     */
    private boolean attachedEventSent;
    private Drawable anyTutorDrawable;
    /**
     * Step number drawn in the section icon; the fallback is 2.
     */
    private int itemNumber;

    /**
     * Null values are left out of the bundle, so the containsKey checks in onCreateView keep the
     * field defaults. The item number and the eligibility flag are always stored.
     */
    public static TutorFragment newInstance(EcConstants.SessionType sessionType, boolean checkEligibleSessionTypes, Long tutorAccountId, String schedulerCta, int itemNumber) {
        Bundle bundle = new Bundle();
        if (sessionType != null) {
            bundle.putSerializable("sessionType", sessionType);
        }
        if (tutorAccountId != null) {
            bundle.putSerializable("TutorAccountId", tutorAccountId);
        }
        if (schedulerCta != null) {
            bundle.putString("SchedulerCTA", schedulerCta);
        }
        bundle.putInt("SchedulerItemNumber", itemNumber);
        bundle.putBoolean("IncludeEligibleSession", checkEligibleSessionTypes);

        TutorFragment fragment = new TutorFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Must run before setInitialData so that sessionType is already filled in. It also hands a
        // preselected tutor id to the presenter before start.
        extractExtras();
        generateAnyTutorDrawable();
        if (schedulerView != null && !attachedEventSent) {
            schedulerView.sectionAttached(this);
            attachedEventSent = true;
        }
        checkEligibleSessionTypes = getArguments().getBoolean("IncludeEligibleSession", false);
        if (getArguments().containsKey("SchedulerCTA"))
            schedulerCta = getArguments().getString("SchedulerCTA");
        // Bundles built by newInstance always hold this key; otherwise the icon shows step "2".
        if (getArguments() != null && getArguments().containsKey("SchedulerItemNumber")) {
            itemNumber = getArguments().getInt("SchedulerItemNumber", 2);
            schedulerSectionIcon.setSection(String.valueOf(itemNumber), 1);
        } else {
            schedulerSectionIcon.setSection(String.valueOf(2), 1);
        }

        // The adapter must exist before the presenter starts, because the presenter's callbacks
        // write into it.
        initTutorList();
        presenter.setView(this);
        // The view is set before the initial data and start, so every presenter callback has a
        // target.
        presenter.setInitialData(sessionType, checkEligibleSessionTypes, schedulerCta);
        // Start with the section collapsed
        collapse();
        // Applies a height the host sent before this view existed. applyExpandedMaxHeight stores
        // the height even when it returns early because the fragment is not added.
        if (schedulerView != null && !isLayoutAdjusted) {
            if (sectionsContainerHeight != 0) {
                applyExpandedMaxHeight(sectionsContainerHeight, schedulerView.getNumberOfSections());
            }
        }

        presenter.start();
    }

    private void extractExtras() {
        if (getArguments().containsKey("sessionType")) {
            sessionType = (EcConstants.SessionType) getArguments().getSerializable("sessionType");
        }
        if (getArguments().containsKey("TutorAccountId")) {
            tutorAccountId = (Long) getArguments().getSerializable("TutorAccountId");
            presenter.setTutorAccountId(tutorAccountId);
        }
    }

    @SuppressWarnings("deprecation")
    private void generateAnyTutorDrawable() {
        final Resources res = getResources();
        anyTutorDrawable = res.getDrawable(R.drawable.ec_go_live);
        // mutate gives this drawable its own state, so the gray tint does not spread to other uses
        // of the same resource.
        anyTutorDrawable.mutate();
        anyTutorDrawable.setColorFilter(res.getColor(R.color.gray_any_tutor), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void restart() {
        presenter.destroy();
        presenter.start();
    }

    @Override
    public void applyExpandedMaxHeight(int sectionsContainerHeight, int numberOfSections) {
        // Stored before the isAdded check, so a call that arrives early is applied later from
        // onCreateView.
        this.sectionsContainerHeight = sectionsContainerHeight;
        if (!isAdded()) return;
        RelativeLayout.LayoutParams tutorSectionDescriptionParams = (RelativeLayout.LayoutParams) rlTutorDescription.getLayoutParams();
        LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) toggleableTutorSection.getLayoutParams();

        pp.height = sectionsContainerHeight - (rlTutorSectionHeader.getHeight() * numberOfSections) + (pp.topMargin * -1);
        toggleableTutorSection.setLayoutParams(pp);

        int tutorSectionExpandedHeight = pp.height - tutorSectionDescriptionParams.height;
        // The adapter and the description thumbnail both size themselves from the space left under
        // the description.
        adapter.setExpandedSectionContentHeight(tutorSectionExpandedHeight);
        adjustTutorDescriptionThumbnail(tutorSectionExpandedHeight);
        //we are executing the adjustment only on the first time the tutor section is displayed on the hosting activity
        isLayoutAdjusted = true;
    }

    private void adjustTutorDescriptionThumbnail(int tutorSectionExpandedHeight) {
        // A zero height leaves the thumbnail untouched. Example: 520 with a fraction of 0.3 gives
        // height 156 and width (int) 132.6 = 132, keeping a 0.85 width-to-height ratio.
        if (tutorSectionExpandedHeight != 0) {
            int thumbnailHeight = (int) ((float) tutorSectionExpandedHeight * getHeightPercentage());
            double thumbnailWidth = thumbnailHeight * 0.85;
            ViewGroup.LayoutParams params = ivTutorThumbnail.getLayoutParams();
            params.width = (int) thumbnailWidth;
            params.height = thumbnailHeight;
        }
    }

    private float getHeightPercentage() {
        // The dimen resource holds a plain float fraction, so it is read through
        // TypedValue.getFloat rather than as a pixel dimension.
        TypedValue tv = new TypedValue();
        getResources().getValue(R.dimen.tutor_height_header_container_percentage, tv, true);
        return tv.getFloat();
    }

    @Override
    public void collapse() {
        showTutorSectionWindow(false);
    }

    @Override
    public void expand() {
        // Starts the load timer. It ends here in showTutorSectionWindow if tutors are already
        // listed, or in setTutorList when the list arrives.
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.TUTOR_SECTION_LOAD);
        showTutorSectionWindow(true);
    }

    @OnClick(R.id.rl_tutor_section_header)
    public void toggleTutorSection() {
        // The panel's visibility is the only open/closed state.
        if (toggleableTutorSection.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            // The screen event and the host's sectionExpanded call happen only when opening,
            // before the panel is shown.
            eventSender.sendEvent("Screen", "NewLessonSchedulerTutor", EcGaEventsUtil.getStartScreenEvent(),
                    EcGaEventsUtil.getGaEventTimeStamp());
            if (schedulerView != null) {
                schedulerView.sectionExpanded(this);
            }

            expand();
        }
    }

    @OnClick(R.id.btn_reload_tutors)
    public void onClickRetryLoadTutors() {
        presenter.loadTutorList(false);
    }

    private void initTutorList() {
        adapter = new TutorItemAdapter(getContext(), schedulerUseCase, this);
        linearLayoutManager = new NpaLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        tutorsRecyclerView.setLayoutManager(linearLayoutManager);
        tutorsRecyclerView.setNestedScrollingEnabled(false);
        tutorsRecyclerView.setAdapter(adapter);
        tutorsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Prefetch threshold. Example: 10 items with position 6 last visible gives 10 <= 6
                // + 4, so onLoadNext is called. It is called again on each scroll that still meets
                // the condition.
                int pageSize = 4;
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // An empty list never asks for more.
                if (totalItemCount != 0 && totalItemCount <= (lastVisibleItem + pageSize)) {
                    presenter.onLoadNext();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void displaySelectedTutor(TutorAccount selectedTutor) {
        // A null or empty tutor switches the panel to the "any tutor" state.
        final boolean hasTutor = !(selectedTutor == null || selectedTutor.isEmpty());
        if (hasTutor) {
            this.currentSelectedTutor = selectedTutor;
            ivTutorThumbnail.clearColorFilter();
            ivTutorHeaderThumbnail.clearColorFilter();

            ivTutorThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            loadTutorThumbnail(selectedTutor.getProfilePictureUrl());


            String tutorTopics = getContext().getResources().getString(R.string.favorite_topics_message, selectedTutor.getTopics());
            String tutorCollege = getContext().getResources().getString(R.string.college_major_message, selectedTutor.getMajor());

            tvTutorTopics.setText(Html.fromHtml(tutorTopics));
            tvTutorMajor.setText(Html.fromHtml(tutorCollege));

            tutorName.setText(selectedTutor.getDisplayName());

            tvTutorMajor.setVisibility(View.VISIBLE);

            // The play icon appears only when the video URL is neither null nor empty.
            if (selectedTutor.getIntroductionVideoUrl() != null && !"".equals(selectedTutor.getIntroductionVideoUrl())) {
                tutorPlayVideoIcon.setVisibility(View.VISIBLE);
            } else {
                tutorPlayVideoIcon.setVisibility(View.GONE);
            }
        } else {
            loadAnyTutorMessage();
        }

        // In reschedule mode the host is told of every change, including a switch to "any tutor".
        if (schedulerCta != null && schedulerCta.equals("RESCHEDULE")) {
            if (schedulerView != null) {
                schedulerView.notifySectionStateChange();
            }
        }
    }

    private void loadTutorThumbnail(String location) {
        // A null or empty URL loads the default profile picture into both image views.
        if (location == null || location.equals("")) {
            ImageHelper.loadFromResource(getContext(), ivTutorThumbnail, R.drawable.ec_default_profile_picture);
            ImageHelper.loadFromResource(getContext(), ivTutorHeaderThumbnail, R.drawable.ec_default_profile_picture);
        } else {
            ivTutorHeaderThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageHelper.loadFromURI(getContext(), ivTutorThumbnail, location, false, null);
            ImageHelper.loadFromURI(getContext(), ivTutorHeaderThumbnail, location, false, null);
        }
    }

    @Override
    public void showProgress(boolean display) {
        adapter.showNextProgressBar(display);
    }

    @Override
    public void showInitialTutorList(List<TutorAccount> tutors) {
        // Turns the adapter's progress row on and replaces the adapter's contents.
        showProgress(true);
        adapter.setTutorList(tutors);
    }

    @OnClick(R.id.tutor_play_video)
    public void playTutorIntroVideo() {
        LessonSchedulerActivity activity = (LessonSchedulerActivity) getActivity();
        activity.showIntroductoryVideo(currentSelectedTutor.getIntroductionVideoUrl());
    }

    @Override
    public void loadAnyTutorMessage() {
        // Resets both images to the gray "go live" drawable, and hides the major and the video
        // icon, which a real tutor would show.
        ivTutorThumbnail.clearColorFilter();
        ivTutorHeaderThumbnail.clearColorFilter();
        ivTutorThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivTutorThumbnail.setImageDrawable(anyTutorDrawable);
        tvTutorTopics.setText(getContext().getResources().getString(R.string.any_tutor_instruction));
        tvTutorMajor.setVisibility(View.GONE);
        tutorPlayVideoIcon.setVisibility(View.GONE);
        tutorName.setText(getContext().getResources().getString(R.string.any_tutor_label));
        ivTutorHeaderThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivTutorHeaderThumbnail.setImageDrawable(anyTutorDrawable);
    }

    @Override
    public void showRetryButton(boolean display) {
        // The retry button and the list with its description are shown in turn, never together.
        if (display) {
            UITools.show(btnRetryLoadTutorList);
            UITools.hide(tutorsRecyclerView);
            UITools.hide(rlTutorDescription);
        } else {
            UITools.hide(btnRetryLoadTutorList);
            UITools.show(tutorsRecyclerView);
            UITools.show(rlTutorDescription);
        }
    }

    @Override
    public void refreshTutorList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendTutorList(List<TutorAccount> tutors) {
        adapter.appendTutorList(tutors);
    }

    @Override
    public void setTutorList(List<TutorAccount> tutors) {
        // Ends the load timer started in expand, then adds the list to the adapter.
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.TUTOR_SECTION_LOAD);
        adapter.appendTutorList(tutors);
    }

    @Override
    public void showNextProgressBar(boolean display) {
        adapter.showNextProgressBar(display);
    }

    @Override
    public void showTutorSectionWindow(boolean show) {
        // 1. toggle the section visibility with current state
        toggleableTutorSection.setVisibility(show ? View.VISIBLE : View.GONE);
        // 2. Switch the visual element to represent the state (show/hide tutor list people)
        tutorToggle.setImageResource(show ? R.drawable.chevron_up : R.drawable.chevron_down);
        //3 Show/Hide the Tutor thumbnail
        ivTutorHeaderThumbnail.setVisibility(show ? View.GONE : View.VISIBLE);

        // The header is white while open and gray while closed; the header thumbnail is shown only
        // while closed.
        rlTutorSectionHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), show ? R.color.white : R.color.ec_gray_200));

        if (show && tutorsDisplayed()) {
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.TUTOR_SECTION_LOAD);
        }
    }

    private boolean tutorsDisplayed() {
        // Treats the list as loaded only when the adapter reports more than two items.
        return (adapter != null && adapter.getItemCount() > 2);
    }

    @Override
    public void onTutorSelected(TutorAccount item) {
        // Ids of zero or below are sent to the use case as a new TutorAccountEntity(0). The
        // analytics event still carries the item's own id.
        TutorAccount tutorItem = (item.getTutorAccountId() > 0) ? item : new TutorAccountEntity(0);
        schedulerUseCase.newTutorSelected(tutorItem);
        eventSender.sendEvent("NewLessonSchedulerTutor", "TutorSelect",
                EcGaEventsUtil.getTutorSelectEvent(item.getTutorAccountId()), EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ec_tutor_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Lesson booking screen";
    }

    @Override
    public boolean includeAsSection() {
        // The section is always part of the scheduler and always counts as completed.
        return true;
    }

    @Override
    public boolean isCompleted() {
        return true;
    }


}
