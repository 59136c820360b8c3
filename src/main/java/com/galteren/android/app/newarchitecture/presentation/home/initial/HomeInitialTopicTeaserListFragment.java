/*
 * Shows the home screen's topic teaser list and serves as the View for its presenter. When the
 * view is created, it binds itself to the presenter, sets the home title, and chooses three or
 * five videos per grid row depending on whether the landscape holder is present. It then builds
 * the RecyclerView adapter and starts the presenter. Presenter callbacks either update the adapter
 * or forward navigation to the injected home view. Adapter click callbacks go back to the
 * presenter or launch activities directly, and several of them send analytics events. Both paths
 * share the adapter field, which stays null until `init` runs.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VocabProgressTestWidgetModel;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.RecommendedThumbEndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VPTEndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabProgessTesQuizViewConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizData;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizDataUtils;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel;
import com.galteren.android.core.newarchitecture.presentation.util.ZoomUtil;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ClassroomPerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;

import java.util.List;

import javax.inject.Inject;

public class HomeInitialTopicTeaserListFragment extends BaseFragment
        implements HomeInitialTopicTeaserListContract.View, HomeInitialTopicTeaserListRecyclerAdapter.OnRecyclerItemClick {

    /**
     * Used for the list's layout manager and for recording Firebase events.
     */
    @Inject
    Context context;
    @Inject
    HomeInitialTopicTeaserListContract.UserActionListener presenter;
    @Inject
    HomeContract.View homeView;
    @Inject
    PerformanceTracker performanceTracker;
    @Inject
    ConfigRepository configRepository;
    @Inject
    HomeTitleUseCase homeTitleUseCase;
    @Inject
    AnalyticsEventSender analyticsEventSender;
    @Inject
    protected Tracking tracking;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Only the landscape layout contains this holder, so a null value marks the portrait layout.
     */
    @BindView(R.id.ll_teaser_holder)
    @Nullable
    LinearLayout llLandTeaserHolder;

    /**
     * `onCreateView` binds the presenter before `init` creates this adapter. The null checks in
     * `setTopicCount`, `setTopicAt`, `refreshList` and the video-list methods let those calls do
     * nothing while it is still missing.
     */
    HomeInitialTopicTeaserListRecyclerAdapter homeInitialTopicTeaserListRecyclerAdapter;

    /**
     * Grid position of the most recently clicked video. It is stored in `onVideoClick` and read by
     * `navigateToVideoPlayer` for the analytics parameters.
     */
    int videoPosition;
    /**
     * Elapsed-realtime milliseconds of the last accepted vocabulary builder tap. It is updated
     * only when a tap gets through.
     */
    private long mLastClickTime;

    private final int VIDEO_COUNT_PER_GRID = 3;
    private final int VIDEO_COUNT_PER_GRID_LANDSCAPE = 5;

    @Override
    protected int getLayoutResource() {
        return R.layout.home_initial_topic_teaser_list_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Home screen";
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // The view is attached before `init` so the presenter already has it when `start` is
        // called at the end of `init`.
        presenter.setView(this);
        init();
    }

    private void init() {
        homeTitleUseCase.setTitle(getString(R.string.home));
        homeView.enableSwipe(true);

        // The same per-row count goes to both the presenter and the adapter, so both work with the
        // same row size.
        int perGridCount = (llLandTeaserHolder == null) ? VIDEO_COUNT_PER_GRID : VIDEO_COUNT_PER_GRID_LANDSCAPE;
        presenter.setVideoCount(perGridCount);
        homeInitialTopicTeaserListRecyclerAdapter = new HomeInitialTopicTeaserListRecyclerAdapter(presenter, true, perGridCount);

        homeInitialTopicTeaserListRecyclerAdapter.setOnRecyclerItemClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManagerIOOBWrapper(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(homeInitialTopicTeaserListRecyclerAdapter);

        // Landscape layout: pad the list sideways by 7.5% of the screen width
        if (llLandTeaserHolder != null) {
            // This uses the full display width from the system metrics, not this view's width. For
            // example, a 1920-pixel-wide screen gives (int)(1920 × 0.075) = 144 pixels of padding
            // on each side, while top and bottom padding stay as they were.
            double width = Resources.getSystem().getDisplayMetrics().widthPixels;
            int padding = (int) (width * 0.075);

            recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
        }

        // `start` runs last, after the adapter is attached, so anything the presenter sends back
        // has an adapter to write into.
        presenter.start();
    }

    @Override
    public void onResume() {
        // The presenter resumes before the superclass call. The title is reset only when the home
        // pager is at position 0.
        presenter.resume();
        if(homeView.getPagerAdapterPosition()==0){
            homeTitleUseCase.setTitle(getString(R.string.home));
           }
        super.onResume();
        // Each resume redraws every row from the adapter's current data.
        if (homeInitialTopicTeaserListRecyclerAdapter != null) {
            homeInitialTopicTeaserListRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // `presenter` is checked for null here, unlike in `onResume` and `onPause`.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showCarousel(HomeInitialCarouselUseCase.Carousel carousel) {
        homeInitialTopicTeaserListRecyclerAdapter.setCarousel(carousel);
    }

    @Override
    public void hideCarousel() {
        homeInitialTopicTeaserListRecyclerAdapter.setCarouselVisibility(false);
    }

    @Override
    public void navigateToLevelTestScheduler(@Nullable Long testId, @Nullable Long classId) {
        homeView.navigateToLevelTestScheduler(testId, classId, "Carousel");
    }

    @Override
    public void navigateToLessonReport(long classId) {
        homeView.navigateToLevelTestReport(classId);
    }

    @Override
    public void navigateToVideoPlayer(long dialogId, EventLocation eventLocation) {
        // No value is passed as the second argument. The analytics parameters combine the given
        // location with the last stored grid position.
        homeView.navigateToVideoPlayer(dialogId, null, new ThumbSelectionGaParams(eventLocation, videoPosition));
    }

    @Override
    public void showSettings() {
        homeView.showSettingsScreen();
    }

    @Override
    public void setTopicCount(int count) {
        if (homeInitialTopicTeaserListRecyclerAdapter != null)
            homeInitialTopicTeaserListRecyclerAdapter.setCount(count);
    }

    @Override
    public void showLevelInfoPanel(int level, @HomeInitialTopicTeaserListContract.LevelInfoPanelVariation int variation) {
        // The panel appears 1000 ms later through a Handler on the calling thread's looper. Level
        // and variation are set before the panel is made visible.
        new Handler().postDelayed(() -> {
            homeInitialTopicTeaserListRecyclerAdapter.setLevelPanel(level, variation);
            homeInitialTopicTeaserListRecyclerAdapter.setInfoPanelVisibility(true);
        },1000);
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void hideLevelInfoPanel() {
        homeInitialTopicTeaserListRecyclerAdapter.setInfoPanelVisibility(false);
    }

    @Override
    public boolean isLevelInfoPanelShowing() {
        return homeInitialTopicTeaserListRecyclerAdapter.isInfoPanelVisible();
    }

    @Override
    public void setTopicAt(int position, String title, Topic topic, List<Video> videos) {
        if (homeInitialTopicTeaserListRecyclerAdapter != null)
            homeInitialTopicTeaserListRecyclerAdapter.setTopicAt(position, title, topic, videos);
    }

    @Override
    public void showRecommendedVideos(List<Video> data) {
        // `getString` needs the fragment to be attached to a context, so the row is skipped when
        // the fragment is not added.
        if (isAdded()) {
            if (homeInitialTopicTeaserListRecyclerAdapter != null)
                homeInitialTopicTeaserListRecyclerAdapter.showRecommended(getString(R.string.recommended), data);
        }
    }

    @Override
    public void showRecentlyAddedVideos(List<Video> data) {
        if (isAdded()) {
            if (homeInitialTopicTeaserListRecyclerAdapter != null)
                homeInitialTopicTeaserListRecyclerAdapter.showRecentlyAdded(getString(R.string.recently_added), data);
        }
    }

    @Override
    public void onVideoClick(Video video, int videoPosition) {
        // The position is stored first so that a `navigateToVideoPlayer` call made during
        // `presenter.onVideoClick` reads this click's position.
        this.videoPosition = videoPosition;
        presenter.onVideoClick(video);
    }

    @Override
    public void onCarouselSlideClick(HomeInitialCarouselUseCase.CarouselSlide slide) {
        // Type 0 is a video slide
        if (slide.getType() == 0) {
            Video video = ((HomeInitialCarouselUseCase.CarouselVideoSlide) slide).getVideo();
            video.getDialogId();
            video.getTitle();
            analyticsEventSender.sendEvent("Browse",
                    "Thumbnail",
                    EcGaEventsUtil.getVideoSelectedEvent("Recommended", "Carousel", null),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
        presenter.onCarouselClick(slide);
    }

    @Override
    public void onGoToClassroomClick(TutorSession tutorSession) {
        // The session id is unboxed with `longValue`, so a null id throws here, before any
        // analytics are sent.
        startActivity(ClassroomActivity.createIntent(getActivity(),
                tutorSession.getSessionId().longValue(),
                tutorSession.getDialogGoLive()));
        EcGaManager.getInstance().sendGaEvent("MobileRTCClassroom", "GoToClassroom",
                EcGaEventsUtil.getMobileRtcEvent("Classroom"),
                EcGaEventsUtil.getGaEventTimeStamp());
        // Records a classroom performance event whose load context is the carousel.
        performanceTracker.upsertEvent(new ClassroomPerformanceEvent(new PerformanceEvent()
                .setLoadContext(TrackingEventConstants.CTX_CAROUSEL))
        );
    }

    @Override
    public void launchZoom(String zoomUrl) {
        ZoomUtil.launchZoom(getActivity(), zoomUrl);
    }

    @Override
    public void onSeeAllClick(Topic topic) {
        // Recommended is checked first, so a topic flagged both recommended and recently added
        // opens the recommended screen. The goal event is sent whichever screen is opened.
        if (topic.isRecommended()) {
            homeView.showRecommendedScreen(topic);
        } else if (topic.isRecentAdded()) {
            homeView.showRecentlyAddedScreen(topic);
        } else {
            homeView.showBrowseScreen(topic);
        }
        sendGoalSelectedEvent(topic);
    }

    @Override
    public void onClickInfoLevel() {
        Intent intent = new Intent(getActivity(), LevelSelectorActivity.class);
        // Launch mode 3 together with a visible action bar, followed by a slide-in transition with
        // no exit animation.
        intent.putExtra("LaunchMode", 3);
        intent.putExtra("ShowActionBar", true);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_transition_slide_in, 0);
    }

    @Override
    public void onWordThumbClick() {
        homeView.showMyWordsScreen("all");
    }

    @Override
    public void onSearchThumbClick() {
        homeView.expandSearchView();
    }

    @Override
    public void onVBThumbClick() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        presenter.onVBClick();
    }

    @Override
    public void startVocabBuilder(List<Long> targetWordList) {
        final RecommendedThumbEndPointConfig endPointConfig = new RecommendedThumbEndPointConfig(targetWordList);
        QuizViewConfig quizViewConfig = new VocabBuilderQuizViewConfig(false);
        quizViewConfig.setLoadContext("Home");
        // Request code 1, the same code `startVPT` uses.
        startActivityForResult(VocabBuilderActivity.createIntent(getActivity(), endPointConfig, quizViewConfig), 1);
    }

    @Override
    public void onVPTThumbClick(VocabProgressTestWidgetModel vptThumb) {
        presenter.onVPTClick(vptThumb);
    }

    @Override
    public void startVPT(ClassQuizModel classQuizModel) {
        final VPTEndPointConfig endPointConfig = new VPTEndPointConfig(classQuizModel.getClassId(), classQuizModel.getClassExamId());
        QuizViewConfig quizViewConfig = new VocabProgessTesQuizViewConfig();
        quizViewConfig.setLoadContext("Home");
        // Builds the quiz screen's data from the class quiz model's name, word list type, rank,
        // running totals and range.
        QuizData quizData = QuizDataUtils.generateQuizActivityData(classQuizModel, classQuizModel.getClassTestName()
                , classQuizModel.getWordListTypeName(), classQuizModel.getRank(),
                classQuizModel.getCurrentTotal(), classQuizModel.getRange(), classQuizModel.getCurrentCorrect());
        startActivityForResult(VocabBuilderQuizActivity.newIntent(getActivity(), endPointConfig, quizViewConfig, quizData), 1);
    }

    @Override
    public void refreshList() {
        if (homeInitialTopicTeaserListRecyclerAdapter != null)
            homeInitialTopicTeaserListRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFailedToGenerateQuiz() {
        // The dialog has a single neutral OK button, and pressing it dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(getString(R.string.error));
        dialog.setMessage(getString(R.string.label_failed_to_load_quiz));
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok), (dialog1, which) -> dialog1.dismiss());
        dialog.show();
    }

    @Override
    public void refreshTeaser() {
        presenter.refresh();
    }

    @Override
    public void showChatFromCarousel() {
        homeView.showChatFromCarousel();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass is updated first. This hint can arrive before the fragment is attached or
        // injected, so the presenter is told only when both the activity and the presenter exist.
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null && presenter != null) {
            presenter.visibilityHint(isVisibleToUser);
        }
    }

    private void sendGoalSelectedEvent(Topic topic) {
        // Sends nothing for a null topic or the all-topics entry. Otherwise it sends two GA events
        // and one Firebase event.
        if (topic != null && !topic.isAllTopic()) {
            analyticsEventSender.sendEvent("Screen", "BrowseGoal",
                    EcGaEventsUtil.getGoalSelectedEvent(topic.isRecommended() ? "Recommended" : String.valueOf(topic.getGoalId()), "SeeAll")
                    , EcGaEventsUtil.getGaEventTimeStamp());
            analyticsEventSender.sendEvent("Browse", "Start",
                    EcGaEventsUtil.getGoalSelectedEvent(!topic.isRecommended() ? String.valueOf(topic.getGoalId()) : "Recommended", "SeeAll")
                    , EcGaEventsUtil.getGaEventTimeStamp());

            SimpleFirebaseEvent event = new SimpleFirebaseEvent()
                    .setIdentifier("Browse|Start")
                    .setName(FirebaseAnalyticsEventName.VIEW_ITEM_LIST)
                    .setItemCategory(FirebaseEventCategory.DIALOG);

            // The event is upserted into the shared tracker and then recorded under its
            // identifier, "Browse|Start".
            FirebaseAnalyticsTracker.INSTANCE.getTracker()
                    .upsertEvent(event).recordEvent(context, event.getIdentifier());
        }

    }
}
