/*
 * Drives a paged list of a class's dialogs. It listens for the selected class model, resets paging
 * state, and checks whether the class is teacher-selects; it then fetches page 0, later pages on
 * demand, and per-dialog progress, pushing each result to the view on the post-execution
 * scheduler. Work is split between two CompositeDisposables: perInstanceDisposables holds the
 * class-model subscription made in start, while perClassDisposables holds every fetch for the
 * current class and is cleared whenever a new class arrives. setView must be called before start,
 * since nearly every callback touches view.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerPerformanceData;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogProgressVM;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ClassDialogListPresenter implements ClassDialogListContract.ActionListener {

  private static final String TAG = "ClassDialogPresenter";

  private AccountInfoUseCase accountInfoUseCase;
  private ClassProgressContextUseCase classProgressContextUseCase;
  private ClassSetupInfoUseCase classSetupInfoUseCase;
  private ClassRepository classRepository;
  private ProgressRepository progressRepository;
  private PlayerTrackingUseCase playerTrackingUseCase;
  private ClassDialogsProviderUseCase classDialogsProviderUseCase;
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;
  private Tracking tracking;
  private CrashReport crashReport;

  /**
   * Cleared on each new class model, so results from the previous class's requests never reach the
   * view.
   */
  private CompositeDisposable perClassDisposables = new CompositeDisposable();
  /**
   * Holds only the class-model subscription. It is cleared in start and destroy.
   */
  private CompositeDisposable perInstanceDisposables = new CompositeDisposable();

  private ClassDialogListContract.View view;

  private ClassModel classModel;
  /**
   * Zero-based index of the last page requested. showClassDialogs loads page 0, and onLoadNext
   * increments this before each request.
   */
  private int page = 0;
  /**
   * Set when page 0 comes back empty; reset by setDefaultData.
   */
  private boolean hasNoVideos = false;
  /**
   * Stops onLoadNext from starting a second request while one is pending.
   */
  private boolean isLoadingNext = false;
  /**
   * Set once a next-page request yields an empty list. It blocks further onLoadNext requests until
   * a new class resets it.
   */
  private boolean isAtEnd = false;

  @Inject
  public ClassDialogListPresenter(
      AccountInfoUseCase accountInfoUseCase,
      ClassProgressContextUseCase classProgressContextUseCase,
      ClassSetupInfoUseCase classSetupInfoUseCase,
      ClassRepository classRepository,
      ProgressRepository progressRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      Tracking tracking,
      CrashReport crashReport) {
    this.accountInfoUseCase = accountInfoUseCase;
    this.classProgressContextUseCase = classProgressContextUseCase;
    this.classSetupInfoUseCase = classSetupInfoUseCase;
    this.classRepository = classRepository;
    this.progressRepository = progressRepository;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.tracking = tracking;
    this.crashReport = crashReport;
  }

  /**
   * Method injection: playerTrackingUseCase stays null until this runs, so onClickDialog depends
   * on it being called after construction.
   */
  @Inject protected void inject(PlayerTrackingUseCase playerTrackingUseCase) {
    this.playerTrackingUseCase = playerTrackingUseCase;
  }

  /**
   * Also method-injected: this is the source of dialog pages for onLoadNext and showClassDialogs,
   * null until this runs.
   */
  @Inject protected void injectClassDialogProviderUseCase(
      ClassDialogsProviderUseCase classDialogsProviderUseCase) {
    this.classDialogsProviderUseCase = classDialogsProviderUseCase;
  }

  @Override public void pause() {

  }

  /**
   * Opens the player first, then records a performance-tracking entry tagged with the class-videos
   * context and the dialog id.
   */
  @Override public void onClickDialog(DialogModel dialogModel) {

    view.showVideoPlayer(dialogModel);

    PlayerPerformanceData perfData = new PlayerPerformanceData();
    perfData.setContext(TrackingEventConstants.CTX_CLASS_VIDEOS);
    perfData.setDialogID(dialogModel.getDialogId());
    playerTrackingUseCase.create(perfData);
  }

  @Override public void resume() {

  }

  /**
   * Declared synchronized so two concurrent calls cannot both pass the flag check. It reads
   * classModel.getId() unconditionally, so a class model must already be set. Example: after page
   * 0 is shown, the first call requests page 1; a second call before that result arrives does
   * nothing because isLoadingNext is true.
   */
  @Override public synchronized void onLoadNext() {
    if (!isLoadingNext && !isAtEnd) {
      page++;
      isLoadingNext = true;
      view.showNextProgressBar(true);
      // Local copy captured for the error log, so the message names the page this request was for.
      final int page = this.page;
      long classId = classModel.getId();

      Disposable disposable =
          classDialogsProviderUseCase.getClassDialogs(accountInfoUseCase.getActiveAccountId(),
              classId, this.page)
              .onErrorReturn(throwable -> {
                // Only a 404 carried as the throwable's cause counts as "no more pages". Any other
                // error is rethrown to the error callback below.
                if (throwable.getCause() instanceof EcException
                    && ((EcException) throwable.getCause()).getCode()
                    == EcException.Code.HTTP_404_NOT_FOUND) {
                  return Collections.emptyList();
                }
                throw Exceptions.propagate(throwable);
              })
              .subscribeOn(threadExecutorProvider.ioScheduler())
              .observeOn(postExecutionThread.getScheduler())
              .subscribe(dialogModels -> {
                // Example: if page 3 returns an empty list or a 404, isAtEnd becomes true and
                // later scrolls request nothing more for this class.
                if (!dialogModels.isEmpty()) {
                  view.appendDialogs(dialogModels);
                  loadDialogProgress(dialogModels);
                } else {
                  isAtEnd = true;
                }
                // Both the result path and the error path clear isLoadingNext and hide the footer
                // spinner, so a later scroll can request again.
                isLoadingNext = false;
                view.showNextProgressBar(false);
              }, throwable -> {
                Log.w(TAG, "Unable to load dialog on page " + page, throwable);
                crashReport.logException(throwable);
                // TODO: Show error
                isLoadingNext = false;
                view.showNextProgressBar(false);
              });
      // Added to the per-class set so that switching class disposes this request.
      perClassDisposables.add(disposable);
    }
  }

  @Override public void onClickHome() {
    view.navigateToHome();
  }

  @Override public void onClickClassCourses() {
    view.navigateToClassCourses();
  }

  @Override public void setView(ClassDialogListContract.View view) {
    this.view = view;
  }

  /**
   * Clears both sets so that calling start again does not leave an older class-model subscription
   * running beside the new one.
   */
  @Override public void start() {
    perClassDisposables.clear();
    perInstanceDisposables.clear();
    setupClassModelListener();
  }

  @Override public void destroy() {
    perClassDisposables.clear();
    perInstanceDisposables.clear();
  }

  /**
   * Every emitted class model goes through setClassModel on the post-execution scheduler. An error
   * is logged and ends the subscription, so no further class changes are seen after it.
   */
  private void setupClassModelListener() {
    Disposable disposable = classProgressContextUseCase.getClassModelContext()
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(this::setClassModel, throwable -> {
          Log.w(TAG, "An error occurred while listening for new class model selection.",
              throwable);
          crashReport.logException(throwable);
        });
    perInstanceDisposables.add(disposable);
  }

  /**
   * Steps run in a fixed order: store the model, dispose the previous class's requests, hand the
   * model to classSetupInfoUseCase, reset paging, then ask whether the class is teacher-selects.
   * Clearing before setDefaultData means no late callback from the old class can set isAtEnd or
   * isLoadingNext after the reset.
   */
  public void setClassModel(ClassModel classModel) {
    this.classModel = classModel;

    perClassDisposables.clear();

    // Given to the setup use case before isTeacherSelects is subscribed below.
    classSetupInfoUseCase.setClassModel(classModel);

    setDefaultData();

    view.clearDialogs();
    view.showProgressBar(true);

    Disposable disposable = classSetupInfoUseCase.isTeacherSelects()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(isTeacherSelects -> {
          // A teacher-selects class shows the dialog list starting at page 0. Otherwise the
          // spinner is hidden and the view switches to the student-select state without fetching
          // any dialogs.
          if (isTeacherSelects) {
            view.showProgressBar(true);
            showClassDialogs();
          } else {
            view.showProgressBar(false);
            view.setAsStudentSelect();
          }
        }, throwable -> {
          // TODO: Show feedback
          Log.w(TAG, "Unable to determine if class is teacher selects.", throwable);
          crashReport.logException(throwable);
        });

    perClassDisposables.add(disposable);
  }

  /**
   * Loads the first page. It is only reached from setClassModel after setDefaultData, so page is 0
   * here. It starts a page-load timing record, which the completion callback ends.
   */
  private void showClassDialogs() {
    tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_VIDEOS_PAGE_LOAD, false);
    final int page = this.page;
    long classId = classModel.getId();

    Disposable disposable = classDialogsProviderUseCase.getClassDialogs(accountInfoUseCase.getActiveAccountId(), classId, this.page)
        .onErrorReturn(throwable -> {
          // Three cases become an empty list: a 404 as the cause, a 404 thrown directly, or an
          // EcNoDataException thrown directly. Anything else is printed and rethrown to the error
          // callback.
          if (throwable.getCause() instanceof EcException) {
            if (((EcException) throwable.getCause()).getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
              return Collections.emptyList();
            }
          } else if (throwable instanceof EcException) {
            if (((EcException) throwable).getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
              return Collections.emptyList();
            }
          } else if (throwable instanceof EcNoDataException) {
            return Collections.emptyList();
          }
          throwable.printStackTrace();
          throw Exceptions.propagate(throwable);
        })
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(dialogModels -> {
          view.showProgressBar(false);
          // Example: if page 0 returns an empty list, hasNoVideos becomes true and
          // showViewAsEmptyList decides which empty state to show. A non-empty page is appended
          // and its progress fetched.
          if (!dialogModels.isEmpty()) {
            view.appendDialogs(dialogModels);
            loadDialogProgress(dialogModels);
          } else if (page == 0) {
            hasNoVideos = true;
            showViewAsEmptyList();
          }
        }, throwable -> {
          Log.w(TAG, "Unable to load dialog on page " + page, throwable);
          crashReport.logException(throwable);
          // TODO: Show error
          view.showProgressBar(false);
        }, () -> {
          tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_VIDEOS_PAGE_LOAD);
        });

    perClassDisposables.add(disposable);
  }

  /**
   * Fetches progress for a batch of dialog models and attaches it to them. The ids are collected
   * into one list, and concat reads progress from the cache first and then from the repository.
   * For each emitted progress lookup, every model in the batch is matched by its dialog id as a
   * long.
   */
  private void loadDialogProgress(List<DialogModel> dialogModels) {
    Disposable disposable = Observable.fromIterable(dialogModels)
        .map(DialogModel::getDialogId)
        .toList()
        .flatMapObservable(dialogIds -> {
          return Observable.concat(
              progressRepository.getDialogProgressFromCache(dialogIds),
              progressRepository.getDialogProgress(dialogIds)
          );
        })
        .flatMap(dialogProgresses -> {
          return Observable.fromIterable(dialogModels)
              .map(dialogModel -> {
                DialogProgress dialogProgress = dialogProgresses
                    .get(dialogModel.getDialogId().longValue());
                if (dialogProgress != null) {
                  // Mutates the model the view already holds, so showDialogProgress only needs to
                  // refresh those entries.
                  dialogModel.setProgress(new DialogProgressVM(dialogProgress));
                }
                return dialogModel;
              });
        })
        .filter(dialogModel -> dialogModel.getProgress() != null)
        .buffer(1000, TimeUnit.MILLISECONDS)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(updatedDialogModels -> {
          view.showDialogProgress(updatedDialogModels);
        }, throwable -> {
          Log.w(TAG, "An error occurred while retrieving progress of dialogs",
              throwable);
          crashReport.logException(throwable);
        });

    perClassDisposables.add(disposable);
  }

  // TODO: Show error
  private void showViewAsEmptyList() {
    long classId = classModel.getId();
    Disposable disposable = classRepository.getClassGroupId(classId, accountInfoUseCase.getActiveAccountId())
        .map(userGroupId -> classRepository.getCourses(classId, userGroupId, 0))
        .onErrorReturn(throwable -> {
          if (throwable instanceof EcNoDataException) {
            return classRepository.getCourses(classId, null, 0);
          } else {
            throw rx.exceptions.Exceptions.propagate(throwable);
          }
        })
        .flatMap(courseModels -> courseModels)
        .toList()
        .onErrorReturn(throwable -> {
          if (throwable.getCause() instanceof EcException) {
            if (((EcException) throwable.getCause()).getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
              return Collections.emptyList();
            }
          } else if (throwable instanceof EcNoDataException) {
            return Collections.emptyList();
          }
          throwable.printStackTrace();
          throw Exceptions.propagate(throwable);
        })
        .map(courseModels -> !courseModels.isEmpty())
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(isCoursesNotEmpty -> {
          view.setAsEmptyList(isCoursesNotEmpty);
        }, throwable -> {
          Log.w(TAG, "Unable to load courses to determine course", throwable);
          crashReport.logException(throwable);
        });

    perClassDisposables.add(disposable);
  }

  /**
   * Resets paging for a new class: page 0, not at end, no videos, no load pending, footer spinner
   * hidden.
   */
  private void setDefaultData() {
    page = 0;
    hasNoVideos = false;
    isAtEnd = false;
    // A load in flight for the previous class was disposed, so allow loading again
    isLoadingNext = false;
    view.showNextProgressBar(false);
  }
}
