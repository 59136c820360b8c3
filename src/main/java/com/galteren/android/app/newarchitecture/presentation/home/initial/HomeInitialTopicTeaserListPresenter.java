/*
 * Drives the home screen: it loads the sorted topic list, the per-topic video rows, the
 * recommended and recently added rows, and the carousel, and pushes each result to the view on the
 * post-execution scheduler. The view must be set with setView before start(), because start() and
 * every subscriber call it directly. start() reads the user's level, requests recommendations and
 * the topic list, and subscribes to contact, account and lesson-reminder changes; each of these
 * can trigger loadCarousel, whose output goes through one PublishSubject to a single subscriber
 * that records and shows the carousel. Topic positions requested before the topic list arrives are
 * queued and loaded once it does; each load is a LoadTopic that can retry at other levels until
 * enough videos are collected. pause() marks the presenter so resume() reloads everything, and
 * destroy() clears all four disposable sets.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.content.Context;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeSearchDialogUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceData;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceQuizType;
import com.galteren.android.app.newarchitecture.presentation.models.RecommendedAdditionalThumb;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.newarchitecture.presentation.models.VideoEcDialogWrapper;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VocabProgressTestWidgetModel;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VPTEndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.VocabScreen;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerPerformanceData;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * HomeInitialTopicTeaserList Presenter for the Topic List
 */

public class HomeInitialTopicTeaserListPresenter implements HomeInitialTopicTeaserListContract.UserActionListener {
    /**
     * Last carousel shown. It is written only by the subscriber in setupObserverForNewCarousel and
     * read by loadCarousel and loadCarouselIfEmpty, so that an empty result never replaces a
     * non-empty one.
     */
    HomeInitialCarouselUseCase.Carousel currentCarousel;
    HomeInitialTopicTeaserListContract.View view;
    Context context;
    /**
     * Subscriptions are split into separate sets so each group can be cleared on its own: pause()
     * clears only the account updates, and the countdown set is cleared before it is subscribed
     * again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private CompositeDisposable countdownDisposables = new CompositeDisposable();

    private CompositeDisposable recommendedDisposables = new CompositeDisposable();
    private CompositeDisposable accountUpdateDisposables = new CompositeDisposable();


    /**
     * Replaced wholesale when the sorted topics arrive; LoadTopic indexes into it by position.
     */
    List<Topic> topicList = new ArrayList<>();
    /**
     * Gates onViewTopicAt. Until the topic list has arrived, positions go into topicQueue instead
     * of being loaded; destroy() sets it back to false.
     */
    boolean isInit = false;
    /**
     * Set by pause() and consumed by resume(), so the full reload happens only after a real pause.
     */
    boolean isFromPause = false;
    List<Integer> topicQueue = new ArrayList<>();
    boolean isVisible = true;
    /**
     * The minimum number of videos a topic should gather before level sorting stops trying other
     * levels. It defaults to 3 and the view can change it through setVideoCount.
     */
    int videoCount = 3;
    /**
     * Topics with a search in flight. loadTopicAt skips a topic already in this list, so a second
     * request for the same position is dropped until setTopicVideos or the error path removes it.
     */
    ArrayList<Topic> loadedTopics = new ArrayList<>();
    /**
     * Single channel for carousel results, so that every reload path ends in the same subscriber.
     */
    private PublishSubject<HomeInitialCarouselUseCase.Carousel> carouselPublishSubject = PublishSubject.create();
    /**
     * Cached extra recommendation thumbs, prepended to the recommended row. start() and resume()
     * set it to null when the session asks for a refresh, which makes loadRecommendedVideos skip
     * the stale cache.
     */
    private List<RecommendedAdditionalThumb> recommendedAdditionalThumb = new ArrayList<>();
    /**
     * Last non-empty recommendation list. It is kept so getAdditionalRecommendedWidgets can
     * rebuild the row and loadCarousel can build a fallback carousel.
     */
    private List<Video> recommendedVideos = new ArrayList<>();
    /**
     * Videos of the topic at index 0, used by loadCarousel as the second fallback source.
     */
    private List<Video> firstTopicVideos = new ArrayList<>();
    /**
     * Last lesson-reminder state seen, so the carousel reloads only when the state actually
     * changes.
     */
    private int lastLessonReminderState = 0;

    EventLogger eventLogger;


    String siteLanguage;
    boolean isRecommendedWidgetVisible;

    UserLevelUseCase userLevelUseCase;

    TopicListGeneratorUseCase topicListGeneratorUseCase;

    NotificationBadgeUseCase notificationBadge;

    BrowseUxUseCase browseUxUseCase;

    HomeSearchDialogUseCase homeSearchDialogUseCase;

    ThreadExecutorProvider threadExecutorProvider;

    PreferenceRepository preferenceRepository;

    ProgressRepository progressRepository;

    UserSessionRepository userSessionRepository;

    Tracking tracking;

    AnalyticsEventSender eventSender;

    HomeInitialCarouselUseCase homeInitialCarouselUseCase;

    PostExecutionThread postExecutionThread;

    TutorRepository tutorRepository;

    ChatMoreInfoUseCase chatMoreInfoUseCase;

    ContactInformationObservableUseCase contactInformationObservableUseCase;

    LessonCountdownUseCase lessonCountdownUseCase;

    CrashReport crashReport;

    /**
     * Method injection runs after the constructor, so playerTrackingUseCase is not available
     * inside the constructor.
     */
    @Inject
    protected void inject(PlayerTrackingUseCase playerTrackingUseCase) {
        this.playerTrackingUseCase = playerTrackingUseCase;
    }

    @Inject
    protected void injectFeatureKnobUseCase(FeatureKnobUseCase featureKnobUseCase) {
        this.featureKnobUseCase = featureKnobUseCase;
    }

    private PlayerTrackingUseCase playerTrackingUseCase;
    private FeatureKnobUseCase featureKnobUseCase;
    /**
     * The user's level from UserLevelUseCase. A value of 0 means no level and turns sorting off in
     * setUserEnglishLevel.
     */
    private int userEnglishLevel;

    private VocabProgressTestUseCase vocabProgressTestUseCase;

    private VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase;
    WebRTCFeature webRTCFeature;

    /**
     * Only stores dependencies. Nothing is loaded until setView and start are called.
     */
    @Inject
    public HomeInitialTopicTeaserListPresenter(Context context,
                                               CrashReport crashReport,
                                               HomeSearchDialogUseCase homeSearchDialogUseCase,
                                               TopicListGeneratorUseCase topicListGeneratorUseCase,
                                               ProgressRepository progressRepository,
                                               HomeInitialCarouselUseCase homeInitialCarouselUseCase,
                                               PreferenceRepository preferenceRepository,
                                               UserSessionRepository userSessionRepository,
                                               TutorRepository tutorRepository,
                                               EventLogger eventLogger,
                                               ThreadExecutorProvider threadExecutorProvider,
                                               PostExecutionThread postExecutionThread,
                                               AnalyticsEventSender eventSender,
                                               UserLevelUseCase userLevelUseCase,
                                               Tracking tracking,
                                               ChatMoreInfoUseCase chatMoreInfoUseCase,
                                               ContactInformationObservableUseCase contactInformationObservableUseCase,
                                               NotificationBadgeUseCase notificationBadge,
                                               BrowseUxUseCase browseUxUseCase,
                                               LessonCountdownUseCase lessonCountdownUseCase,
                                               VocabProgressTestUseCase vocabProgressTestUseCase,
                                               VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase,
                                               WebRTCFeature webRTCFeature) {
        this.context = context;
        this.homeSearchDialogUseCase = homeSearchDialogUseCase;
        this.topicListGeneratorUseCase = topicListGeneratorUseCase;
        this.progressRepository = progressRepository;
        this.homeInitialCarouselUseCase = homeInitialCarouselUseCase;
        this.userSessionRepository = userSessionRepository;
        this.tutorRepository = tutorRepository;
        this.eventLogger = eventLogger;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.tracking = tracking;
        this.eventSender = eventSender;
        this.preferenceRepository = preferenceRepository;
        this.userLevelUseCase = userLevelUseCase;
        this.chatMoreInfoUseCase = chatMoreInfoUseCase;
        this.contactInformationObservableUseCase = contactInformationObservableUseCase;
        this.notificationBadge = notificationBadge;
        this.browseUxUseCase = browseUxUseCase;
        this.crashReport = crashReport;
        this.lessonCountdownUseCase = lessonCountdownUseCase;
        this.vocabProgressTestUseCase = vocabProgressTestUseCase;
        this.vocabBuilderTrackingUseCase = vocabBuilderTrackingUseCase;
        this.webRTCFeature = webRTCFeature;
    }


    /**
     * Stores the list and sets isInit before loadQueuedTopics runs, so the queued LoadTopic
     * instances find a filled topicList. The view gets the real topic count, replacing the
     * placeholder of 6 set in start(). Errors are only logged, which leaves isInit false and keeps
     * later positions queued.
     */
    private void createTopicListAsync() {
        disposables.add(topicListGeneratorUseCase
                .getSortedTopic()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(topicList -> {
                    this.topicList = topicList;
                    isInit = true;
                    isRecommendedWidgetVisible = true;
                    loadCarousel();
                    view.setTopicCount(this.topicList.size());
                    loadRecentlyAddedVideos();
                    loadQueuedTopics();
                }, e -> {
                    crashReport.logException(e);
                    e.printStackTrace();
                }));
    }

    /**
     * Searches recently added dialogs for the level group of the user's own level, as computed by
     * getLevelGroup.
     */
    private void loadRecentlyAddedVideos() {
        disposables.add(homeSearchDialogUseCase
                .searchRecentlyAddedDialogs(getLevelGroup(userEnglishLevel))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(videos -> view.showRecentlyAddedVideos(videos), e -> {
                    crashReport.logException(e);
                    e.printStackTrace();
                }));
    }

    /**
     * Does nothing when the feature knob hides recommendations. Empty lists are filtered out, so
     * neither the row nor the carousel fallback in recommendedVideos changes for them. Cached
     * extra thumbs, wrapped as VideoEcDialogWrapper, are put in front of the fetched videos; after
     * the row is shown, getAdditionalRecommendedWidgets fetches fresh thumbs and redraws the row a
     * second time.
     */
    private void loadRecommendedVideos() {
        if (!featureKnobUseCase.hideBrowseRecommendedVideos()) {
            recommendedDisposables.add(browseUxUseCase.getHomeRecommendations(0)
                    .filter(list -> list.size() > 0)
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(videos -> {
                                recommendedVideos = new ArrayList<>(videos);
                                List<Video> result = new ArrayList<>(videos);
                                List<VideoEcDialogWrapper> additionalRecommendedVideo = new ArrayList<>();
                                if (recommendedAdditionalThumb != null && recommendedAdditionalThumb.size() > 0) {
                                    for (int i = 0; i < recommendedAdditionalThumb.size(); i++) {
                                        if (!recommendedAdditionalThumb.get(i).isEmpty()) {
                                            additionalRecommendedVideo.add(i, new VideoEcDialogWrapper(recommendedAdditionalThumb.get(i)));
                                        }
                                    }
                                }
                                if (additionalRecommendedVideo.size() > 0) {
                                    result.addAll(0, additionalRecommendedVideo);
                                }
                                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.SHOW_RECOMMENDED_WIDGET);
                                view.showRecommendedVideos(result);
                                getAdditionalRecommendedWidgets();
                            },
                            e -> {
                                crashReport.logException(e);
                                e.printStackTrace();
                            }));
        }
    }

    /**
     * Keeps only non-empty thumbs and collects them into one list. It caches them for the next
     * loadRecommendedVideos and redraws the row as the wrappers followed by recommendedVideos. It
     * also clears the session's refresh flag, so the next start or resume keeps the cache.
     */
    private void getAdditionalRecommendedWidgets() {
        browseUxUseCase.getAdditionalRecommendedWidgets()
                .filter(recommendedAdditionalThumb -> !recommendedAdditionalThumb.isEmpty())
                .toList()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(videos -> {
                    this.recommendedAdditionalThumb = new ArrayList<>(videos);
                    List<Video> wrappers = new ArrayList<>();
                    for (RecommendedAdditionalThumb thumb : videos) {
                        if (!thumb.isEmpty()) {
                            wrappers.add(new VideoEcDialogWrapper(thumb));
                        }
                    }
                    List<Video> result = new ArrayList<>(recommendedVideos);
                    if (wrappers.size() > 0) {
                        result.addAll(0, wrappers);
                    }
                    userSessionRepository.setRefreshRecommended(false);
                    view.showRecommendedVideos(result);
                }, Throwable::printStackTrace);
    }

    /**
     * Merges cached and network progress. A cache error becomes an empty map, so the network
     * result still arrives, and each non-empty map redraws the target row, which can happen twice.
     * Only VideoEcDialogWrapper items without a word thumb are accepted: any other item throws
     * inside the subscriber and ends the subscription. Progress is applied only when it is above
     * 0.
     */
    private void loadVideosProgresses(List<Video> videos, boolean isRecommended) {
        disposables.add(createDialogIdListFromVideoList(videos)
                .flatMap(dialogIdList -> Observable.merge(
                        progressRepository.getDialogProgressFromCache(dialogIdList)
                                .onErrorReturn(e -> new HashMap<>()),
                        progressRepository.getDialogProgress(dialogIdList)))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(dialogProgressMap -> {
                    if (!dialogProgressMap.isEmpty()) {
                        for (Video video : videos) {
                            if (video instanceof VideoEcDialogWrapper && video.getWordThumb() == null) {
                                DialogProgress progress = dialogProgressMap.get(video.getDialogId());
                                if (progress != null && progress.getProgress() != null)
                                    if (progress.getProgress() > 0)
                                        ((VideoEcDialogWrapper) video).setDialogProgress(dialogProgressMap.get(video.getDialogId()));
                            } else {
                                throw new IllegalArgumentException("List<Video> must be of VideoEcDialogWrapper instance.");
                            }
                        }
                        if (isRecommended) {
                            view.showRecommendedVideos(videos);
                        } else {
                            view.showRecentlyAddedVideos(videos);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * One instance per load request, and its constructor starts loading at once. videoListHolder
     * collects videos across level retries for one topic, and requestedLevel records the levels
     * already tried, which nextSortedLevel uses to avoid repeats.
     */
    private class LoadTopic {
        List<Video> videoListHolder = new ArrayList<>();
        HashMap<Integer, Boolean> requestedLevel = new HashMap<>();

        public LoadTopic(int index, int level) {
            loadTopicAt(index, level);
        }

        private void loadTopicAt(int index, int level) {
            // With no topics there is nothing to show, but login or registration timing still ends
            // here.
            if (topicList.isEmpty()) {
                endAuthPerfTracking();
                return;
            }

            // The index must be within topicList, or get throws.
            Topic topic = topicList.get(index);
            if (!loadedTopics.contains(topic)) {
                loadedTopics.add(topic);

                // Searches when the user has no level (userEnglishLevel 0), or when the user has
                // one and the requested level is above 0. Level 0 for a levelled user means
                // nextSortedLevel ran out of candidates. In that case the else branch publishes
                // whatever the holder already has; for example, a user at level 4 whose retries
                // are exhausted gets the videos gathered so far.
                if ((level > 0 && userEnglishLevel > 0) || userEnglishLevel == 0) {
                    disposables.add(homeSearchDialogUseCase
                            .searchDialog(topic, getLevelGroup(level))
                            .subscribeOn(threadExecutorProvider.computationScheduler())
                            .observeOn(postExecutionThread.getScheduler())
                            .subscribe(videos -> {
                                // Position 0 feeds the carousel fallback. The carousel is reloaded
                                // only if the current one is missing or empty.
                                if (index == 0) {
                                    firstTopicVideos = new ArrayList<>(videos);
                                    loadCarouselIfEmpty();
                                }
                                videoListHolder.addAll(videos);
                                // With sorting on and fewer than videoCount videos, the topic is
                                // removed from loadedTopics so the recursive call is not skipped,
                                // and the next level is searched. For example, with videoCount 3
                                // and 2 videos so far, another level is tried.
                                if (sortingEnabled && videoListHolder.size() < videoCount) {
                                    loadedTopics.remove(topic);
                                    loadTopicAt(index, nextSortedLevel(level));
                                } else {
                                    setTopicVideos(topic, index);
                                }
                            }, e -> {
                                crashReport.logException(e);
                                e.printStackTrace();

                                loadedTopics.remove(topic);
                                // On error the topic is released, and a retry happens only for an
                                // HTTP 404 with sorting on, too few videos, and level 0 not yet
                                // recorded. Level 0 in requestedLevel marks that the fallback has
                                // already been reached.
                                if (e instanceof EcException
                                        && ((EcException) e).getCode() == EcException.Code.HTTP_404_NOT_FOUND
                                        && sortingEnabled
                                        && videoListHolder.size() < videoCount
                                        && !requestedLevel.containsKey(0)) {
                                    loadedTopics.remove(topic);
                                    loadTopicAt(index, nextSortedLevel(level));
                                }
                            }));
                } else {
                    // Publishing is scheduled on the post-execution scheduler, so the view is
                    // updated on the same thread as the search branch.
                    Completable.fromCallable(() -> {
                        setTopicVideos(topic, index);
                        return null;
                    }).subscribeOn(postExecutionThread.getScheduler()).subscribe(
                            () -> {
                            },
                            e -> Log.w("HomeInitialTopic", "Unable to set topic videos", e));
                }
            }
        }

        private void loadCarouselIfEmpty() {
            if (currentCarousel == null || currentCarousel.getCount() == 0) loadCarousel();
        }

        /**
         * Copies the holder before clearing it and requestedLevel, so the view gets its own list.
         * The topic is removed from loadedTopics so a later onViewTopicAt for this position can
         * load it again.
         */
        private void setTopicVideos(Topic topic, int index) {
            String title = topic.getTitle();
            List<Video> videoList = new ArrayList<>();
            videoList.addAll(videoListHolder);
            videoListHolder.clear();
            requestedLevel.clear();
            view.setTopicAt(index, title, topic, videoList);
            HomeInitialTopicTeaserListPresenter.this.endAuthPerfTracking();
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.HOME_WITH_RECOMMENDED);
            loadedTopics.remove(topic);
        }

        /**
         * True only when every level returned by the group's getValue is in requestedLevel. An
         * empty level array counts as requested.
         */
        private boolean levelGroupRequested(LevelGroup levelGroup) {
            int[] levels = levelGroup.getValue();
            boolean isLevelGroupRequested = false;

            for (int level : levels) {
                if (!requestedLevel.containsKey(level)) {
                    return isLevelGroupRequested;
                }
            }

            isLevelGroupRequested = true;
            return isLevelGroupRequested;
        }

        /**
         * Stays in the current group while any of its levels is untried. Once the group is fully
         * tried, it moves to the first untried group in a fixed order: from ADVANCED to
         * INTERMEDIATE then BEGINNER, from INTERMEDIATE to ADVANCED then BEGINNER, from BEGINNER
         * to INTERMEDIATE then ADVANCED. It returns ALL when all of those are tried or when the
         * group is any other value.
         */
        private LevelGroup nextSortedLevelGroup(LevelGroup levelGroup) {
            if (levelGroupRequested(levelGroup)) {
                if (levelGroup == LevelGroup.ADVANCED) {
                    if (!levelGroupRequested(LevelGroup.INTERMEDIATE)) {
                        levelGroup = LevelGroup.INTERMEDIATE;
                    } else if (!levelGroupRequested(LevelGroup.BEGINNER)) {
                        levelGroup = LevelGroup.BEGINNER;
                    } else {
                        levelGroup = LevelGroup.ALL;
                    }
                } else if (levelGroup == LevelGroup.INTERMEDIATE) {
                    if (!levelGroupRequested(LevelGroup.ADVANCED)) {
                        levelGroup = LevelGroup.ADVANCED;
                    } else if (!levelGroupRequested(LevelGroup.BEGINNER)) {
                        levelGroup = LevelGroup.BEGINNER;
                    } else {
                        levelGroup = LevelGroup.ALL;
                    }
                } else if (levelGroup == LevelGroup.BEGINNER) {
                    if (!levelGroupRequested(LevelGroup.INTERMEDIATE)) {
                        levelGroup = LevelGroup.INTERMEDIATE;
                    } else if (!levelGroupRequested(LevelGroup.ADVANCED)) {
                        levelGroup = LevelGroup.ADVANCED;
                    } else {
                        levelGroup = LevelGroup.ALL;
                    }
                } else {
                    levelGroup = LevelGroup.ALL;
                }
            }

            return levelGroup;
        }


        /**
         * Records the level just tried, then picks the next one. The group comes from the user's
         * own level, not from the argument, so the search stays in the user's group until that
         * group is fully requested. The result 0 means no candidate is left, and loadTopicAt then
         * publishes what it has.
         */
        private int nextSortedLevel(int level) {
            requestedLevel.put(level, true);
            LevelGroup oldLevelGroup = LevelGroup.getMajorLevel(userEnglishLevel);
            LevelGroup nextLevelGroup = nextSortedLevelGroup(oldLevelGroup);

            if (nextLevelGroup == LevelGroup.ALL) {
                return 0;
            }
            //when switching to another level group, return its first level (last level when moving down) if not yet requested.
            if (nextLevelGroup != LevelGroup.getMajorLevel(level)) {
                if (oldLevelGroup.ordinal() > nextLevelGroup.ordinal()) {
                    if (!requestedLevel.containsKey(nextLevelGroup.getLastLevelId())) {
                        return nextLevelGroup.getLastLevelId();
                    }
                } else {
                    if (!requestedLevel.containsKey(nextLevelGroup.getFirstLevelId())) {
                        return nextLevelGroup.getFirstLevelId();
                    }
                }
            }

            //otherwise step to (currentLevel-1) or (currentLevel+1), wrapping within the group, if not yet requested.
            int nextLevel;
            // Steps downward for a level-seven user or when moving to a lower-ordinal group,
            // wrapping from the group's first level to its last; otherwise it steps upward,
            // wrapping from last to first. For example, stepping up from level 3 gives 4 unless 3
            // is the group's last level.
            if ((isLevelSeven) || (oldLevelGroup.ordinal() > nextLevelGroup.ordinal()) ){
                if (level == nextLevelGroup.getFirstLevelId()) {
                    nextLevel = nextLevelGroup.getLastLevelId();
                } else {
                    nextLevel = level - 1;
                }
            } else {
                if (level == nextLevelGroup.getLastLevelId()) {
                    nextLevel = nextLevelGroup.getFirstLevelId();
                } else {
                    nextLevel = level + 1;
                }
            }

            // The candidate must be untried and within 1 to 7. For example, if level 4 was already
            // requested, the step from 3 returns 0 instead.
            if ((!requestedLevel.containsKey(nextLevel)) && (nextLevel <= 7 && nextLevel > 0)) {
                return nextLevel;
            }
            return 0;
        }


        /**
         * Same merge of cached and network progress as loadVideosProgresses. It redraws one topic
         * row with its given key and position, and each non-empty progress map causes a redraw.
         */
        private void loadProgressOfVideos(
                final int sectionPos,
                final String key,
                Topic topic, List<Video> videos) {

            Observable<List<Long>> shortDialogIdList$ = createDialogIdListFromVideoList(videos);

            Observable<Map<Long, DialogProgress>> shortDialogProgress$ = shortDialogIdList$
                    .flatMap(dialogIdList -> Observable.merge(
                            progressRepository.getDialogProgressFromCache(dialogIdList)
                                    .onErrorReturn(e -> new HashMap<>()),
                            progressRepository.getDialogProgress(dialogIdList)));

            shortDialogProgress$
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(dialogProgressMap -> {
                        if (!dialogProgressMap.isEmpty()) {
                            for (Video video : videos) {
                                if (video instanceof VideoEcDialogWrapper && video.getWordThumb() == null) {
                                    DialogProgress progress = dialogProgressMap.get(video.getDialogId());
                                    if (progress != null && progress.getProgress() != null)
                                        if (progress.getProgress() > 0)
                                            ((VideoEcDialogWrapper) video).setDialogProgress(dialogProgressMap.get(video.getDialogId()));
                                } else {
                                    throw new IllegalArgumentException("List<Video> must be of VideoEcDialogWrapper instance.");
                                }
                            }
                            view.setTopicAt(sectionPos, key, topic, videos);
                        }
                    }, Throwable::printStackTrace);
        }

    }

    /**
     * With sorting on, the exact group for the level is used; otherwise the major group. Sorting
     * is off only when the user level is 0, so a user without a level is always mapped through
     * getMajorLevel.
     */
    private LevelGroup getLevelGroup(int level) {
        if (sortingEnabled) {
            return LevelGroup.getLevelGroup(level);
        } else {
            return LevelGroup.getMajorLevel(level);
        }
    }

    /**
     * Deferred with fromCallable so the list is built on the subscribeOn scheduler of the caller.
     * Items with a word thumb have no dialog progress and are left out.
     */
    private Observable<List<Long>> createDialogIdListFromVideoList(List<Video> videoList) {
        return Observable.fromCallable(() -> {
            List<Long> dialogIds = new ArrayList<>();
            for (Video video : videoList) {
                if (video.getWordThumb() == null) {
                    dialogIds.add(video.getDialogId());
                }
            }
            return dialogIds;
        });
    }

    /**
     * Both flags are recomputed by setUserEnglishLevel on every start and every authenticated
     * resume.
     */
    boolean isLevelSeven;
    boolean sortingEnabled;

    /**
     * Loads each queued position at the user's level and then empties the queue, so no position is
     * loaded twice from it.
     */
    private void loadQueuedTopics() {
        int size = topicQueue.size();
        for (int i = 0; i < size; i++) {
            new LoadTopic(topicQueue.get(i), userEnglishLevel);
        }
        topicQueue.clear();

        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.HOME_WITH_RECOMMENDED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.HIDE_COMPLETED_VIDEO);
    }

    @Override
    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * Level-test slides branch on session status. A completed test opens its report and marks
     * notifications seen. An unscheduled, cancelled or missed test, when chat is enabled for the
     * carousel, checks staff presence first. Any other case opens the scheduler with the slide's
     * session and tutor and sends analytics for a scheduled test without contact details or an
     * unscheduled one.
     */
    @Override
    public void onCarouselClick(HomeInitialCarouselUseCase.CarouselSlide slide) {
        // slide types: 0 = video, 1 = level test, 2 = level info
        switch (slide.getType()) {
            case 0:
                HomeInitialCarouselUseCase.CarouselVideoSlide videoSlide = (HomeInitialCarouselUseCase.CarouselVideoSlide) slide;
                long dialogId = videoSlide.getVideo().getDialogId();
                createPlayerTracking(TrackingEventConstants.CTX_CAROUSEL, dialogId);
                view.navigateToVideoPlayer(dialogId, EventLocation.CAROUSEL);
                break;
            case 1:
                HomeInitialCarouselUseCase.CarouselLevelTestSlide levelTestSlide = (HomeInitialCarouselUseCase.CarouselLevelTestSlide) slide;
                if (levelTestSlide.getStatus() == EcConstants.SessionStatus.COMPLETED) {
                    tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.REPORT);
                    view.navigateToLessonReport(levelTestSlide.getSessionId());
                    notificationBadge.updateAllAsSeen();
                } else {
                    boolean isPendingRequest = levelTestSlide.getStatus() == EcConstants.SessionStatus.UNSCHEDULED
                            || levelTestSlide.getStatus() == EcConstants.SessionStatus.CANCELLED
                            || levelTestSlide.getStatus() == EcConstants.SessionStatus.MISSED;
                    if (isPendingRequest && chatMoreInfoUseCase.showChatFromCarousel()) {
                        // A null or zero staff count means no chat, and the scheduler is opened
                        // with no session or tutor.
                        Disposable chatCarouselDisposable =
                                tutorRepository.getChatPresentStaffCount()
                                        .map(staffCount -> staffCount != null && staffCount > 0)
                                        .subscribeOn(threadExecutorProvider.ioScheduler())
                                        .observeOn(postExecutionThread.getScheduler())
                                        .subscribe(showChat -> {
                                            if (showChat) {
                                                view.showChatFromCarousel();
                                            } else {
                                                view.navigateToLevelTestScheduler(null, null);
                                            }
                                        }, e -> {
                                            crashReport.logException(e);
                                            e.printStackTrace();
                                        });

                        disposables.add(chatCarouselDisposable);
                    } else {
                        view.navigateToLevelTestScheduler(levelTestSlide.getSessionId(), levelTestSlide.getTutorId());
                        if (levelTestSlide.getStatus() == EcConstants.SessionStatus.SCHEDULED) {
                            if (!levelTestSlide.hasContactDetails()) {
                                eventSender.sendEvent("TutorSession",
                                        "Click",
                                        EcGaEventsUtil.getNoContactDetailCarouselSlideEvent("Carousel",
                                                EcConstants.SessionType.LT.name()),
                                        EcGaEventsUtil.getGaEventTimeStamp());
                            }
                        } else if (levelTestSlide.getStatus() == EcConstants.SessionStatus.UNSCHEDULED) {
                            eventSender.sendEvent("TutorSession",
                                    "Click",
                                    EcGaEventsUtil.getTutorSessionEvent(EcConstants.SessionType.LT.name(),
                                            String.valueOf(EcConstants.PROMOTIONAL_SLIDE.CUSTOMIZED_PLAN.getValue()),
                                            levelTestSlide.getStatus().name()),
                                    EcGaEventsUtil.getGaEventTimeStamp());
                        }
                    }
                }
                break;
            case 2:
                onLevelInfoPanelClick();
                break;
        }
    }


    /**
     * Before the topic list has arrived, positions are queued and later loaded by
     * loadQueuedTopics.
     */
    @Override
    public void onViewTopicAt(int position) {
        if (isInit) {
            new LoadTopic(position, userEnglishLevel);
        } else {
            topicQueue.add(position);
        }
    }

    @Override
    public void onVideoClick(Video video) {
        createPlayerTracking(TrackingEventConstants.CTX_HOME, video.getDialogId());
        view.navigateToVideoPlayer(video.getDialogId(), video.isRecommended() ? EventLocation.RECOMMENDED_ACTION : EventLocation.HOME);
    }

    /**
     * Without an account the vocabulary builder starts with an empty class list.
     */
    @Override
    public void onVBClick() {
        Account account = userSessionRepository.getCurrentUserAccount();
        List<Long> classIdList = new ArrayList<>();
        if (account != null) {
            classIdList = account.getStudentClassIds();
        }
        view.startVocabBuilder(classIdList);
    }

    /**
     * Does nothing without a non-empty account. Load tracking starts before the quiz request;
     * after the quiz is shown, the performance data is set, and only then is tracking stopped and
     * synced. On failure the view shows an error and refreshes the list.
     */
    @Override
    public void onVPTClick(VocabProgressTestWidgetModel model) {
        Account account = userSessionRepository.getCurrentUserAccount();
        if (account != null && !account.isEmpty()) {
            vocabBuilderTrackingUseCase.setCurrentScreen(VocabScreen.VPT_QUIZ);
            vocabBuilderTrackingUseCase.setLoadContext("Home");
            vocabBuilderTrackingUseCase.startTrackingLoadingPerformance();

            disposables.add(vocabProgressTestUseCase.generateQuiz(account.getAccountId(), model.getClassTestExamId())
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(quizModel -> {
                                quizModel.setClassTestName(model.getClassTestName());
                                quizModel.setWordListTypeName(model.getWordListName());
                                view.startVPT(quizModel);
                                vocabBuilderTrackingUseCase.setVocabLoadingPerformanceData(generateVPTPerformanceData(quizModel, model));
                                vocabBuilderTrackingUseCase.stopTrackingLoadingPerformance();
                                vocabBuilderTrackingUseCase.syncLoadingPerformanceData();
                            },
                            e -> {
                                e.printStackTrace();
                                view.showFailedToGenerateQuiz();
                                view.refreshList();
                            }));
        }
    }

    /**
     * Combines ids from the generated quiz, the widget model and the VPT endpoint config. The word
     * count is the number of quiz words.
     */
    private VocabPerformanceData generateVPTPerformanceData(ClassQuizModel model, VocabProgressTestWidgetModel widgetModel) {
        EndPointConfig config = new VPTEndPointConfig();
        VocabPerformanceData performanceData = new VocabPerformanceData();
        performanceData.setVocabPerformanceQuizType(VocabPerformanceQuizType.VOCAB_PROGRESS_TEST);
        performanceData.setWordListTypeId(model.getWordListTypeId());
        performanceData.setModeIds(widgetModel.getQuizTypeIds());
        performanceData.setWordCount(model.getQuizWords().size());
        performanceData.setActivityId(config.getActivityId());
        performanceData.setActivityTypeId(config.getActivityTypeId());
        performanceData.setClassId(widgetModel.getClassId());
        performanceData.setClassExamId(model.getClassExamId());
        performanceData.setQuizStepId(model.getQuizStepId());
        return performanceData;
    }

    /**
     * Creates the player tracking entry before navigation, so it exists when the player opens.
     */
    private void createPlayerTracking(String context, long dialogId) {
        PlayerPerformanceData trackingData = new PlayerPerformanceData();
        trackingData.setContext(context);
        trackingData.setDialogID(dialogId);
        playerTrackingUseCase.create(trackingData);
    }

    /**
     * Must be called before start(), which uses the view straight away.
     */
    @Override
    public void setView(HomeInitialTopicTeaserListContract.View view) {
        this.view = view;
    }

    /**
     * Sets the user level first, because the topic and recently added searches read
     * userEnglishLevel and sortingEnabled. The view shows 6 placeholder topics until the real
     * count arrives. The carousel subscriber is attached last; a PublishSubject delivers only
     * values emitted after subscription, and loadCarousel's 700 ms debounce delays its first
     * emission.
     */
    @Override
    public void start() {
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.HIDE_COMPLETED_VIDEO);
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.SHOW_RECOMMENDED_WIDGET);
        setUserEnglishLevel();
        view.setTopicCount(6);
        Account account = userSessionRepository.getCurrentUserAccount();
        if (account != null) {
            siteLanguage = account.getSiteLanguage();
        }
        if (userSessionRepository.shouldRefreshRecommended()) {
            recommendedAdditionalThumb = null;
        }
        tracking.startCarouselRecord();
        loadRecommendedVideos();
        createTopicListAsync();
        observedContactInfo();
        observedUpdateAccount();
        if (webRTCFeature.isEnabled()) {
            observeLessonReminderState();
        }
        setupObserverForNewCarousel();
    }

    /**
     * The only writer of currentCarousel. Each carousel from loadCarousel is stored and then shown
     * on the post-execution scheduler.
     */
    private void setupObserverForNewCarousel() {
        disposables.add(
                carouselPublishSubject.subscribeOn(threadExecutorProvider.computationScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(carousel -> {
                                   this.currentCarousel = carousel;
                                   view.showCarousel(carousel);
                               },
                               Throwable::printStackTrace));
    }

    /**
     * The 700 ms debounce keeps only the last carousel of a burst. An empty result never replaces
     * a non-empty current carousel; for example, with 3 slides shown and 0 returned, the current
     * one is emitted again. Otherwise an empty result is rebuilt from recommendedVideos, then from
     * firstTopicVideos, and only if both are empty is the empty carousel emitted.
     */
    private void loadCarousel() {

        disposables.add(homeInitialCarouselUseCase.getCarouselToDisplay()
                .debounce(700, TimeUnit.MILLISECONDS)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .flatMap(carousel -> {
                    if (currentCarousel != null && currentCarousel.getCount() > 0 && carousel.getCount() == 0) {
                        /**
                         * Don't replace carousel with empty variant
                         */
                        return Observable.just(currentCarousel);
                    }

                    if (carousel.getCount() == 0 && recommendedVideos.size() > 0) {
                        return homeInitialCarouselUseCase.getCarouselToDisplayBasedOnVideos(recommendedVideos);
                    }

                    if (carousel.getCount() == 0 && firstTopicVideos.size() > 0) {
                        return homeInitialCarouselUseCase.getCarouselToDisplayBasedOnVideos(firstTopicVideos);
                    }
                    return Observable.just(carousel);
                })
                .subscribe(carousel -> {
                           carouselPublishSubject.onNext(carousel);
                       },
                       e -> {
                           crashReport.logException(e);
                           e.printStackTrace();
                       }));
    }

    /**
     * Level 0 turns level sorting off, so searches use the major group and LoadTopic never retries
     * other levels.
     */
    private void setUserEnglishLevel() {
        userEnglishLevel = userLevelUseCase.getUserLevel();
        sortingEnabled = true;
        isLevelSeven = userEnglishLevel == 7;

        if (userEnglishLevel == 0) {
            userEnglishLevel = 0;
            sortingEnabled = false;
        }
    }

    /**
     * Clears every subscription set and sets isInit back to false, so topic requests made after
     * this are queued rather than loaded.
     */
    @Override
    public void destroy() {
        isInit = false;
        accountUpdateDisposables.clear();
        recommendedDisposables.clear();
        disposables.clear();
        countdownDisposables.clear();
        if (recommendedAdditionalThumb != null) {
            recommendedAdditionalThumb.clear();
        }
    }

    /**
     * Runs the whole start sequence again, including the user level, recommendations, topic list
     * and observers.
     */
    @Override
    public void refresh() {
        start();
    }

    @Override
    public void onLevelInfoPanelClick() {
        eventSender.sendEvent("LevelConfirmation",
                "Click",
                EcGaEventsUtil.getSelectedLevelEvent(userLevelUseCase.getUserLevel()),
                EcGaEventsUtil.getGaEventTimeStamp());
        view.showSettings();
    }

    /**
     * Reloads only for an authenticated user coming back from pause(). Recommendations, carousel,
     * recently added videos and all topics are fetched again, and the account observer is
     * restarted because pause() cleared it.
     */
    @Override
    public void resume() {
        if (userSessionRepository.isAuthenticated()) {
            setUserEnglishLevel();
            if (isFromPause) {
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.SHOW_RECOMMENDED_WIDGET);
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.HIDE_COMPLETED_VIDEO);
                observedUpdateAccount();
                if (userSessionRepository.shouldRefreshRecommended()) {
                    recommendedAdditionalThumb = null;
                }
                loadRecommendedVideos();
                loadCarousel();
                loadRecentlyAddedVideos();
                reloadTopics();
                isFromPause = false;
                view.hideLevelInfoPanel();
            }
        }
    }

    /**
     * Stores the visibility and always hides the level info panel.
     */
    @Override
    public void visibilityHint(boolean isVisible) {
        this.isVisible = isVisible;
        view.hideLevelInfoPanel();
    }


    private void sendLevelConfirmationCarouselEvent() {
        eventSender.sendEvent("LevelConfirmation",
                "Start",
                EcGaEventsUtil.getSelectedLevelEvent(userLevelUseCase.getUserLevel()),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Creates a LoadTopic for every index on the computation scheduler; each instance schedules
     * its own search. Completion ends the HIDE_COMPLETED_VIDEO record started in resume().
     */
    private void reloadTopics() {
        Completable.fromCallable(() -> {
            for (int i = 0; i < topicList.size(); i++) {
                new LoadTopic(i, userEnglishLevel);
            }

            return Model.IRRELEVANT_VALUE;
        }).subscribeOn(threadExecutorProvider.computationScheduler()).
                observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.HIDE_COMPLETED_VIDEO), e -> {
                    crashReport.logException(e);
                    e.printStackTrace();
                });
    }

    /**
     * Clears only the account-update subscription; other streams keep running. Setting isFromPause
     * makes the next resume reload everything.
     */
    @Override
    public void pause() {
        accountUpdateDisposables.clear();
        isFromPause = true;
        tracking.cleanRecords("LevelTestCarouselPerformance");
    }


    /**
     * Ends the registration or login timing records depending on how the session began. The
     * newly-registered flag is then cleared, so later calls end only the login records.
     */
    private void endAuthPerfTracking() {
        if (userSessionRepository.isNewlyRegistered()) {
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION);
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION_FB);
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION_GOOGLE);
        } else {
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_EMAIL);
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_FB);
            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_GOOGLE);
        }
        userSessionRepository.setIsNewlyRegistered(false);
    }

    /**
     * Each contact information update reloads the carousel.
     */
    private void observedContactInfo() {
        disposables.add(contactInformationObservableUseCase.getContactInfoUpdate().subscribe(contactInfo -> loadCarousel(), Throwable::printStackTrace));
    }

    /**
     * Clears the set before subscribing, so repeated calls keep only one subscription. Reminder
     * states are debounced by 500 ms, and the carousel is reloaded only when the state differs
     * from the last one seen.
     */
    private void observeLessonReminderState() {
        countdownDisposables.clear();
        countdownDisposables.add(lessonCountdownUseCase
                .lessonReminderStateChange()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    if (lastLessonReminderState != state) {
                        lastLessonReminderState = state;
                        loadCarousel();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Clears first so start and resume do not stack subscriptions. Account changes are debounced
     * by 500 ms before each carousel reload.
     */
    private void observedUpdateAccount() {
        accountUpdateDisposables.clear();
        accountUpdateDisposables.add(userSessionRepository.getAccountUpdates()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(account -> loadCarousel(), Throwable::printStackTrace));
    }

    /**
     * Returns 3 while the recommended widget is visible; otherwise 1 for a user without a level
     * and 2 for one with a level.
     */
    private int getLevelPanelVariant() {
        if (isRecommendedWidgetVisible) {
            return 3;
        } else {
            return userLevelUseCase.getUserLevel() == 0 ? 1 : 2;
        }
    }
}
