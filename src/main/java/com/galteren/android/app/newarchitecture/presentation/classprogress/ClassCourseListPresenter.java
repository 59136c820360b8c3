/*
 * Presents a class's course list together with its vocabulary widgets and items, reloading
 * everything each time the class-progress context emits a class model. start subscribes to that
 * context stream. Each emitted class goes to setClassModel, which cancels the previous class's
 * work, resets paging and counters, and then starts several loads in parallel: the course list
 * when the teacher selects courses, the placement-test widget (cache first, then network), the
 * progress-test items and the vocabulary builder items. The list progress bar is hidden only once
 * both item loads have ended and no course page is loading. Results are delivered on the
 * post-execution scheduler, and onLoadNext appends further course pages.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VocabPlacementTestDataHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceData;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceQuizType;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VPTEndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.VocabScreen;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabLevelTestWidgetModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseProgressVM;
import com.galteren.android.core.newarchitecture.presentation.model.VocabLevelTestWidgetVM;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.exceptions.Exceptions;

/**
 * setView must be called before start, because every load callback writes to view without checking
 * it for null.
 */
public class ClassCourseListPresenter implements ClassCourseListContract.ActionListener {
    private static final String TAG = "ClassCourseListPresenter";

    private QuizRepository quizRepository;
    private AccountInfoUseCase accountInfoUseCase;

    private ClassProgressContextUseCase classProgressContextUseCase;
    private ClassSetupInfoUseCase classSetupInfoUseCase;

    private ClassRepository classRepository;
    private ProgressRepository progressRepository;
    private ClassCourseListContract.View view;

    /**
     * Paging state: page 0 is loaded by showClassCourses, and onLoadNext raises page by one per
     * request. isAtEnd is set after an empty page, and all three fields are reset by
     * setDefaultData on each class emission.
     */
    private int page = 0;
    private boolean isLoadingNext = false;
    private boolean isAtEnd = false;

    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private Tracking tracking;

    private ClassModel classModel;

    private VBClassCourseSettingUseCase vbClassCourseSettingUseCase;
    private VPTClassCourseModel vptClassCourseModel;
    private VBClassCourseSettingModel vbClassCourseSettingModel;
    private ClassQuizModel quizSet;


    /**
     * Holds every subscription tied to the current class, and is cleared whenever a class model
     * arrives so older results never reach the view; perInstanceDisposables holds only the
     * class-context subscription.
     */
    private CompositeDisposable perClassDisposables = new CompositeDisposable();
    private CompositeDisposable perInstanceDisposables = new CompositeDisposable();

    /**
     * Non-empty only after a placement-test widget list with children data was shown;
     * showViewAsEmptyList shows the empty state only while this list is empty.
     */
    private List<ClassCourseItem> vptWidgetModels = new ArrayList<>(0);
    private VocabPlacementTestDataHelper vocabPlacementTestDataHelper;
    private Context context;
    private CrashReport crashReport;

    /**
     * Set true when the network fetch of placement-test data starts and reset per class;
     * onClickedVptWidget ignores clicks until then.
     */
    private boolean isVptDataRefreshed = false;
    private List<ClassCourseItem> vocabBuilderClassCourseItems = new ArrayList<>(0);
    private List<ClassCourseItem> vocabProgressTestClassCourseItems = new ArrayList<>(0);
    /**
     * Rebuilt from the vocabulary builder items after each successful load; the getter returns
     * this same list, so callers see later rebuilds.
     */
    List<Long> vbWordListTypeIds = new ArrayList<Long>();

    /**
     * courseLoadingInProgress covers the course page load in showClassCourses. The counter starts
     * at 2 in setDefaultData, one for each of the vocabulary builder and progress-test item loads,
     * and hideListProgressBar needs both settled.
     */
    private boolean courseLoadingInProgress = false;
    private AtomicInteger classCourseQuizItemCountDown;
    private VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase;

    private ClassCoursesProviderUseCase classCoursesProviderUseCase;
    private VocabProgressTestUseCase vocabProgressTestUseCase;
    private VPTClassCourseListProviderUseCase vptClassCourseListProviderUseCase;

    /**
     * Method injection runs after construction; setClassModel relies on these use cases, so it
     * must not run before injection completes.
     */
    @Inject
    protected void injectDependencies(VBClassCourseSettingUseCase vbClassCourseSettingUseCase, VPTClassCourseListProviderUseCase vptClassCourseListProviderUseCase){
        this.vbClassCourseSettingUseCase = vbClassCourseSettingUseCase;
        this.vptClassCourseListProviderUseCase = vptClassCourseListProviderUseCase;
    }

    @Inject
    public void setVocabProgressTestUseCase(VocabProgressTestUseCase vocabProgressTest){
        this.vocabProgressTestUseCase = vocabProgressTest;
    }

    @Inject
    public void setVocabBuilderTrackingUseCase(VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase){
        this.vocabBuilderTrackingUseCase = vocabBuilderTrackingUseCase;
    }

    @Inject
    public void injectClassCourseProviderUseCase(ClassCoursesProviderUseCase classCoursesProviderUseCase){
        this.classCoursesProviderUseCase = classCoursesProviderUseCase;
    }

    @Inject
    public ClassCourseListPresenter(Context context,
                                    AccountInfoUseCase accountInfoUseCase,
                                    ClassProgressContextUseCase classProgressContextUseCase,
                                    ClassSetupInfoUseCase classSetupInfoUseCase,
                                    ClassRepository classRepository,
                                    ProgressRepository progressRepository,
                                    QuizRepository quizRepository,
                                    VocabPlacementTestDataHelper vocabPlacementTestDataHelper,
                                    ThreadExecutorProvider threadExecutorProvider,
                                    PostExecutionThread postExecutionThread,
                                    Tracking tracking,
                                    CrashReport crashReport) {

        this.context = context;
        this.quizRepository = quizRepository;
        this.accountInfoUseCase = accountInfoUseCase;

        this.classProgressContextUseCase = classProgressContextUseCase;
        this.classSetupInfoUseCase = classSetupInfoUseCase;
        this.classRepository = classRepository;
        this.progressRepository = progressRepository;
        this.vocabPlacementTestDataHelper = vocabPlacementTestDataHelper;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.tracking = tracking;
        this.crashReport = crashReport;

    }

    /**
     * Requires a class model to have been received; classModel is null until the context stream
     * first emits.
     */
    @Override
    public long getClassId(){
        return classModel.getId();
    }

    @Override
    public long getAccountId(){
        return accountInfoUseCase.getActiveAccountId();
    }

    @Override
    public VBClassCourseSettingModel getSelectedVocabBuilder(){
        return vbClassCourseSettingModel;
    }

    @Override
    public void setSelectedVocabBuilder(VBClassCourseSettingModel vbClassCourseSettingModel) {
        this.vbClassCourseSettingModel = vbClassCourseSettingModel;
    }

    @Override
    public void setSelectedVPT(VPTClassCourseModel vptClassCourseModel) {
        this.vptClassCourseModel = vptClassCourseModel;
    }

    @Override
    public void onClickCourse(CourseModel course) {
        view.showCourseDetail(course);
    }

    /**
     * Requests the page after the current one. It ignores calls while a page is pending, after an
     * empty page has marked the end, or before any class is set. page is raised before the request
     * and lowered again on error, so the next call retries the same page. Example: after page 0, a
     * call requests page 1; if that fails, page returns to 0 and the next call asks for page 1
     * again.
     */
    @Override
    public void onLoadNext() {
        if (isLoadingNext || isAtEnd) {
            return;
        }

        if (classModel == null) {
            return;
        }

        page++;
        isLoadingNext = true;
        view.showNextProgressBar(true);

        // Local copy used in the error log, since this.page can change before the callback runs.
        final int page = this.page;
        final long id = classModel.getId();
        Disposable disposable = classCoursesProviderUseCase.getClassCourses(getAccountId(),
                id,
                this.page)
                .onErrorReturn(throwable -> {
                   if(throwable.getCause() instanceof EcException){
                      if(((EcException)throwable.getCause()).getCode() == EcException.Code.HTTP_404_NOT_FOUND){
                          return Collections.emptyList();
                      }
                   }else if(throwable instanceof  EcNoDataException){
                       return Collections.emptyList();
                   }
                    throw Exceptions.propagate(throwable);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(courses -> {
                            // An empty page sets isAtEnd, so later onLoadNext calls do nothing
                            // until setDefaultData resets it for the next class.
                            if (!courses.isEmpty())
                                view.appendCourses(courses);
                            else
                                isAtEnd = true;

                            isLoadingNext = false;
                            // The bar hides only if both item loads have settled and no first-page
                            // course load is running; otherwise it stays visible.
                            hideListProgressBar();
                        },
                        throwable -> {
                            Log.w("ClassCoursePresenter", "Unable to load course on page " + page, throwable);
                            this.page--;
                            isLoadingNext = false;
                            hideListProgressBar();
                            crashReport.logException(throwable);
                        });


        perClassDisposables.add(disposable);
    }

    @Override
    public void onClickHome() {
        view.navigateToHome();
    }

    @Override
    public void onClickClassVideos() {
        view.navigateToClassVideosTab();
    }


    /**
     * Clicks do nothing until the network refresh of placement-test data has started; after that,
     * a widget without children data shows an error popup instead of the test screen.
     */
    @Override
    public void onClickedVptWidget(VocabLevelTestWidgetModel widget) {
        if (isVptDataRefreshed) {
            if (!TextUtils.isEmpty(widget.getChildrenData())) {
                view.showVptScreen(widget.getVocabId(), widget.getChildrenData(), widget.getProgressData());
            } else{
                view.showVptDataErrorPopup();
            }
        }
    }

    @Override
    public void setRefreshVocabProgressTest(boolean setRefresh) {
        retrieveVocabProgressTestClassCourseItems();
    }

    @Override
    public void setView(ClassCourseListContract.View view) {
        this.view = view;
    }

    /**
     * Both subscription sets are cleared before subscribing again, so repeated start calls leave
     * exactly one context listener.
     */
    @Override
    public void start() {
        perClassDisposables.clear();
        perInstanceDisposables.clear();
        setupClassProgressContextListener();
    }

    /**
     * Looks up the class group id, stores it on the helper and reads the cached placement-test
     * activity for that class and group. When there is no group id (EcNoDataException), it reads
     * the cache with a null group. Entries without children data are dropped and the rest are
     * wrapped as widget items. A non-empty result is shown, and the network fetch runs only on
     * completion, so a failure in this chain skips the network step.
     */
    private void retrieveVptData() {
        final long id = classModel.getId();
        perClassDisposables.add(
                classRepository.getClassGroupId(id, getAccountId())
                        .map(groupId -> {
                            vocabPlacementTestDataHelper.setGroupId(groupId);
                            return vocabPlacementTestDataHelper.getJsonActivityFromCache(id, groupId);
                        })
                        .onErrorReturn(throwable -> {
                            // The helper's group id is cleared before any fallback read, so no
                            // group id from an earlier lookup stays set on this path.
                            vocabPlacementTestDataHelper.setGroupId(null);
                            if (throwable instanceof EcNoDataException) {
                                return vocabPlacementTestDataHelper.getJsonActivityFromCache(id, null);
                            } else {
                                throw Exceptions.propagate(throwable);
                            }
                        })
                        .flatMap(observable -> observable)
                        .filter(jsonActivityModel -> jsonActivityModel != null
                                && !TextUtils.isEmpty(jsonActivityModel.getChildrenData()))
                        .map(jsonActivityModel -> (ClassCourseItem) new VocabLevelTestWidgetVM(context, jsonActivityModel))
                        .toList()
                        .toObservable()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn (postExecutionThread.getScheduler())
                        .subscribe(vptWidgetModels -> {
                            if (vptWidgetModels != null
                                    && vptWidgetModels.size() > 0) {
                                this.vptWidgetModels = vptWidgetModels;
                                view.showVptWidget(vptWidgetModels);
                            }

                        }, throwable -> Log.w("ClassCoursePresenter", "Unable to get VPT data in cache", throwable),
                                () -> getVocabTestDataFromNetwork()));

    }

    private void parseVptWidgetModels(List<ClassCourseItem> vptWidgetModels) {
        if (vptWidgetModels.size() > 0) {
            this.vptWidgetModels = vptWidgetModels;
            view.showVptWidget(vptWidgetModels);
        }
    }

    /**
     * The refresh flag is set before the request is made, so widget clicks are accepted while the
     * network call is still pending. A non-empty result replaces the shown widgets, an empty one
     * leaves any cached widgets in place, and an error calls showVptWidget with null.
     */
    private void getVocabTestDataFromNetwork() throws EcException {
        isVptDataRefreshed = true;
        perClassDisposables.add(vocabPlacementTestDataHelper.getJsonActivityFromNetwork(classModel.getId())
                .filter(jsonActivityModel -> jsonActivityModel != null
                        && !TextUtils.isEmpty(jsonActivityModel.getChildrenData()))
                .map(jsonActivityModel -> (ClassCourseItem) new VocabLevelTestWidgetVM(context, jsonActivityModel))
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn (postExecutionThread.getScheduler())
                .subscribe(vptWidgetModels -> {
                    if (vptWidgetModels != null
                            && vptWidgetModels.size() > 0) {
                        parseVptWidgetModels(vptWidgetModels);
                    }
                }, (throwable) -> {
                    view.showVptWidget(null);
                    Log.w("ClassCoursePresenter", "Unable to get VPT data from network", throwable);
                }));
    }

    @Override
    public void destroy() {
        perInstanceDisposables.clear();
        perClassDisposables.clear();
    }

    @Override
    public void pause() {

    }

    /**
     * Re-enables the progress-test items that generateVptQuiz disabled, then reapplies cached
     * progress to the items already loaded.
     */
    @Override
    public void resume() {
        view.enableVPTItems(true);
        refreshVPTItems();
    }


    private void setupClassProgressContextListener() {
        Disposable disposable = classProgressContextUseCase.getClassModelContext()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::setClassModel,
                        throwable -> {
                            Log.w("ClassCoursePresenter", "Unable to load listen for class progress context", throwable);
                            crashReport.logException(throwable);
                        });

        perInstanceDisposables.add(disposable);
    }

    /**
     * isChangingClass is true when either the old or the new model is null or their ids differ;
     * only then are the shown items cleared, so re-emitting the same class reloads over the
     * visible list. Clearing the per-class subscriptions before setDefaultData stops the previous
     * class's loads from decrementing the newly reset counter or changing the reset page.
     */
    public void setClassModel(ClassModel classModel) {
        boolean isChangingClass = this.classModel == null || classModel == null
                || this.classModel.getId() != classModel.getId();
        this.classModel = classModel;

        perClassDisposables.clear();

        classSetupInfoUseCase.setClassModel(classModel);
        setDefaultData();
        view.showNextProgressBar(true);

        if(isChangingClass) {
            clearItems();
        }

        // For a teacher-selects class, the course list is loaded from page 0. Otherwise the view
        // is put in student-select mode, no course page loads, and courseLoadingInProgress stays
        // false.
        Disposable disposable = classSetupInfoUseCase.isTeacherSelects()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((isTeacherSelects) -> {
                            if (isTeacherSelects)
                                showClassCourses();
                            else
                                view.setAsStudentSelect();
                        },

                        throwable -> {
                            Log.w("ClassCoursePresenter", "Unable to determine if class is teacher selects.", throwable);
                            crashReport.logException(throwable);
                        });
        perClassDisposables.add(disposable);

        // These loads run alongside the teacher-selects check; the progress-test and vocabulary
        // builder loads each decrement the counter once when they end.
        retrieveVptData();
        retrieveVocabProgressTestClassCourseItems();
        retrieveVocabBuilderClassCourseItems();
    }

    /**
     * The bar hides only when the counter is below 1 and no course page is loading. Example: the
     * counter starts at 2, the builder load ends and it becomes 1 so the bar stays, then the
     * progress-test load ends and it becomes 0 so the bar hides. Resetting to 0 clamps values
     * driven negative by extra decrements, such as reloads from setRefreshVocabProgressTest.
     */
    private void hideListProgressBar() {
        if(classCourseQuizItemCountDown.get() < 1 && !courseLoadingInProgress){
            classCourseQuizItemCountDown.set(0);
            view.showNextProgressBar(false);
        }
    }

    /**
     * Flattens the vocabulary builder models into one list of items. doAfterTerminate runs after
     * success or error but not after disposal, so each completed load decrements the counter
     * exactly once.
     */
    private void retrieveVocabBuilderClassCourseItems() {
       perClassDisposables.add(
               vbClassCourseSettingUseCase.getVBClassCourseItems(classModel)
               .flatMap(Observable::fromIterable)
               .map(model -> (ClassCourseItem) model)
               .toList()
               .subscribeOn(threadExecutorProvider.ioScheduler())
               .observeOn(postExecutionThread.getScheduler())
               .doAfterTerminate(() -> {
                   classCourseQuizItemCountDown.decrementAndGet();
                   hideListProgressBar();
               })
               .subscribe(
                       vocabBuilderClassCourseItems -> {
                           this.vocabBuilderClassCourseItems = vocabBuilderClassCourseItems;
                           view.displayVocabBuilderListItems(this.vocabBuilderClassCourseItems);

                           vbWordListTypeIds.clear();
                           for(ClassCourseItem courseItem : this.vocabBuilderClassCourseItems) {
                               // Relies on every item from this use case being a
                               // VBClassCourseSettingModel; the list of word-list type ids follows
                               // the order of the items.
                               VBClassCourseSettingModel vbClassCourseSettingModel = (VBClassCourseSettingModel) courseItem;
                               vbWordListTypeIds.add(vbClassCourseSettingModel.getWordListTypeId());
                           }
                       },
                       e -> {
                           e.printStackTrace();
                       }
                       )
       );

    }

    @Override
    public List<Long> getVocabBuilderWordListTypeIds(){
        return vbWordListTypeIds;
    }

    /**
     * Loads the progress-test items for the class and shows them as class exams. On an EcException
     * with raw code 404, the stored list is cleared and shown empty, and the no-video message is
     * shown only if the view's whole list is empty. Each call also decrements the shared counter
     * once it ends.
     */
    private void retrieveVocabProgressTestClassCourseItems() {
        perClassDisposables.add(vptClassCourseListProviderUseCase.getVPTClassCourseItems(classModel)
                .flatMap(Observable::fromIterable)
                .map( model -> (ClassCourseItem)model)
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doAfterTerminate(() -> {
                    classCourseQuizItemCountDown.decrementAndGet();
                    hideListProgressBar();
                })
                .subscribe(vocabProgressTestClassCourseItems -> {
                    this.vocabProgressTestClassCourseItems = vocabProgressTestClassCourseItems;
                    view.showClassExams(this.vocabProgressTestClassCourseItems);
                }, throwable ->{
                    throwable.printStackTrace();

                    if (throwable instanceof EcException) {
                        EcException ecException = (EcException) throwable;
                        if (ecException.getRawCode() == 404) {
                            // The field list is cleared in place and then handed to the view as
                            // the empty exam list.
                            vocabProgressTestClassCourseItems.clear();
                            view.showClassExams(vocabProgressTestClassCourseItems);
                            boolean isCurrentListEmpty = view.getCurrentSizeOfList() == 0;
                            view.showNoVideoMessage(isCurrentListEmpty);
                        }
                    }
                }));
    }

    /**
     * Does nothing before any progress-test items exist. It casts the items back to
     * VPTClassCourseModel, applies cached progress through the use case, then stores and shows the
     * result. No schedulers are set here, so the view update runs on whatever thread the use case
     * emits on.
     */
    private void refreshVPTItems(){
        if(!vocabProgressTestClassCourseItems.isEmpty()){
             perClassDisposables.add(Observable.fromIterable(vocabProgressTestClassCourseItems)
                    .map(model -> (VPTClassCourseModel)model)
                    .toList()
                    .flatMapObservable(vptClassCourseModels -> vptClassCourseListProviderUseCase.applyProgressFromCache(vptClassCourseModels))
                    .flatMap(Observable::fromIterable)
                    .map( model -> (ClassCourseItem)model)
                    .toList()
                    .subscribe( vocabProgressTestClassCourseItems -> {
                        this.vocabProgressTestClassCourseItems = vocabProgressTestClassCourseItems;
                        view.showClassExams(this.vocabProgressTestClassCourseItems);
                    }, e -> {
                        e.printStackTrace();
                    }));
        }
    }


    /**
     * Loads the course page at the current page number, which is 0 after setDefaultData, and times
     * it with a page-load metric. A 404, whether direct or as the cause, and a no-data error both
     * become an empty list. The metric is ended only on completion, so it stays open after an
     * error. doAfterTerminate clears the loading flag and then tries to hide the bar.
     */
    private void showClassCourses() {
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_COURSES_PAGE_LOAD, false);

        final int page = this.page;
        final long id = classModel.getId();

        courseLoadingInProgress = true;

        Disposable disposable = classCoursesProviderUseCase.getClassCourses(getAccountId(),
                id,
                this.page)
                .onErrorReturn(throwable -> {
                    if(throwable.getCause() instanceof EcException){
                        if(((EcException)throwable.getCause()).getCode() == EcException.Code.HTTP_404_NOT_FOUND){
                            return Collections.emptyList();
                        }
                    }else if(throwable instanceof  EcException){
                        EcException ecException = (EcException) throwable;
                        if(ecException.getCode() == EcException.Code.HTTP_404_NOT_FOUND){
                            return Collections.emptyList();
                        }
                    }else if(throwable instanceof  EcNoDataException){
                        return Collections.emptyList();
                    }
                    throw Exceptions.propagate(throwable);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doAfterTerminate(() -> { courseLoadingInProgress = false; hideListProgressBar(); })
                .subscribe(courses -> {
                            // On page 0 the list is replaced, on later pages it is appended, and
                            // then progress is fetched for the new courses. An empty page 0 checks
                            // dialogs to choose the empty state, while an empty later page changes
                            // nothing.
                            if (!courses.isEmpty()) {
                                if (page == 0)
                                    view.setCourses(courses);
                                else
                                    view.appendCourses(courses);

                                loadClassProgress(courses);
                            } else {
                                if (page == 0)
                                    showViewAsEmptyList();
                            }
                        },
                        throwable -> {
                            Log.w("ClassCoursePresenter", "Unable to load course on page " + page, throwable);
                            crashReport.logException(throwable);
                        },
                        () ->
                        {
                            tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_COURSES_PAGE_LOAD);
                        }
                );

        perClassDisposables.add(disposable);
    }

    /**
     * Collects the course ids and concatenates the cached progress with the network progress, so
     * up to two maps arrive. Each map is written into the same CourseModel objects, and a course
     * missing from a map keeps its earlier progress. Results are buffered in one-second windows:
     * if five courses get both maps within one second, the view receives one batch of ten entries
     * (the same five objects twice), and a window with nothing emitted gives an empty batch.
     */
    private void loadClassProgress(List<ClassCourseItem> courses) {
        Disposable disposable = Observable.fromIterable(courses)
                .map(courseModel -> ((CourseModel)courseModel).getCourseId())
                .toList()
                .toObservable()
                .flatMap(courseIds ->
                        Observable.concat(progressRepository.getCoursesProgressFromCache(courseIds),
                                progressRepository.getCoursesProgress(courseIds)))
                .flatMap(courseProgressMap -> Observable.fromIterable(courses)
                        .map(classCourse -> {
                            CourseModel courseModel = ((CourseModel)classCourse);
                            CourseProgress progress = courseProgressMap.get(courseModel.getCourseId());
                            if (progress != null) {
                                courseModel.setProgress(new CourseProgressVM(progress));
                            }
                            return courseModel;
                        }))
                .buffer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(progressModels -> {
                    view.showCourseProgress(progressModels);
                }, throwable -> {
                    Log.w("ClassCoursePresenter", "Unable to load course progress", throwable);
                    crashReport.logException(throwable);
                });

        perClassDisposables.add(disposable);
    }

    /**
     * Decides which empty state to show by checking whether the class has any dialogs on page 0.
     * It uses the group id, or a null group when the lookup reports no data. 404 and no-data
     * errors count as having no dialogs. The view is told only if, when the answer arrives, no
     * placement-test widgets, progress-test items or vocabulary builder items are loaded.
     */
    private void showViewAsEmptyList() {
        final long id = classModel.getId();

        Disposable disposable = classRepository.getClassGroupId(classModel.getId(), getAccountId())
                .map(groupId -> classRepository.getDialogs(id, groupId, 0))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof EcNoDataException)
                        return classRepository.getDialogs(id, null, 0);
                    else
                        throw Exceptions.propagate(throwable);
                })
                .flatMap(list -> list)
                .toList()
                .onErrorReturn(throwable -> {
                    if(throwable.getCause() instanceof EcException){
                        if(((EcException)throwable.getCause()).getCode() == EcException.Code.HTTP_404_NOT_FOUND){
                            return Collections.emptyList();
                        }
                    }else if(throwable instanceof  EcException){
                        EcException ecException = (EcException) throwable;
                        if(ecException.getCode() == EcException.Code.HTTP_404_NOT_FOUND){
                            return Collections.emptyList();
                        }
                    }else if(throwable instanceof  EcNoDataException){
                        return Collections.emptyList();
                    }
                    throw Exceptions.propagate(throwable);
                })
                .toObservable()
                .map(list -> !list.isEmpty())
                .onErrorReturn(throwable -> {
                    if(throwable.getCause() instanceof EcException){
                        if(((EcException)throwable.getCause()).getCode() == EcException.Code.HTTP_404_NOT_FOUND){
                            return false;
                        }
                    }
                    throw Exceptions.propagate(throwable);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .filter(hasDialogs -> vptWidgetModels.isEmpty() && vocabProgressTestClassCourseItems.isEmpty() && vocabBuilderClassCourseItems.isEmpty())
                .subscribe((hasDialogs) -> view.setAsEmptyList(hasDialogs), throwable -> {
                    Log.w("ClassCoursePresenter", "Unable to load dialogs to determine dialogs", throwable);
                    crashReport.logException(throwable);
                });

        perClassDisposables.add(disposable);
    }

    @Override
    public void onShowVocabBuilderRequest() {
        // With no active account, an empty id list is passed to the vocabulary builder.
        AccountModel activeAccount = accountInfoUseCase.getActiveAccount();
        List studentClassIds = (activeAccount != null) ? activeAccount.getStudentClassIds() : new ArrayList<>();

        view.startVocabBuilder(studentClassIds);
    }

    /**
     * Disables the progress-test items so they cannot be tapped again while loading; resume or an
     * error re-enables them. The quiz is generated and kept in quizSet with the given name, then
     * the class's vocabulary builder reference is searched for the word list whose type id matches
     * the quiz. Its name is used, or an empty string if none matches. A raw 404 error shows the
     * generate-failure message, and any other error shows the generic one.
     */
    @Override
    public void generateVptQuiz(long activityId, String quizName, long classExamId) {
        view.enableVPTItems(false);
        vocabBuilderTrackingUseCase.setCurrentScreen(VocabScreen.VPT_QUIZ);
        vocabBuilderTrackingUseCase.setLoadContext("ClassCourse");
        vocabBuilderTrackingUseCase.startTrackingLoadingPerformance();

        perClassDisposables.add(vocabProgressTestUseCase
                .generateQuiz(activityId, classExamId)
                .flatMap(vptQuizSet -> {
                    quizSet = vptQuizSet;
                    quizSet.setClassTestName(quizName);
                    return vocabProgressTestUseCase.getVocabBuilderReference(getClassId())
                            .map(vocabBuilderReferenceModel -> {
                                for(WordListModel wordListModel : vocabBuilderReferenceModel.getWordLists()){
                                    if(vptQuizSet.getWordListTypeId() == wordListModel.getWordListTypeId()) {
                                        return wordListModel.getName();
                                    }
                                }
                                return "";
                            });
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(wordListTypeName -> {
                    quizSet.setWordListTypeName(wordListTypeName);
                    // Performance data is built after the quiz screen is shown;
                    // generateVPTPerformanceData needs setSelectedVPT to have been called
                    // beforehand.
                    view.showVocabProgressTestActivity(quizSet);

                    vocabBuilderTrackingUseCase.setVocabLoadingPerformanceData(generateVPTPerformanceData());
                    vocabBuilderTrackingUseCase.stopTrackingLoadingPerformance();
                    vocabBuilderTrackingUseCase.syncLoadingPerformanceData();
                }, throwable ->{
                    throwable.printStackTrace();
                    view.enableVPTItems(true);

                    if(throwable instanceof EcException){
                        EcException ecException = (EcException) throwable;
                        if(ecException.getRawCode() == 404){
                            view.showFailedToGenerateVptQuiz();
                        }else{
                            view.showGenericFailedToLoadQuiz();
                        }
                    }else{
                        view.showGenericFailedToLoadQuiz();
                    }

                }));
    }

    /**
     * The counter starts at 2 because two item loads, vocabulary builder and progress test, each
     * decrement it once; the widget list, refresh flag and paging are reset with it.
     */
    private void setDefaultData(){
        classCourseQuizItemCountDown = new AtomicInteger(2);
        vptWidgetModels = new ArrayList<>(0);
        isVptDataRefreshed = false;
        page = 0;
        isAtEnd = false;
        isLoadingNext = false;
    }

    private void clearItems(){
        view.clearAllCourseItems();
        view.showNextProgressBar(false);
    }

    /**
     * Combines the quiz's word-list type, word count, exam id and step id, the selected
     * progress-test model's mode ids and the activity ids from a new VPTEndPointConfig into one
     * performance record for the current class.
     */
    private VocabPerformanceData generateVPTPerformanceData(){
         final EndPointConfig endpointConfig = new VPTEndPointConfig();

        VocabPerformanceData vocabPerformanceData = new VocabPerformanceData();
        vocabPerformanceData.setVocabPerformanceQuizType(VocabPerformanceQuizType.VOCAB_PROGRESS_TEST);
        vocabPerformanceData.setWordListTypeId(quizSet.getWordListTypeId());
        vocabPerformanceData.setModeIds(vptClassCourseModel.getVocabBuilderModeIds());
        vocabPerformanceData.setWordCount(quizSet.getQuizWords().size());
        vocabPerformanceData.setActivityId(endpointConfig.getActivityId());
        vocabPerformanceData.setActivityTypeId(endpointConfig.getActivityTypeId());
        vocabPerformanceData.setClassId(getClassId());
        vocabPerformanceData.setClassExamId(quizSet.getClassExamId());
        vocabPerformanceData.setQuizStepId(quizSet.getQuizStepId());


        return vocabPerformanceData;
    }
}
