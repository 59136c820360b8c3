/*
 * Builds the RxJava streams behind the home and browse screens: whether to show recommendations
 * and a promo, pages of recommended dialogs with started or completed ones removed, and the
 * "additional" widget thumbs (search prompt, My Words quiz, vocab builder summary, vocab progress
 * test card). Most methods return an Observable for the caller to subscribe to.
 * getBrowseRecommendations instead subscribes itself on the IO scheduler, delivers on the
 * post-execution scheduler, and keeps its disposable in the inherited compositeDisposables.
 * Recommended dialogs flow through getRecommendations, then a cached progress lookup in
 * getProgress, then one of the two filters that wrap them as view models. The test card path turns
 * class test infos into widget models, keeps the highest-priority status group, picks the earliest
 * exam start and decorates that model with word list, rank range, quiz type and a date range.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.annotation.SuppressLint;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.RecommendedAdditionalThumb;
import com.galteren.android.app.newarchitecture.presentation.models.VideoEcDialogWrapper;
import com.galteren.android.app.newarchitecture.presentation.models.VocabBuilderThumb;
import com.galteren.android.app.newarchitecture.presentation.models.VocabProgressTestWidgetModelVM;
import com.galteren.android.app.newarchitecture.presentation.models.WordQuizThumb;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VocabProgressTestWidgetModel;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.QuizType;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VPTStatus;
import com.galteren.android.core.newarchitecture.data.entity.ActivitySummaryEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsSummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting;
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTestInfo;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogProgressVM;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.DateUtils;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BrowseUxInteractor extends BaseUseCase implements BrowseUxUseCase {

    /**
     * Page size that getBrowseRecommendations passes to getRecommendations, on both home and
     * non-home calls.
     */
    private static final int BROWSE_PAGE_SIZE = 10;
    /**
     * Page size for getHomeRecommendations, so the home strip asks for half a browse page.
     */
    private static final int HOME_PAGE_SIZE = 5;
    /**
     * Upper bound on the number shown on a WordQuizThumb: 12 ready words shows 5, 3 ready words
     * shows 3.
     */
    private static final int MAX_WORD_COUNT = 5;
    /**
     * Package-private collaborators, assigned only in the constructor.
     */
    AccountRepository accountRepository;
    ContentRepository contentRepository;
    ProgressRepository progressRepository;
    WordsRepository wordsRepository;
    PreferenceRepository preferenceRepository;
    FeatureKnobUseCase featureKnobUseCase;
    QuizRepository quizRepository;
    Tracking tracking;
    DateTimeFormatterUseCase dateTimeFormatterUseCase;
    VocabBuilderUseCase vocabBuilderUseCase;
    private VocabProgressTestRepository vocabProgressTestRepository;
    private AccountUseCase accountUseCase;

    /**
     * Stores every collaborator. The thread executor provider and post-execution thread go to
     * BaseUseCase, from which threadExecutorProvider, postExecutionThread and compositeDisposables
     * are inherited and used in getBrowseRecommendations.
     */
    @Inject
    public BrowseUxInteractor(AccountRepository accountRepository, ContentRepository contentRepository,
                              ProgressRepository progressRepository,
                              WordsRepository wordsRepository,
                              FeatureKnobUseCase featureKnobUseCase,
                              PreferenceRepository preferenceRepository,
                              QuizRepository quizRepository,
                              Tracking tracking,
                              DateTimeFormatterUseCase dateTimeFormatterUseCase,
                              VocabBuilderUseCase vocabBuilderUseCase,
                              VocabProgressTestRepository vocabProgressTestRepository,
                              ThreadExecutorProvider threadExecutorProvider, AccountUseCase accountUseCase,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);

        this.accountRepository = accountRepository;
        this.contentRepository = contentRepository;
        this.progressRepository = progressRepository;
        this.wordsRepository = wordsRepository;
        this.preferenceRepository = preferenceRepository;
        this.featureKnobUseCase = featureKnobUseCase;
        this.quizRepository = quizRepository;
        this.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
        this.vocabBuilderUseCase = vocabBuilderUseCase;
        this.vocabProgressTestRepository = vocabProgressTestRepository;
        this.tracking = tracking;
        this.accountUseCase = accountUseCase;
    }

    /**
     * Emits true once the user has completed at least two dialog-watch activities. A refresh reads
     * only the cached count and turns any error into false. Otherwise a cached count of 2 or more
     * answers at once without a remote call, and a cache error counts as 0. A lower count falls
     * back to the non-cache count. For example, a cached 1 and a remote 3 give true.
     */
    @Override
    public Observable<Boolean> showRecommendations(boolean isRefresh) {
        if (isRefresh) {
            return progressRepository.getCompletedActivityTypeCountFromCache(EcConstants.ActivityType.DIALOG_WATCH.getValue())
                    .map(count -> count >= 2)
                    .onErrorReturn(t -> false);
        } else {
            return progressRepository.getCompletedActivityTypeCountFromCache(EcConstants.ActivityType.DIALOG_WATCH.getValue())
                    .onErrorReturn(t -> 0)
                    .flatMap(count -> {
                        if (count >= 2) {
                            return Observable.just(true);
                        } else {
                            return progressRepository.getCompletedActivityTypeCount(EcConstants.ActivityType.DIALOG_WATCH.getValue())
                                    .map(c -> c >= 2)
                                    .onErrorReturn(t -> {
                                        // An EMPTY_RESPONSE EcRuntimeException means no data and
                                        // yields false. Any other error is rethrown wrapped in a
                                        // RuntimeException, so the subscriber receives onError.
                                        if (t instanceof EcRuntimeException && ((EcRuntimeException) t).getCode() == EcRuntimeException.EMPTY_RESPONSE) {
                                            return false;
                                        } else {
                                            throw new RuntimeException(t);
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Emits true when the activity summary is non-empty and reports at least one started activity.
     * The cache is checked first, and a cache error is replaced by an ActivitySummaryEntity built
     * with 0 so the check can go on. A cache hit with started activities skips the remote summary
     * entirely.
     */
    @Override
    public Observable<Boolean> showFLPromo() {
        {
            return progressRepository.getUserActivitySummaryFromCache()
                    .onErrorReturn(t -> new ActivitySummaryEntity(0))
                    .flatMap(localSummary -> {
                        if (!localSummary.isEmpty() && localSummary.getActivitiesStarted() > 0) {
                            return Observable.just(true);
                        } else {
                            return progressRepository.getUserActivitySummary()
                                    .map(summary -> !summary.isEmpty() && summary.getActivitiesStarted() > 0)
                                    .onErrorReturn(t -> {
                                        // Same error rule as showRecommendations: an empty
                                        // response means false, and any other failure errors the
                                        // stream.
                                        if (t instanceof EcRuntimeException && ((EcRuntimeException) t).getCode() == EcRuntimeException.EMPTY_RESPONSE) {
                                            return false;
                                        } else {
                                            throw new RuntimeException(t);
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * For home, concat emits the cached page first and subscribes to the network page only after
     * the cache stream completes, so a subscriber can get two lists for one call. Non-home callers
     * get only the network page.
     */
    public Observable<List<Dialog>> getRecommendations(int skip, int size, boolean isHome) {
        if (isHome) {
            return Observable.concat(contentRepository.getAccountRecommendedDialogFromCache(skip, size)
                    .onErrorReturn(new Function<Throwable, List<Dialog>>() {
                        @Override
                        public List<Dialog> apply(Throwable throwable) throws Exception {
                            // An empty list on cache failure lets concat go on to the network page
                            // instead of ending the whole stream with an error.
                            return new ArrayList();
                        }
                    }), contentRepository.getAccountRecommendedDialog(skip, size));
        } else {
            return contentRepository.getAccountRecommendedDialog(skip, size);
        }


    }

    /**
     * Uses the home cache-then-network path, so up to two filtered lists can arrive. Each list is
     * reduced to dialogs that are neither completed nor in progress.
     */
    @Override
    public Observable<List<Video>> getHomeRecommendations(int skip) {
        return getRecommendations(skip, HOME_PAGE_SIZE, true)
                .filter(dialogs -> dialogs != null)
                .flatMap(dialogs -> {
                    return filterCompletedDialogs(dialogs);
                });
    }

    /**
     * Subscribes the caller's subscriber directly instead of returning the stream. Work runs on
     * the IO scheduler and results arrive on the post-execution scheduler. Adding the disposable
     * to compositeDisposables ties its lifetime to the other subscriptions this use case holds.
     */
    @Override
    public void getBrowseRecommendations(DefaultObservableSubscriber<List<DialogModel>> subscriber, int skip, boolean isHome) {
        compositeDisposables.add(
                getRecommendations(skip, BROWSE_PAGE_SIZE, isHome)
                        .filter(dialogs -> dialogs != null)
                        .flatMap(dialogs -> {
                            return filterCompletedDialogsForBrowse(dialogs);
                        }).subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(subscriber)
        );
    }

    /**
     * Browse filter. It looks up cached progress for the page's dialog ids and wraps each kept
     * dialog in a DialogVM. For example, with dialogs 1, 2 and 3 where only dialog 2 has COMPLETED
     * progress, the result holds dialogs 1 and 3.
     */
    private Observable<List<DialogModel>> filterCompletedDialogsForBrowse(List<Dialog> list) {
        return getProgress(extractDialogIds(list))
                .map(progressMap -> {
                    List<DialogModel> returnList = new ArrayList<>();
                    // With no cached progress at all, the else branch wraps every dialog
                    // unfiltered. That branch also skips the null and empty checks used here.
                    if (progressMap.size() > 0) {
                        for (Dialog dialog : list) {
                            if (dialog != null && !dialog.isEmpty()) {
                                DialogModel dialogVideo = new DialogVM(dialog);
                                if (progressMap.containsKey(dialog.getDialogId())) {
                                    DialogProgress dialogProgress = progressMap.get(dialog.getDialogId());
                                    // Progress is attached only for STARTED or COMPLETED statuses.
                                    // Any other status leaves the progress null, and the dialog
                                    // stays in the list.
                                    if (dialogProgress != null && dialogProgress.getProgressStatus() != null && (dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.STARTED.getValue() ||
                                            dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue())) {
                                        dialogVideo.setProgress(new DialogProgressVM(progressMap.get(dialog.getDialogId())));
                                    }
                                }
                                // A dialog is kept when it has no progress, or when its progress
                                // is neither completed nor in progress.
                                if (dialogVideo.getProgress() == null || !(dialogVideo.getProgress().isCompleted()
                                        || dialogVideo.getProgress().isInProgress())) {
                                    returnList.add(dialogVideo);
                                }

                            }
                        }
                    } else {
                        for (Dialog dialog : list) {
                            returnList.add(new DialogVM(dialog));
                        }
                    }

                    return returnList;
                });
    }

    /**
     * Home filter. It works like the browse filter but builds VideoEcDialogWrapper items and has
     * no shortcut for an empty progress map. A wrapper is kept only when its isCompleted and
     * isInProgress both return false after the optional progress attach.
     */
    private Observable<List<Video>> filterCompletedDialogs(List<Dialog> list) {
        return getProgress(extractDialogIds(list))
                .map(progressMap -> {
                    List<Video> returnList = new ArrayList<>();
                    for (Dialog dialog : list) {
                        if (dialog != null && !dialog.isEmpty()) {
                            VideoEcDialogWrapper dialogVideo = new VideoEcDialogWrapper(dialog, true);
                            if (progressMap.containsKey(dialog.getDialogId())) {
                                DialogProgress dialogProgress = progressMap.get(dialog.getDialogId());
                                if (dialogProgress != null && dialogProgress.getProgressStatus() != null && (dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.STARTED.getValue() ||
                                        dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue())) {
                                    dialogVideo.setDialogProgress(dialogProgress);
                                }
                            }
                            if (!dialogVideo.isCompleted()
                                    && !dialogVideo.isInProgress()) {
                                returnList.add(dialogVideo);
                            }

                        }
                    }
                    return returnList;
                });
    }

    /**
     * Reads progress only from the cache, keyed by dialog id. Dialogs missing from the map are
     * treated as having no progress by both filters.
     */
    private Observable<Map<Long, DialogProgress>> getProgress(List<Long> ids) {
        return progressRepository.getDialogProgressFromCache(ids);
    }

    /**
     * Shows the search prompt thumb while search input is not hidden by the feature knob and the
     * user has not yet searched. Otherwise it shows a My Words quiz thumb built from the
     * ready-word count, capped at MAX_WORD_COUNT. A null summary counts as 0, and here 0 still
     * yields a WordQuizThumb(0).
     */
    @Override
    public Observable<RecommendedAdditionalThumb> getMyWordsOrSearchWidget() {
        boolean hasSearchPermission = !featureKnobUseCase.hideSearchInput() && !preferenceRepository.alreadySearchedTerm();

        if (hasSearchPermission) {
            return Observable.just(new RecommendedAdditionalThumb(true));
        }
        // Turns a null summary into 0 so the next map always receives an Integer.
        return wordsRepository.getMyWordsSummary(0L).map(new Function<MyWordsSummary, Integer>() {
            @Override
            public Integer apply(MyWordsSummary summary) throws Exception {
                return summary != null ? summary.getReadyMyWordsCount() : 0;
            }
        }).map(wordsCount -> {
            // Takes the smaller of the count and MAX_WORD_COUNT. For example, 8 becomes 5.
            int count = wordsCount < MAX_WORD_COUNT ? wordsCount : MAX_WORD_COUNT;

            RecommendedAdditionalThumb thumb = new RecommendedAdditionalThumb(new WordQuizThumb(count));
            // Only a negative ready count swaps the quiz thumb for RecommendedAdditionalThumb(0).
            if (count < 0) {
                thumb = new RecommendedAdditionalThumb(0);
            }
            return thumb;
        });
    }

    /**
     * When the recommended vocab builder knob is on, emits a VocabBuilderThumb for the current
     * account. An account id of 0 returns an empty Observable that completes with no item. With
     * the knob off, it repeats the search-or-My-Words choice, except that a zero word count gives
     * RecommendedAdditionalThumb(0).
     */
    @Override
    public Observable<RecommendedAdditionalThumb> getMyWordsOrVBWidget() {
        if (featureKnobUseCase.isRecommendedVBEnabled()) {
            long accountId = vocabBuilderUseCase.getCurrentAccountId();
            if (accountId == 0) {
                return Observable.empty();
            }
            // zip waits for one item from both the reference data and the account settings.
            // getStudentClasses runs while this stream is being built, blocking on the cached
            // account.
            return Observable.zip(vocabBuilderUseCase.getVocabBuilderReference(getStudentClasses()), vocabBuilderUseCase.getVocabBuilderAccountSettings(accountId),
                    (reference, setting) -> {

                        VocabBuilderAccountSettingModel accountSetting = setting.getAccountWordListTypeSettings();
                        ///// Word List /////
                        String wordListName = getWordListName(reference.getWordLists(), accountSetting.getWordListTypeId());
                        // If the account's word list type has no matching name, the first word
                        // list in the reference data is used instead, when one exists.
                        if (wordListName.isEmpty() && !reference.getWordLists().isEmpty()) {
                            wordListName = reference.getWordLists().get(0).getName();
                        }

                        ///// Quiz Type /////
                        String quizTypeName = "";
                        boolean isMixed = false;
                        // More than one quiz mode marks the thumb as mixed and leaves the name
                        // empty. Exactly one mode is looked up by id. No modes leaves the thumb
                        // neither mixed nor named.
                        if (accountSetting.getVocabBuilderModeIds().size() > 1) {
                            isMixed = true;
                        } else if (accountSetting.getVocabBuilderModeIds().size() > 0) {
                            for (QuizTypeModel quizTypeModel : reference.getVocabBuilderModes()) {
                                if (accountSetting.getVocabBuilderModeIds().get(0) == quizTypeModel.getId()) {
                                    quizTypeName = quizTypeModel.getName();
                                    break;
                                }
                            }
                        }
                        return new VocabBuilderThumb(wordListName, quizTypeName, isMixed);
                    })
                    .map(RecommendedAdditionalThumb::new)
                    .onErrorReturn(t -> {
                        t.printStackTrace();
                        return new RecommendedAdditionalThumb(0);
                    });
        }

        boolean hasSearchPermission = !featureKnobUseCase.hideSearchInput() && !preferenceRepository.alreadySearchedTerm();

        if (hasSearchPermission) {
            return Observable.just(new RecommendedAdditionalThumb(true));
        }

        return wordsRepository.getMyWordsSummary(0L).map(summary -> summary != null ? summary.getReadyMyWordsCount() : 0).map(wordsCount -> {
            int count = wordsCount < MAX_WORD_COUNT ? wordsCount : MAX_WORD_COUNT;

            // A zero count gives RecommendedAdditionalThumb(0). For example, 0 words gives that
            // thumb, and 7 words gives WordQuizThumb(5).
            return count > 0 ? new RecommendedAdditionalThumb(new WordQuizThumb(count)) : new RecommendedAdditionalThumb(0);
        });
    }

    /**
     * With the adaptive vocab test knob on, merges the vocab builder or My Words widget with a
     * vocab progress test card. merge forwards items from both as they arrive, so the subscriber
     * may get two thumbs in either order. The test path fetches the active account's class tests
     * and keeps the ongoing group, or the future group if none are ongoing. It picks the earliest
     * exam start and decorates that model. When no test qualifies, firstElement is empty and only
     * the other widget is emitted.
     */
    @Override
    public Observable<RecommendedAdditionalThumb> getAdditionalRecommendedWidgets() {
        if (featureKnobUseCase.isAdaptiveVocabTestEnabled()) {
            return Observable.merge(getMyWordsOrVBWidget(),
                    vocabProgressTestRepository.getAccountClassTestInformations(accountUseCase.getActiveAccountId(), true)
                            .map(this::createVPTWidgetModels).map(this::getHighestPriorityStatus).flatMap(Observable::fromIterable)
                            .toSortedList((t, t2) -> t.getExamStart().compareTo(t2.getExamStart()))
                            .flatMapObservable(Observable::fromIterable)
                            .firstElement().flatMapObservable(this::applyVPTMetadata)
                            .map(RecommendedAdditionalThumb::new)
                            .onErrorReturn(t -> {
                                t.printStackTrace();
                                return new RecommendedAdditionalThumb(0);
                            })
            );
        } else {
            return getMyWordsOrVBWidget();
        }
    }

    /**
     * blockingSingle waits on the calling thread for the cached active account. A null or empty
     * account yields an empty class id list.
     */
    private List<Long> getStudentClasses() {
        Account account = accountRepository.getActiveAccountFromCache().blockingSingle();
        if (account != null && !account.isEmpty()) {
            return account.getStudentClassIds();
        }
        return Collections.emptyList();
    }

    /**
     * Builds one widget model per class test. Status precedence is COMPLETED, then FUTURE when now
     * is before the exam start, then ENDED when now is after the expiry, otherwise ON_GOING. The
     * expiry goes through DateUtils.offsetTimezone before the comparison and is stored in that
     * adjusted form. For example, an uncompleted test whose start has passed but whose adjusted
     * expiry has not is ON_GOING.
     */
    private List<VocabProgressTestWidgetModel> createVPTWidgetModels(List<ClassTestInfo> classTestInfos) {
        List<VocabProgressTestWidgetModel> list = new ArrayList<>();
        for (ClassTestInfo classTestInfo : classTestInfos) {
            // The current time is read again for each test, so models built in one call can
            // compare against slightly different instants.
            Date now = new Date(System.currentTimeMillis());
            Date finishDate = DateUtils.offsetTimezone(classTestInfo.getExpiry());
            Date examStart = classTestInfo.getExamStart();
            boolean expired = now.after(finishDate);
            boolean future = now.before(examStart);
            VocabProgressTestWidgetModel model = new VocabProgressTestWidgetModelVM();
            model.setClassId(classTestInfo.getClassId());
            model.setClassName(classTestInfo.getClassName());
            model.setClassTestName(classTestInfo.getClassTestName());
            model.setExamStart(examStart);
            model.setExpiry(finishDate);
            model.setClassTestExamId(classTestInfo.getClassTestExamId());
            VPTStatus status = VPTStatus.ON_GOING;
            if (classTestInfo.completed()) {
                status = VPTStatus.COMPLETED;
            } else if (future) {
                status = VPTStatus.FUTURE;
            } else if (expired) {
                status = VPTStatus.ENDED;
            }
            model.setStatus(status);
            list.add(model);
        }

        return list;
    }

    /**
     * Returns all ON_GOING models if any exist, otherwise all FUTURE models, otherwise an empty
     * list. COMPLETED and ENDED tests are never returned. For example, ENDED, FUTURE, ON_GOING
     * gives only the ON_GOING one.
     */
    private List<VocabProgressTestWidgetModel> getHighestPriorityStatus(List<VocabProgressTestWidgetModel> tests) {
        List<VocabProgressTestWidgetModel> onGOing = new ArrayList<>();
        List<VocabProgressTestWidgetModel> future = new ArrayList<>();
        for (VocabProgressTestWidgetModel widgetModel : tests) {
            if (widgetModel.getStatus() == VPTStatus.ON_GOING) {
                onGOing.add(widgetModel);
            } else if (widgetModel.getStatus() == VPTStatus.FUTURE) {
                future.add(widgetModel);
            }
        }
        if (!onGOing.isEmpty()) {
            return onGOing;
        } else if (!future.isEmpty()) {
            return future;
        }
        return new ArrayList<>();
    }

    /**
     * Loads the reference data for the test's class and the exam settings for its exam, uses the
     * first setting returned, and fills in the same model instance. The metadata reads as word
     * list name, a space, the bold black rank range, and for a single quiz mode a comma and that
     * mode's name. The model also gets the date range, word list name and quiz type ids.
     */
    private Observable<VocabProgressTestWidgetModel> applyVPTMetadata(VocabProgressTestWidgetModel model) {
        return Observable.zip(vocabBuilderUseCase.getVocabBuilderReference(Collections.singletonList(model.getClassId())),
                vocabProgressTestRepository.getClassExamSettings(model.getClassId(), Collections.singletonList(model.getClassTestExamId())),
                (vocabBuilderReferenceModel, classExamSettings) -> {
                    ClassExamSetting setting = classExamSettings.get(0);
                    StringBuilder stringBuilder = new StringBuilder();
                    String wordListName = getWordListName(vocabBuilderReferenceModel.getWordLists(), setting.getWordListTypeId());
                    stringBuilder.append(wordListName);
                    stringBuilder.append(" ");
                    StyleSetting styleSetting = setting.getStyleSetting();
                    // The range end is rank plus range minus one. For example, rank 1 and range
                    // 500 give 500, shown after the setting's initial rank, such as "1-500".
                    int range = styleSetting.getRank() + (styleSetting.getRange() - 1);
                    // The metadata carries HTML font and bold markup around the rank range.
                    stringBuilder.append(String.format("<font color='black'><b>%s-%s</b></font>", setting.getInitialRank(), range));
                    // Several modes set the mixed flag and append no quiz name. A single mode
                    // appends its name. No modes appends nothing.
                    if (setting.getVocabBuilderModeIds().size() > 1) {
                        model.setMixed(true);
                    } else if (setting.getVocabBuilderModeIds().size() == 1) {
                        stringBuilder.append(", ");
                        stringBuilder.append(getQuizTypeName(vocabBuilderReferenceModel.getVocabBuilderModes(), setting.getVocabBuilderModeIds().get(0)));
                    }
                    model.setDateRange(buildTimeRange(model.getExamStart(), model.getExpiry()));
                    model.setMetaData(stringBuilder.toString());
                    model.setWordListName(wordListName);
                    model.setQuizTypesIds(setting.getVocabBuilderModeIds());
                    return model;
                });
    }

    /**
     * Returns the name of the first word list whose type id matches, or an empty string, which
     * getMyWordsOrVBWidget uses to trigger its first-list fallback.
     */
    private String getWordListName(List<WordListModel> wordLists, long id) {
        for (WordListModel wordListModel : wordLists) {
            if (wordListModel.getWordListTypeId() == id) {
                return wordListModel.getName();
            }
        }
        return "";
    }

    /**
     * Searches only the quiz types that vocabBuilderUseCase.filterQuizTypes keeps. The loop has no
     * break, so the last matching entry wins. If the typing quiz itself is not found, the result
     * is an empty string.
     */
    private String getQuizTypeName(List<QuizTypeModel> QuizTypeModels, long id) {
        String name = "";
        for (QuizTypeModel model : vocabBuilderUseCase.filterQuizTypes(QuizTypeModels)) {
            if (model.getId() == id) {
                name = model.getName();
            }
        }
        // Fall back to the typing quiz name, once
        if (name.isEmpty() && id != QuizType.TYPING.getId()) {
            return getQuizTypeName(QuizTypeModels, QuizType.TYPING.getId());
        }
        return name;
    }

    /**
     * Date and time parts come from dateTimeFormatterUseCase. The zone part uses a
     * SimpleDateFormat built with the default locale and time zone, which the lint suppression
     * permits.
     */
    @SuppressLint("SimpleDateFormat")
    private String buildTimeRange(Date examStart, Date expiry) {
        // Yields "date (start time - end time zone)", with the date taken from the exam start
        // only. The zone comes from the start date, with the hour's leading '0', zero minutes and
        // ':' removed, so "GMT+08:00" becomes "GMT+8" and "GMT+10:00" becomes "GMT+10".
        return String.format("%1$s (%2$s - %3$s %4$s)",
                dateTimeFormatterUseCase.getDateFormat().format(examStart),
                dateTimeFormatterUseCase.getTimeFormat().format(examStart),
                dateTimeFormatterUseCase.getTimeFormat().format(expiry),
                new SimpleDateFormat("z").format(examStart).replaceAll("([+-])0(\\d)", "$1$2").replace(":00", "").replace(":", ""));
    }
}
