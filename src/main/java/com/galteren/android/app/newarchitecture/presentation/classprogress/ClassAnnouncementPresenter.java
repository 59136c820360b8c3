/*
 * Loads a class's announcements and feeds them to the view. Each load looks up the class group for
 * the active account and asks the repository for announcements of that class and group, falling
 * back to the class alone when no group exists. The items are gathered into one list. Work runs on
 * the I/O scheduler and results arrive on the post-execution scheduler. Each subscription sits in
 * a CompositeDisposable that start, setClassId and destroy clear.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.presentation.model.ClassAnnouncementVM;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassAnnouncementModel;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.util.Collections;

import javax.inject.Inject;

public class ClassAnnouncementPresenter implements ClassAnnouncementContract.ActionListener {

    private ClassRepository classRepository;
    private ClassAnnouncementContract.View view;
    /**
     * Boxed so that null can mean no class id yet. Loads requested before setClassId are skipped.
     */
    private Long classId;
    private CompositeDisposable disposables = new CompositeDisposable();
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private CrashReport crashReport;
    private AccountInfoUseCase accountInfoUseCase;


    @Inject
    public ClassAnnouncementPresenter(AccountInfoUseCase accountInfoUseCase,
                                      ClassRepository classRepository,
                                      ThreadExecutorProvider threadExecutorProvider,
                                      PostExecutionThread postExecutionThread,
                                      CrashReport crashReport) {
        this.accountInfoUseCase = accountInfoUseCase;
        this.classRepository = classRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.crashReport = crashReport;
    }

    @Override
    public void setView(ClassAnnouncementContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Drops any load still running before starting a fresh one, so an older result cannot
        // later overwrite the view.
        disposables.clear();
        loadClassAnnouncements();
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        disposables.clear();
    }

    private void loadClassAnnouncements() {
        if (classId == null) {
            return;
        }

        view.showProgressBar(true);

        // getClassGroupId and the active-account lookup are called at once on the calling thread
        // while the chain is built. What they return, and the steps after it, run on the I/O
        // scheduler once subscribed. Each announcement stream is flattened and every item wrapped
        // in a ClassAnnouncementVM. toList then waits for all streams to complete and emits a
        // single list.
        Disposable disposable = classRepository.getClassGroupId(classId, accountInfoUseCase.getActiveAccount().getAccountId())
                .map(classGroupId -> classRepository.getAnnouncement(classId, classGroupId))
                .onErrorReturn(throwable -> {
                    // Without a class group, fall back to the announcements of the class itself
                    if (throwable instanceof EcNoDataException) {
                        // The group argument is null here. Any other error goes through
                        // Exceptions.propagate, which wraps a checked throwable in a
                        // RuntimeException, and reaches the error callback below.
                        return classRepository.getAnnouncement(classId, null);
                    } else {
                        throw Exceptions.propagate(throwable);
                    }
                })
                .flatMap(classAnnoucementFlowable -> classAnnoucementFlowable)
                .map(classAnnouce -> (ClassAnnouncementModel) new ClassAnnouncementVM(classAnnouce))
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(classAnnouncementList -> {
                            // A null list is shown as an empty one, which clears any rows left
                            // from an earlier load.
                            if (classAnnouncementList != null) {
                                view.showAnnouncements(classAnnouncementList);
                            } else {
                                view.showAnnouncements(Collections.emptyList());
                            }
                            view.showProgressBar(false);
                        },
                        throwable -> {
                            // On failure the displayed list stays as it was. The error is logged
                            // and reported, and only the spinner is turned off.
                            Log.w("ClassAnnouncementP", "Unable to retrieve announcement for this class. ", throwable);
                            crashReport.logException(throwable);
                            view.showProgressBar(false);
                        });
        disposables.add(disposable);
    }


    @Override
    public void setClassId(long id) {
        // Setting the id cancels any load for the previous id before loading for the new one.
        classId = id;
        disposables.clear();
        loadClassAnnouncements();
    }

    @Override
    public void onRefresh() {
        // Unlike start and setClassId, this does not clear earlier subscriptions, so a load
        // already in flight keeps running beside the new one.
        loadClassAnnouncements();
    }
}
