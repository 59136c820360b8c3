/*
 * Drives a class-picker screen: start shows a progress bar, settles an initial class id, then
 * loads the account's classes first from cache and then from the network, pushing sorted selection
 * items to the view. Each list passes through createClassSelectionItem, which pairs a class with
 * its cached group, and loadClassiNames, which may replace teacher names before the view sees
 * them. onClassSelected stores the picked class, records it as last accessed, sets it on the
 * context use case and sends an analytics event. All subscriptions share one CompositeDisposable
 * that start and destroy clear; setView must come before start because start uses the view at
 * once.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountClassGroupModel;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TeacherModel;
import com.galteren.android.core.newarchitecture.presentation.model.AccountClassGroupVM;
import com.galteren.android.core.newarchitecture.presentation.model.ClassVM;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

/**
 * Keeps mutable state across lifecycle callbacks (picked class, one-shot initial id, analytics
 * inputs), so one instance should serve one screen.
 */
public class ClassProgressPresenter implements ClassProgressContract.ActionListener {

    /**
     * Zero means no class is chosen: setInitialClass returns early on it and the load handlers
     * fall back to the newest class.
     */
    private static final long DEFAULT_CLASS_ID = 0;

    private ClassProgressContract.View view;

    private ClassProgressContextUseCase classProgressContextUseCase;
    private AccountInfoUseCase accountInfoUseCase;
    private ClassiUtilUseCase classiUtilUseCase;
    private AccountRepository accountRepository;
    private ClassRepository classRepository;
    QuizRepository quizRepository;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private AnalyticsEventSender eventSender;
    private CrashReport crashReport;

    /**
     * Only ever cleared, never disposed, so the same presenter can run start again after destroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by pause; resume re-applies the picked class only when this is true.
     */
    private boolean fromPause;
    /**
     * One-shot id for the next load: loadClassSelection copies it and resets it to zero, so a
     * later start reads the repository value again.
     */
    private long lastAccessedClassId = DEFAULT_CLASS_ID;
    /**
     * Class last picked through onClassSelected, null until then; when set, both load handlers
     * keep it selected in the view.
     */
    private ClassModel classModel;
    /**
     * Analytics inputs from setAnalyticsData: the tab position goes into the dashboard-seen event,
     * and fromMyClasses decides whether setInitialClass also sends the click event.
     */
    private int currentTabPos;
    private boolean fromMyClasses;

    /**
     * Only stores dependencies; no work happens until setView and start.
     */
    @Inject
    public ClassProgressPresenter(ClassProgressContextUseCase classProgressContextUseCase, AccountInfoUseCase accountInfoUseCase, ClassiUtilUseCase classiUtilUseCase, AccountRepository accountRepository, ClassRepository classRepository, QuizRepository quizRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread, AnalyticsEventSender eventSender, CrashReport crashReport) {
        this.classProgressContextUseCase = classProgressContextUseCase;
        this.accountInfoUseCase = accountInfoUseCase;
        this.classiUtilUseCase = classiUtilUseCase;
        this.accountRepository = accountRepository;
        this.classRepository = classRepository;
        this.quizRepository = quizRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.eventSender = eventSender;
        this.crashReport = crashReport;
    }

    @Override
    public void onClassSelected(ClassModel classModel) {
        this.classModel = classModel;
        // Persisting the id lets the next start pick this class through
        // setLastAccessedClassAsInitial.
        classRepository.setLastAccessedClass(classModel.getId());
        classProgressContextUseCase.setClassModelContext(classModel);
        // Same payload builder as sendMyClassesClickEvent, but a different category and action
        // pair.
        eventSender.sendEvent("ClassDashboard", "ClassMenu", EcGaEventsUtil.getMyClassesClickEvent(classModel.getName(), classModel.getId()), EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void setInitialSelectedClassId(long classId) {
        // Takes effect only if called before start, which replaces it with the stored id only when
        // it is zero.
        this.lastAccessedClassId = classId;
    }

    @Override
    public void setAnalyticsData(boolean fromMyClass, int currentTabPosition) {
        this.currentTabPos = currentTabPosition;
        this.fromMyClasses = fromMyClass;
    }

    @Override
    public void setView(ClassProgressContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Drops subscriptions from an earlier start so two loads do not write to the view at the
        // same time.
        disposables.clear();
        // The bar is hidden by whichever load handler finishes, including error and completion
        // paths of the network load.
        view.showProgressBar(true);
        // Must run before loadClassSelection, which copies and resets the initial id.
        setLastAccessedClassAsInitial();
        loadClassSelection();
    }

    @Override
    public void destroy() {
        // Stops pending loads so their handlers no longer reach the view.
        disposables.clear();
    }

    @Override
    public void resume() {
        // After a pause, the last picked class is set on the context use case again; a resume with
        // no earlier pause does nothing.
        if (fromPause) {
            fromPause = true;
            if (classModel != null) {
                classProgressContextUseCase.setClassModelContext(classModel);
            }
        }
    }

    @Override
    public void pause() {
        fromPause = true;
    }

    private void setLastAccessedClassAsInitial() {
        // Example: explicit id 7 stays 7; explicit 0 with stored 12 becomes 12; both 0 leave 0, so
        // the newest class is used later.
        long lastAccessedClassId = classRepository.getLastAccessedClass();
        if (this.lastAccessedClassId == 0 && lastAccessedClassId != 0) {
            setInitialSelectedClassId(lastAccessedClassId);
        }
    }

    private void loadClassSelection() {

        // Without an active account the screen exits and no load starts.
        AccountModel accountModel = accountInfoUseCase.getActiveAccount();
        if (accountModel != null){

            Long accountId = accountModel.getAccountId();

            // A mutable holder lets the handler lambdas update the chosen id, since captured
            // locals must be effectively final.
            AtomicLong selectedClassId = new AtomicLong();
            selectedClassId.set(lastAccessedClassId);
            // Reset so the id drives only this one load.
            lastAccessedClassId = DEFAULT_CLASS_ID;

            // Cached classes with empty names are dropped, then items are sorted newest first.
            // With creation dates 2 and 5, comparing item2 to item1 puts 5 before 2. toSortedList
            // emits even an empty list, so the filter keeps that list from the view. Completion
            // still runs and starts the network load. An error ends the stream without completion,
            // so the error handler starts the network load itself.
            Disposable disposable = classRepository.getClassesFromCache(accountId)
                    .filter(classModel -> !classModel.getName().isEmpty())
                    .map(ClassVM::new)
                    .flatMap(classModel -> createClassSelectionItem(accountId, classModel))
                    .toSortedList((classSelectionItem, classSelectionItem2) -> classSelectionItem2.getClassModel().getDateCreated().compareTo(classSelectionItem.getClassModel().getDateCreated()))
                    .toObservable()
                    .filter(list -> list != null && !list.isEmpty())
                    .flatMap(this::loadClassiNames)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(data -> {
                        // Cached items are appended; the network load later replaces the whole
                        // list through setClassListSelection.
                        view.appendOnClassListSelection(data);
                        // A class the user already picked stays selected; when no initial id
                        // existed, it becomes the chosen id and both analytics events are sent
                        // here.
                        if (classModel != null) {
                            view.setSelectedClass(classModel);
                            if (selectedClassId.get() == DEFAULT_CLASS_ID) {
                                selectedClassId.set(classModel.getId());
                                sendClassDashBoardSeenEvent(classModel);
                                sendMyClassesClickEvent(classModel);
                            }
                        }

                        // Falls back to the first item, which after sorting is the newest class:
                        // items created at 5 and 2 give the class created at 5.
                        if(selectedClassId.get() == DEFAULT_CLASS_ID && data != null && !data.isEmpty()) {
                            selectedClassId.set(data.get(0).getClassModel().getId());
                        }
                        // Selects the matching item in the view and sends the dashboard-seen
                        // event.
                        setInitialClass(selectedClassId.get(), data);
                        view.showProgressBar(false);
                    }, error -> {
                        // On cache failure the chosen id is still zero unless the data handler
                        // ran, so the network load then falls back on its own.
                        error.printStackTrace();
                        crashReport.logException(error);
                        loadClassGroups();
                        loadClassSelectionFromNetwork(selectedClassId.get());
                    }, () -> {
                        // Runs after the data handler, so any fallback id chosen there carries
                        // into the network load and the same class stays selected.
                        loadClassGroups();
                        loadClassSelectionFromNetwork(selectedClassId.get());
                    });

            disposables.add(disposable);
        } else {
            view.exit();
        }
    }

    // For Classi users, replaces teacher names with the names registered at the partner.
    private Observable<List<ClassProgressContract.ClassSelectionItem>> loadClassiNames(List<ClassProgressContract.ClassSelectionItem> items) {
        // Checked against the active account on each call; other users get the items unchanged
        // through the final Observable.just.
        if (classiUtilUseCase.isClassiUser(accountInfoUseCase.getActiveAccount())) {
            // Teacher ids are gathered in item order, duplicates kept, and sent in one partner-id
            // lookup.
            return Observable.fromIterable(items)
                    .collectInto(new ArrayList<Long>(), (longs, classSelectionItem) -> longs.add(classSelectionItem.getClassModel().getTeacherModel().getId()))
                    .flatMap(teacherIds -> accountRepository.getPartnerAccountIds(classiUtilUseCase.getPartnerId(), teacherIds)
                            .flatMap(partnerIds -> {
                                // partnerIds maps teacher id to partner id as text; values that do
                                // not parse are logged and skipped, so fewer ids may reach
                                // getName.
                                return Single.fromCallable(() -> {
                                    List<Long> partners = new ArrayList<>();
                                    for (Map.Entry<Long, String> entry : partnerIds.entrySet()) {
                                        try {
                                            partners.add(Long.parseLong(entry.getValue()));
                                        } catch (NumberFormatException e) {
                                            Log.w("ClassProgress", "Unable to parse long from string", e);
                                        }
                                    }
                                    return partners;
                                }).flatMap(classiUtilUseCase::getName)
                                        .map(longStringMap -> {
                                            // Re-keys names from partner id to teacher id.
                                            // Example: partnerIds {10: "77"} and names {77: "N"}
                                            // give {10: "N"}.
                                            Map<Long, String> partnerIdToNameMap = new HashMap<>();
                                            for (Map.Entry<Long, String> longStringEntry : longStringMap.entrySet()) {
                                                for (Map.Entry<Long, String> longStringEntry2 : partnerIds.entrySet()) {
                                                    try {
                                                        // The right side is a primitive long, so the boxed
                                                        // key is unboxed and compared by value.
                                                        if(longStringEntry.getKey() == Long.parseLong(longStringEntry2.getValue())) {
                                                            partnerIdToNameMap.put(longStringEntry2.getKey(), longStringEntry.getValue());
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        Log.w("ClassProgress", "Unable to parse long from string", e);
                                                    }
                                                }
                                            }

                                            return partnerIdToNameMap;
                                        })
                                        .map(names -> {
                                            // Items are changed in place and the same list is
                                            // returned; the first matching entry sets each teacher
                                            // name, and unmatched items keep their default.
                                            for(ClassProgressContract.ClassSelectionItem classSelectionItem : items) {
                                                TeacherModel teacherModel = classSelectionItem.getClassModel().getTeacherModel();
                                                for(Map.Entry<Long, String> longStringEntry : names.entrySet()) {
                                                    if (teacherModel.getId() == longStringEntry.getKey()) {
                                                        classSelectionItem.setTeacherName(longStringEntry.getValue());
                                                        break;
                                                    }
                                                }
                                            }

                                            return items;
                                        });

                            }))
                    .toObservable()
                    .onErrorReturn(error -> {
                        // Any failure in the lookup chain still delivers the items, with the
                        // teacher names they had so far.
                        Log.w("ClassProgressPresenter", "Unable to load classi name from partner", error);
                        return items;
                    });

        }

        return Observable.just(items);
    }

    /**
     * One item per group the cache emits; an empty result leaves the class out, and a lookup error
     * gives an item with no group, whose selection name is the class name.
     */
    private Observable<ClassProgressContract.ClassSelectionItem> createClassSelectionItem(long accountId, ClassModel classModel) {
        return classRepository.getGroupFromCache(accountId, classModel.getId())
                .map(AccountClassGroupVM::new)
                .map(accountClassGroupModel -> (ClassProgressContract.ClassSelectionItem) new ClassClassGroupSelection(classModel, accountClassGroupModel))
                .onErrorReturn(error -> new ClassClassGroupSelection(classModel, null));
    }

    private void loadClassGroups(){
        // Fetches the account's class groups on the io scheduler; the emitted groups are not
        // passed on from here, and errors are logged and reported.
        Long accountId = accountInfoUseCase.getActiveAccount().getAccountId();
        disposables.add(classRepository.getClassGroup(accountId)
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(accountClassGroupModels -> {

                }, error -> {
                    crashReport.logException(error);
                    Log.w("ClassProgressPresenter", "Unable to load class groups", error);
                }));
    }

    /**
     * Same pipeline as the cache load, except that classes with empty names are not filtered out
     * here.
     */
    private void loadClassSelectionFromNetwork(long selectedClassId) {
        AccountModel accountModel = accountInfoUseCase.getActiveAccount();
        long accountId = accountModel.getAccountId();

        Disposable disposable = classRepository.getClasses(accountId)
                .map(ClassVM::new)
                .flatMap(classModel -> createClassSelectionItem(accountId, classModel))
                .toSortedList((classSelectionItem, classSelectionItem2) -> classSelectionItem2.getClassModel().getDateCreated().compareTo(classSelectionItem.getClassModel().getDateCreated()))
                .toObservable()
                .filter(list -> list != null && !list.isEmpty())
                .flatMap(this::loadClassiNames)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(data -> {
                    // Replaces the whole list shown from cache.
                    view.setClassListSelection(data);
                    long initialClassId = selectedClassId;
                    // The empty-list filter above guarantees at least one item, so get(0) returns
                    // the newest class.
                    if (initialClassId == DEFAULT_CLASS_ID && classModel == null) {
                        initialClassId = data.get(0).getClassModel().getId();
                    }
                    setInitialClass(initialClassId, data);
                    // Events are sent here only when no initial id came from the cache step, so
                    // one pick is not reported twice.
                    if (classModel != null) {
                        view.setSelectedClass(classModel);
                        if (selectedClassId == DEFAULT_CLASS_ID) {
                            sendClassDashBoardSeenEvent(classModel);
                            sendMyClassesClickEvent(classModel);
                        }
                    }
                    view.showProgressBar(false);
                }, error -> {
                    Log.w("ClassProgressPresenter", "Unable to load classes. ", error);
                    crashReport.logException(error);
                    // An earlier cached list, if shown, stays in the view.
                    view.showProgressBar(false);
                }, () -> view.showProgressBar(false));

        disposables.add(disposable);
    }

    /**
     * Zero selects nothing; otherwise a linear search selects the first item with the id, and an
     * id not in the list changes nothing.
     */
    private void setInitialClass(long classId, List<ClassProgressContract.ClassSelectionItem> classModels) {
        if (classId == DEFAULT_CLASS_ID) {
            return;
        }
        for (ClassProgressContract.ClassSelectionItem classSelectionModel: classModels) {
            if (classSelectionModel.getClassModel().getId() == classId) {
                ClassModel currentClass = classSelectionModel.getClassModel();
                // The view is asked for analytics data first; the dashboard-seen event then uses
                // currentTabPos as it stands.
                view.requestForAnalyticsData();
                sendClassDashBoardSeenEvent(currentClass);
                if (fromMyClasses) {
                    sendMyClassesClickEvent(currentClass);
                }
                view.setSelectedClass(currentClass);
                break;
            }
        }
    }

    /**
     * Null is ignored; each event carries a fresh timestamp.
     */
    private void sendClassDashBoardSeenEvent(ClassModel currentClass) {
        if (currentClass != null) {
            eventSender.sendEvent("Screen", "ClassDashboard", EcGaEventsUtil.getClassDashboardSeenEvent(currentClass.getName(), currentClass.getId(), currentTabPos),EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    private void sendMyClassesClickEvent(ClassModel currentClass) {
        if (currentClass != null) {
            eventSender.sendEvent("MyClasses", "Click", EcGaEventsUtil.getMyClassesClickEvent(currentClass.getName(), currentClass.getId()), EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    /**
     * Selection item pairing a class with its optional group and an optional teacher-name
     * override.
     */
    static class ClassClassGroupSelection implements ClassProgressContract.ClassSelectionItem {

        private ClassModel classModel;
        private AccountClassGroupModel accountClassGroupModel;
        private String teacherName;

        public ClassClassGroupSelection(ClassModel classModel, AccountClassGroupModel accountClassGroupModel) {
            this.classModel = classModel;
            this.accountClassGroupModel = accountClassGroupModel;
        }

        @Override
        public ClassModel getClassModel() {
            return classModel;
        }

        @Override
        public String getSelectionName() {
            // A group name, when present, takes the place of the class name.
            if (accountClassGroupModel != null) {
                return accountClassGroupModel.getName();
            } else {
                return classModel.getName();
            }
        }

        @Override
        public String getTeacherName() {
            // A name set by loadClassiNames wins over the class's own teacher name.
            if (teacherName != null) {
                return teacherName;
            } else {
                return classModel.getTeacherName();
            }
        }

        @Override
        public String getTeacherAvatarUrl() {
            return classModel.getTeacherAvatarUrl();
        }

        @Override
        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
