/*
 * Presents the topic-selection section of a lesson scheduler: it pages topic lists from a data
 * provider onto the view and keeps the view's selected topic, tooltip and supported topic types in
 * step with the scheduler use case. The host calls setTopicSectionData before start, because
 * loadTopics reads the session type, dialog id and page that it stores. start subscribes to tutor
 * and topic-selection updates, then requests page 0. onListScrolled requests further pages, which
 * the page, onProgress and stop fields gate. Every subscription goes into one CompositeDisposable,
 * which destroy clears.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicSectionDataProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class TopicSectionPresenter
        implements TopicSectionContract.UserActionListener {

    private TopicSectionDataProvider dataProvider;
    private TopicSectionContract.View view;
    private SchedulerUseCase schedulerUseCase;
    private FeatureKnobUseCase featureKnobUseCase;
    /**
     * Holds every subscription the presenter opens, so destroy can cancel all of them together.
     */
    private CompositeDisposable instanceCompositeDisposable;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    /**
     * Zero-based page index; page 0 replaces the view's list, and higher pages are appended to it.
     */
    private int page = 0;
    /**
     * True while a page request is running; it returns to false when the request completes or
     * fails.
     */
    private boolean onProgress;
    /**
     * Set once a page comes back empty or a request fails, after which scrolling loads no more
     * pages.
     */
    private boolean stop;
    private Long dialogId;
    private EcConstants.SessionType sessionType;
    private boolean reschedule;
    String cta;
    /**
     * Keeps the first non-empty item from the topic-selection stream; later items don't replace
     * it.
     */
    private SchedulerTopicItem schedulerTopicItem;

    @Inject
    public TopicSectionPresenter(SchedulerUseCase schedulerUseCase, FeatureKnobUseCase featureKnobUseCase,
                                 TopicSectionDataProvider dataProvider,
                                 ThreadExecutorProvider executorProvider,
                                 PostExecutionThread postExecutionThread
    ) {
        this.dataProvider = dataProvider;
        this.schedulerUseCase = schedulerUseCase;
        this.featureKnobUseCase = featureKnobUseCase;
        this.threadExecutorProvider = executorProvider;
        this.postExecutionThread = postExecutionThread;
        instanceCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setView(TopicSectionContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Both subscriptions are opened before the first page is requested.
        subscribeToTutorUpdates();
        subscribeToTopicChanges();
        loadTopics();
    }

    @Override
    public void setTopicSectionData(Long dialogId, EcConstants.SessionType sessionType, boolean reschedule,
                                    String cta) {

        this.dialogId = dialogId;
        this.sessionType = sessionType;
        this.reschedule = reschedule;
        this.cta = cta;
        boolean isBookAgain = false;
        boolean isScheduleGoLive = false;

        // A null cta leaves both flags false; otherwise each flag is a case-insensitive match
        // against one fixed value.
        if (cta != null) {
            isBookAgain = cta.equalsIgnoreCase("BOOK_TUTOR_AGAIN");
            isScheduleGoLive = cta.equalsIgnoreCase("SCHEDULE_GO_LIVE");
        }
        dataProvider.setData(reschedule, isBookAgain, isScheduleGoLive);
    }

    @Override
    public void onListScrolled(int visibleItemCount, int totalItemCount) {
        // With visible 10 and total 10, 10 <= 12 holds, so a page loads unless one is already
        // running or paging has stopped.
        if (!stop && !onProgress && visibleItemCount <= totalItemCount + 2) {
            view.showListLoader();
            page++;
            loadTopics();
        }
    }

    @Override
    public void destroy() {
        // clear cancels the subscriptions but leaves the container usable, so start can add new
        // ones afterwards.
        instanceCompositeDisposable.clear();
    }

    /**
     * Returns true as soon as any offer type of the tutor equals the topic's item type, and false
     * for an empty offer list.
     */
    private boolean isTopicOfferedByTutor(TutorAccount tutorAccount, SchedulerTopicItem topicItem) {
        for (EcConstants.SessionType type : tutorAccount.getOfferTypes()) {
            if (topicItem.getItemType() == type) {
                return true;
            }
        }
        return false;
    }

    private void subscribeToTopicChanges() {
        instanceCompositeDisposable.add(schedulerUseCase
                .topicSelectionUpdates().subscribe(schedulerTopicItem -> {
                    // Only the first non-empty item is stored and shows the section loader; every
                    // item, including later ones, still refreshes the view below.
                    if (this.schedulerTopicItem == null || this.schedulerTopicItem.isEmpty()) {
                        this.schedulerTopicItem = schedulerTopicItem;
                        view.displaySectionLoading();
                    }
                    setCurrentSelectedTopic();
                }, Throwable::printStackTrace)
        );
    }

    private void setCurrentSelectedTopic() {
        // Reads the use case's current selection rather than the emitted item, so the view shows
        // whatever the use case holds at this moment.
        SchedulerTopicItem schedulerTopicItem = schedulerUseCase.getCurrentSelectedTopic();
        if (schedulerTopicItem != null && !schedulerTopicItem.isEmpty()) {

            if (schedulerTopicItem.isVideo()) {
                view.displaySelectedTopic(schedulerTopicItem.getVideo().getTitle()
                        , schedulerTopicItem.getVideo().getThumbnailUrl());
            } else {
                view.displaySelectedTopic(schedulerTopicItem.getItemType());
            }
            setToolTipText(schedulerTopicItem.getItemType(), schedulerTopicItem.isVideo());

        } else {
            view.resetSelectedTopicView();
        }
    }

    // Tooltip ids: 0 plain lesson, 2 free user, 3 paying user, 4 OT, 5 LUT
    private void setToolTipText(EcConstants.SessionType sessionType, boolean isVideo) {
        boolean isPaying = featureKnobUseCase.isPayingUser();
        // Session types without a case here leave the tooltip unchanged.
        switch (sessionType) {

            case LUT:
                view.setToolTipText(5);
                break;
            case OT:
                view.setToolTipText(4);
                break;
            case LT:
                // A video lesson gets the paying or free id; a non-video lesson gets the
                // plain-lesson id.
                if (isVideo) {
                    if (isPaying) {
                        view.setToolTipText(3);
                    } else {
                        view.setToolTipText(2);
                    }
                } else {
                    view.setToolTipText(0);
                }
                break;
            case GL:
                if (isPaying) {
                    view.setToolTipText(3);
                } else {
                    view.setToolTipText(2);
                }
                break;
        }
    }

    private void loadTopics() {
        // Set before subscribing so a scroll during the request doesn't start a second load.
        onProgress = true;
        instanceCompositeDisposable.add(dataProvider
                .getTopicSectionData(sessionType, page, dialogId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(newTopicSectionDataList -> {
                            // An empty page ends paging, but it still goes through preselection
                            // and is still passed to the view.
                            if (newTopicSectionDataList.size() == 0) stop = true;
                            selectPreselectedTopic(newTopicSectionDataList);
                            if (page == 0) {
                                view.showTopicList(newTopicSectionDataList);
                            } else {
                                view.removeListLoader();
                                view.addTopicToList(newTopicSectionDataList);
                            }
                        },
                        error -> {
                            // A failure removes the full-screen loaders on the first page and only
                            // the list loader on later pages, then stops paging.
                            if (page == 0) {
                                view.removeLoaders();
                            } else {
                                view.removeListLoader();
                            }
                            onProgress = false;
                            stop = true;
                        }, () -> onProgress = false)
        );
    }

    /**
     * Hands the first item flagged as selected to the use case; if none is flagged, or the list is
     * empty, the view is refreshed from the use case's current selection.
     */
    private void selectPreselectedTopic(List<SchedulerTopicItem> newTopicSectionDataList) {
        boolean preselected = false;
        if (!newTopicSectionDataList.isEmpty()) {
            for (SchedulerTopicItem topicItem : newTopicSectionDataList) {
                if (topicItem.isSelected()) {
                    preselected = true;
                    schedulerUseCase.onTopicSelected(topicItem);
                    break;
                }
            }
        }
        if (!preselected)
            setCurrentSelectedTopic();
    }

    private void subscribeToTutorUpdates() {
        instanceCompositeDisposable.add(schedulerUseCase
                .tutorAccountUpdates()
                .subscribe(tutorAccount -> {
                    // A null or empty account skips the selection check and enables all four
                    // session types.
                    if (tutorAccount != null && !tutorAccount.isEmpty()) {
                        SchedulerTopicItem topicItem = schedulerUseCase.getCurrentSelectedTopic();
                        if (topicItem != null) {
                            view.displaySectionLoading();
                            // A selected topic whose type the tutor doesn't offer is cleared from
                            // the view; otherwise the view redraws it.
                            if (!isTopicOfferedByTutor(tutorAccount, topicItem)) {
                                view.resetSelectedTopicView();
                            } else {
                                setCurrentSelectedTopic();
                            }
                        }
                        view.setSupportedTopics(tutorAccount.getOfferTypes());
                    } else {
                        view.setSupportedTopics(
                                Arrays.asList(
                                        EcConstants.SessionType.LUT,
                                        EcConstants.SessionType.OT,
                                        EcConstants.SessionType.LT,
                                        EcConstants.SessionType.GL
                                )
                        );
                    }
                }, Throwable::printStackTrace));
    }

}
