/*
 * Drives a paged list of dialogs for one browse tab, either as recommendations or as a topic
 * search by difficulty. setView and setListDetails must run before start, because start and load
 * use view and param without null checks. start reads the user level, picks a starting level for
 * non-recommended tabs, loads the first page and subscribes to progress changes. Every search and
 * recommendation result arrives in GetDialogListObservableSubscriber, which buffers it in
 * dialogListHolder and shows it on the main looper. Scrolling then asks for the next page, or for
 * the next level when sorting is on, guarded by the stop, onProgress and levelEnded flags.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerPerformanceData;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogQueryParam;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BrowseItemPresenter implements BrowseItemContract.UserActionListener {

    /**
     * These are source-only int constants for the result of getFilter, placing the tab's level
     * range relative to the user's group. LOWER means the tab lies below it, so loading starts at
     * the tab's last level. HIGHER means it lies above, so loading starts at its first level.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Filter {
        int LOWER = -1;
        int EQUAL = 0;
        int HIGHER = 1;
    }

    private static final String TAG = "BrowseItemPresenter";

    private Context context;

    private GetDialogListUseCase getDialogList;

    private GetDialogListProgressUseCase getDialogListProgress;

    private VideoProgressUpdaterObservableUseCase videoProgressUpdaterObservableUseCase;

    private HomeContract.View homeView;

    private DialogQueryParam param;

    /**
     * Holds the progress-change subscription from observedOnDialogProgress; destroy clears it.
     */
    private CompositeDisposable dialogProgressDisposable = new CompositeDisposable();

    private CompositeDisposable browsItemDisposable = new CompositeDisposable();

    /**
     * Maps each level id of the tab to whether it has been requested yet. setListDetails fills it
     * with false, getLevel sets an entry to true when a sorted request goes out, and
     * nextSortedLevel stops once it wraps onto an entry that is already true.
     */
    private Map<Integer, Boolean> requestedLevel = new HashMap<>();

    /**
     * stop ends all scroll loading, onProgress marks a request in flight, levelEnded marks the
     * current level as exhausted, isRefresh makes the next display replace the list, and
     * isLevelSeven makes the level walk go downward.
     */
    private boolean stop, onProgress, levelEnded, isRefresh, isLevelSeven;

    boolean sortingEnabled;

    int filter;

    private BrowseItemContract.View view;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * page counts from 0 within the current level. nextLevel is the level queried when sorting is
     * on.
     */
    private int page, userLevel, nextLevel;

    private boolean fromPause;

    /**
     * Collects results across short first pages, so several levels can be shown as one batch.
     */
    List<DialogModel> dialogListHolder = new ArrayList<>();

    private Tracking newRelicTracking;

    private CrashReport crashReport;

    /**
     * This is the id of the last clicked dialog, and 0 means none. resume reloads its progress
     * once and then resets it.
     */
    private long dialogId = 0;

    private PlayerTrackingUseCase playerTrackingUseCase;

    ThreadExecutorProvider threadExecutorProvider;

    PostExecutionThread postExecutionThread;

    private UserLevelUseCase userLevelUseCase;

    private BrowseUxUseCase browseUxUseCase;

    @Inject
    public BrowseItemPresenter(Context context, GetDialogListUseCase getDialogList,
                               GetDialogListProgressUseCase getDialogListProgress,
                               UserLevelUseCase userLevelUseCase,
                               VideoProgressUpdaterObservableUseCase videoProgressUpdaterObservableUseCase,
                               HomeContract.View homeView,
                               BrowseUxUseCase browseUxUseCase,
                               ThreadExecutorProvider threadExecutorProvider,
                               PostExecutionThread postExecutionThread,
                               Tracking newRelicTracking,
                               CrashReport crashReport) {
        this.context = context;
        this.getDialogList = getDialogList;
        this.getDialogListProgress = getDialogListProgress;
        this.videoProgressUpdaterObservableUseCase = videoProgressUpdaterObservableUseCase;
        this.homeView = homeView;
        this.newRelicTracking = newRelicTracking;
        this.crashReport = crashReport;
        this.userLevelUseCase = userLevelUseCase;
        this.browseUxUseCase = browseUxUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Inject
    protected void inject(PlayerTrackingUseCase playerTrackingUseCase) {
        this.playerTrackingUseCase = playerTrackingUseCase;
    }

    @Override
    public void setListDetails(DialogQueryParam param) {
        // Recommended tabs track no levels, so requestedLevel stays empty for them.
        this.param = param;

        if (!param.isRecommended()) {
            for (int level : param.getDifficultyLevel().getValue()) {
                requestedLevel.put(level, false);
            }
        }
    }

    @Override
    public void load() {
        // onProgress is cleared only in onComplete or onError, and onListScrolled ignores scrolls
        // while it is set.
        onProgress = true;

        // The full startup loader appears only for the first page. Later pages use the list loader
        // that onListScrolled shows.
        if (page == 0) {
            view.showStartUpLoader();
        }

        if (param.isRecommended()) {
            if (page == 0) {
                displayMyWordsOrSearchWidget();
            }

            displayBrowseRecommendations();
        } else {
            // Recently added lists search across all topics by passing a null topic. The page size
            // of 25 matches the threshold in determineLimit, so the two must change together.
            getDialogList.search(!param.isRecentlyAdded() ? param.getTopicId() : null,
                    param.getSortBy(), getLevel(), page, 25);
            getDialogList.execute(new GetDialogListObservableSubscriber());
        }
    }

    @Override
    public void displayMyWordsOrSearchWidget() {
            // The widget is built on the computation scheduler and delivered on the post-execution
            // thread, and errors are only printed.
            browsItemDisposable.add(browseUxUseCase.getMyWordsOrSearchWidget()
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(myWordsThumb -> view.setMyWordThumb(myWordsThumb),
                            Throwable::printStackTrace));
    }

    @Override
    public void displayBrowseRecommendations() {
        // Recommendations reuse the same subscriber as the search, so paging and loader handling
        // behave the same. The final flag is true only on the first page.
        browseUxUseCase.getBrowseRecommendations(new GetDialogListObservableSubscriber(), page,
                page == 0);
    }

    /**
     * With sorting on, this marks nextLevel as requested and narrows the query to that level's
     * group. For example, nextLevel 5 sets requestedLevel[5] to true and queries
     * LevelGroup.getLevelGroup(5). Without sorting, the whole tab's group is queried.
     */
    private LevelGroup getLevel() {
        if (sortingEnabled) {
            requestedLevel.put(nextLevel, true);
            return LevelGroup.getLevelGroup(nextLevel);
        } else {
            return param.getDifficultyLevel();
        }
    }

    @Override
    public void next() {
        // page is raised before load, which is why nextSortedLevel sets it to -1 to reach page 0
        // of a new level.
        page++;
        load();
    }

    //Load videos level by level, starting at the user's level and wrapping around
    //within the selected difficulty until every level has been requested
    private void nextSortedLevel() {
        //Go to the next level braching.
        if (levelEnded) {

            //if user is in level 7
            //order should be descending from last to the first
            //7 6 5 4 3 2 1
            if (isLevelSeven) {
                // Level 7 users walk downward, wrapping from the first level to the last.
                if (nextLevel == param.getDifficultyLevel().getFirstLevelId()) {
                    nextLevel = param.getDifficultyLevel().getLastLevelId();
                } else {
                    // For example, a level 7 user in a tab of levels 4 to 6 starts at 6 and goes
                    // on to 5 and then 4. The walk then wraps to 6, which is already requested, so
                    // loading stops.
                    nextLevel--;
                }
            } else {
                //after the last level continue with the first one
                if (nextLevel == param.getDifficultyLevel().getLastLevelId()) {
                    // For example, with first level 4, last level 6 and the user at 5, levels go
                    // 5, 6, 4. Then 5 is already requested and loading stops.
                    nextLevel = param.getDifficultyLevel().getFirstLevelId();
                } else {
                    nextLevel++;
                }
            }

            //stop! There is nothing to load, just hide the loader
            if (requestedLevel.get(nextLevel)) {
                // Once stop is set, onListScrolled sends no further requests until refresh clears
                // it.
                stop = true;
                view.hideListLoader();
                return;
            }

            //Reset load as if you will request to the server the first page of the next level
            levelEnded = false;
            // The -1 becomes 0 in next(), so load shows the startup loader, and onNext treats the
            // reply as a first page of its level.
            page = -1;
        }

        next();

    }

    @Override
    public void refresh() {
        // isRefresh is passed to the next displayList call and cleared right after it.
        stop = false;
        isRefresh = true;
        page = 0;
        load();
    }

    @Override
    public void onListScrolled(int firstVisible, final int total) {
        // The check runs later on the main looper, in the same queue as the posted onNext
        // handling, so both read and write the flags in order.
        handler.post(() -> {
            //if limit is reached no request will be sent to the server
            if (stop || onProgress) {
                return;
            }

            //if items lesser than 5 has reach the view, then do load next page
            if (firstVisible <= (total + 4)) {
                view.showListLoader();
                if (sortingEnabled) {
                    nextSortedLevel();
                } else {
                    next();
                }
            }
        });
    }

    @Override
    public void onCompletedAllVideos() {
        // The "all" tab label is the default, and each known group replaces it with its own label.
        // For example, an INTERMEDIATE tab with topic name X formats the intermediate label
        // followed by " X" into the completed message. Nothing is shown when the tab has no
        // difficulty level.
        String topic = context.getResources().getString(R.string.browse_all_tab);
        LevelGroup level = param.getDifficultyLevel();
        if (level != null) {
            switch (level) {
                case BEGINNER:
                    topic = context.getResources().getString(R.string.browse_beginner_tab);
                    break;
                case INTERMEDIATE:
                    topic = context.getResources().getString(R.string.browse_intermediate_tab);
                    break;
                case ADVANCED:
                    topic = context.getResources().getString(R.string.browse_advanced_tab);
                    break;
                default:
                    break;
            }
            String appendedTopic = topic.concat(" ").concat(param.getTopicName());
            view.showAlreadyCompletedAllVideos(context.getString(R.string.completed_all_videos_message, appendedTopic));
        }
    }


    @Override
    public void dialogClicked(long id, int drillCount) {
        PlayerPerformanceData data = new PlayerPerformanceData(); // Player Performance Tracking
        data.setContext(TrackingEventConstants.CTX_BROWSE);
        data.setDialogID(id);

        // The tracking record is created before navigation, tagged with the browse context and the
        // dialog id.
        playerTrackingUseCase.create(data);

        // The id is stored so that resume can pick up the progress this dialog gained in the
        // player.
        dialogId = id;
        homeView.navigateToVideoPlayer(id, null, new ThumbSelectionGaParams(EventLocation.BROWSE_DRILL, drillCount));
    }

    @Override
    public void setView(BrowseItemContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // The user level is read on every start. It feeds both the level walk and the starting
        // level chosen below.
        userLevel = userLevelUseCase.getUserLevel();
        if (!param.isRecommended()) {

            //prioritize levels starting from the user's level
            sortingEnabled = true;

            //load default levels
            if (userLevel == 0)
                sortingEnabled = false;
            // A level 7 user walks the levels downward in nextSortedLevel, and every other user
            // walks upward.
            isLevelSeven = userLevel == 7;

            filter = getFilter(param.getDifficultyLevel(), userLevel);

            // Example: a user at 5 in a tab whose group contains 5 starts at 5. If the tab lies
            // below the user, loading starts at its last level, and if it lies above, at its first
            // level.
            if (filter == Filter.EQUAL) {
                nextLevel = userLevel;
            } else if (filter == Filter.LOWER) {
                nextLevel = param.getDifficultyLevel().getLastLevelId();
            } else if (filter == Filter.HIGHER) {
                nextLevel = param.getDifficultyLevel().getFirstLevelId();
            }
        }
        load();

        // Progress changes are observed only after the first load has been issued.
        observedOnDialogProgress();
    }

    private void observedOnDialogProgress() {
        dialogProgressDisposable.add(videoProgressUpdaterObservableUseCase.getDialogProgressChanges()
                .subscribe(
                        dialogProgressModel -> {
                            // Dialogs that are in progress or completed leave the browse list, and
                            // all others only have their progress updated in place.
                            if (dialogProgressModel.isInProgress() || dialogProgressModel.isCompleted()) {
                                view.removeListItem(dialogProgressModel.getDialogId());
                            } else {
                                view.updateDialogProgress(dialogProgressModel.getDialogId(), dialogProgressModel);
                            }
                        },
                        Throwable::printStackTrace));
    }

    @Override
    public void destroy() {
        // Clears the use-case subscriptions and the progress stream. The recommendation use case
        // is cleared only for recommended tabs.
        getDialogList.clear();
        getDialogListProgress.clear();
        dialogProgressDisposable.clear();

        if (param.isRecommended()) {
            browseUxUseCase.clear();
        }
    }

    @Override
    public void resume() {
        // The widget is refreshed only when the user returns from a pause on a recommended tab.
        if (fromPause && param.isRecommended()) {
            displayMyWordsOrSearchWidget();
        }
        if (dialogId > 0) {
            // doAfterTerminate resets dialogId to 0 on success or error, so each click triggers at
            // most one reload. Progress that is in progress or completed is pushed into the shared
            // stream, and observedOnDialogProgress turns it into a list removal.
            getDialogListProgress.loadDialogProgressById(dialogId)
                    .doAfterTerminate(() -> dialogId = 0)
                    .subscribe(dialogProgressModel -> {
                                if (dialogProgressModel != null && (dialogProgressModel.isCompleted() || dialogProgressModel.isInProgress())) {
                                    videoProgressUpdaterObservableUseCase.newDialogProgress(dialogProgressModel);
                                }
                            }
                            , Throwable::printStackTrace);
        }
        fromPause = false;
    }


    @Override
    public void pause() {
        fromPause = true;
    }

    /**
     * A page with fewer than 25 results means the source is exhausted. With sorting on, only the
     * current level is marked done, so the next scroll moves to another level. Otherwise loading
     * stops, except on recommended tabs. For example, 10 sorted results set levelEnded, while 10
     * recommended results change nothing.
     */
    private void determineLimit(int size) {
        //stop if results are less than to the requested page limit
        if (size < 25) {
            if (sortingEnabled) {
                levelEnded = true;
            } else if (!param.isRecommended()) {
                stop = true;
            }
        }
    }

    private void retrievedDialogProgress(List<DialogModel> list) {
        // Looks up progress for the given dialogs, hands the id-to-progress map to the view, and
        // reports errors to crash reporting.
        getDialogListProgress.getProgress(list, true)
                .execute(new DefaultObservableSubscriber<Map<Long, DialogProgressModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        crashReport.logException(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Map<Long, DialogProgressModel> progressModels) {
                        view.updateProgress(progressModels);
                    }
                });
    }

    /**
     * ALL always gives EQUAL. Otherwise, for example, a user whose group ends above the tab's last
     * level gets LOWER.
     */
    public static int getFilter(LevelGroup param, int userLevel) {
        // The user's group comes from getMajorLevel, and only the last level ids of the two groups
        // are compared.
        LevelGroup userGroup = LevelGroup.getMajorLevel(userLevel);
        if (param == LevelGroup.ALL) {
            return Filter.EQUAL;
        }

        if (userGroup == param) {
            return Filter.EQUAL;
        } else {
            // Equal last level ids count as HIGHER.
            return userGroup.getLastLevelId() > param.getLastLevelId() ? Filter.LOWER : Filter.HIGHER;
        }
    }

    @VisibleForTesting
    void allowScroll() {
        // Puts the state in place as if a level had just ended with nothing in flight, so the next
        // scroll goes through nextSortedLevel.
        levelEnded = true;
        stop = false;
        onProgress = false;
        sortingEnabled = true;
    }

    /**
     * Handles every list result, from the search and from recommendations alike, and updates the
     * paging flags and loaders.
     */
    private class GetDialogListObservableSubscriber extends DefaultObservableSubscriber<List<DialogModel>> {
        @Override
        public void onComplete() {
            // Each completed load ends the browse performance record.
            newRelicTracking.endRecord(EcNewRelicManager.EcNewRelicMetric.BROWSE);
            onProgress = false;
            view.hideStartUpsLoader();
        }

        @Override
        public void onError(Throwable e) {
            crashReport.logException(e);
            e.printStackTrace();
            view.hideStartUpsLoader();
            view.hideListLoader();
            // Setting stop keeps scrolling from retrying a failed request. The retry button
            // appears only when the first page failed.
            stop = true;
            onProgress = false;
            if (page == 0) {
                view.displayRetryBtn();
            }
            //if request fails, go back to the last requested page
            if (page != 0)
                page--;
        }

        @Override
        public void onNext(final List<DialogModel> result) {
            handler.post(() -> {
                // determineLimit runs first, so levelEnded is already set when nextSortedLevel is
                // called below.
                determineLimit(result.size());

                dialogListHolder.addAll(result);

                //too few items on the first page, request the next level if possible
                if (sortingEnabled && page == 0 && result.size() < 12) {
                    nextSortedLevel();

                    //display what has been collected only when there is nothing left to request
                    if (!stop)
                        return;
                }

                view.hideStartUpsLoader();
                view.hideListLoader();
                view.hideRetryBtn();

                // The holder is copied before it is cleared, so the view receives its own list,
                // and the next batch starts empty.
                List<DialogModel> visibleList = new ArrayList<>(dialogListHolder);
                dialogListHolder.clear();
                view.displayList(visibleList, isRefresh);
                if (isRefresh) isRefresh = false;
            });
        }
    }
}
