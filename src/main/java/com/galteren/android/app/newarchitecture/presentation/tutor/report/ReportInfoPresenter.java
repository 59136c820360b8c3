/*
 * Fills the report header from two sources: the current tutor session, available before any
 * report, and the report stream. Both paths go through updateMessageAccount, which chooses the
 * per-type view message and remembers the session type. Once a report has been shown,
 * detailsUpdatedFromReportModel makes later session updates return early, so report data wins. For
 * classi users the session path replaces the account name with a name fetched once over the
 * network and cached in classiName. All subscriptions share one composite that destroy clears.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

import javax.inject.Inject;

public class ReportInfoPresenter implements ReportInfoContract.UserActionListener {
  private ReportInfoContract.View view;

  private Context context;
  private ReportTutorSessionUseCase reportTutorSessionUseCase;
  private ReportContentObservableUseCase reportContentObservable;
  private AccountInfoUseCase accountInfoUseCase;
  private ClassiUtilUseCase classiUtilUseCase;
  private AccountRepository accountRepository;
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;

  /**
   * Last session type passed to updateMessageAccount; loadClassiName and the network callback
   * reuse it so the fetched name goes into the same message variant.
   */
  private String sessionType;
  private CompositeDisposable reportInfoDisposable = new CompositeDisposable();
  /**
   * Set by the report path and never reset in this class, so once a report has been shown, session
   * updates stay ignored for the rest of this presenter's life.
   */
  private boolean detailsUpdatedFromReportModel = false;
  /**
   * Caches the fetched classi name so later session updates show it without another request; null
   * means it has not been fetched yet.
   */
  private String classiName = null;


  @Inject
  public ReportInfoPresenter(Context context,
                             ReportTutorSessionUseCase reportTutorSessionUseCase,
                             ReportContentObservableUseCase reportContentObservable,
                             AccountInfoUseCase accountInfoUseCase,
                             ClassiUtilUseCase classiUtilUseCase,
                             AccountRepository accountRepository,
                             ThreadExecutorProvider threadExecutorProvider,
                             PostExecutionThread postExecutionThread) {
    this.context = context;
    this.reportTutorSessionUseCase = reportTutorSessionUseCase;
    this.reportContentObservable = reportContentObservable;
    this.accountInfoUseCase = accountInfoUseCase;
    this.classiUtilUseCase = classiUtilUseCase;
    this.accountRepository = accountRepository;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
  }

  @Override
  public void setView(ReportInfoContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    // Session data is produced on the computation scheduler and delivered on the post-execution
    // thread; failures are only logged.
    reportInfoDisposable.add(reportTutorSessionUseCase.getCurrentTutorSessionSet()
        .subscribeOn(threadExecutorProvider.computationScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(this::updateInfo
            , throwable -> Log.w("ReportInfoPresenter", "Unable to get tutor session info", throwable)));

    // No schedulers are set here, so reports arrive on whatever thread emits them; the
    // synchronized updateInfo overloads keep the two paths from interleaving.
    reportInfoDisposable.add(reportContentObservable.getReport()
        .subscribe(report -> {
          updateInfo(report);
        }, Throwable::printStackTrace));
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  @Override
  public void destroy() {
    reportInfoDisposable.clear();
  }

  @Override
  public synchronized void updateInfo(TutorReportModel report) {
    AccountModel accountModel = accountInfoUseCase.getActiveAccount();
    updateMessageAccount(accountModel.getName(), report.getSessionType());

    view.updateSchedule(report.getTutorSession().getSchedule());
    view.updateIcon();
    // Set after the view is updated; from here on the TutorSession overload returns immediately.
    detailsUpdatedFromReportModel = true;
  }

  private synchronized void updateInfo(TutorSession tutorSession) {
    if (detailsUpdatedFromReportModel) {
      // Report generated and overrode anything this update would change
      return;
    }
    AccountModel accountModel = accountInfoUseCase.getActiveAccount();
    updateMessageAccount(accountModel.getName(), tutorSession.getSessionType());
    // Must follow updateMessageAccount, which has just stored the sessionType that loadClassiName
    // reads.
    loadClassiName();

    view.updateSchedule(tutorSession.getSchedule());
    view.updateIcon();
  }

  public void updateMessageAccount(String name, String sessionType) {

    // An unknown type sends no message to the view, but it is still stored in sessionType below.
    if ("LT".equalsIgnoreCase(sessionType)) {
      view.updateLtAccountMessage(name);
    } else if ("GL".equalsIgnoreCase(sessionType)) {
      view.updateGlAccountMessage(name);
    } else if ("LUT".equalsIgnoreCase(sessionType)) {
      view.updateLutAccountMessage(name);
    } else if ("OT".equalsIgnoreCase(sessionType)) {
      view.updateOtAccountMessage(name);
    }

    this.sessionType = sessionType;
  }

  private void loadClassiName() {
    AccountModel account = accountInfoUseCase.getActiveAccount();
    if (account == null) {
      return;
    }
    // Without a stored type there is no message variant to pass the classi name into, so nothing
    // is loaded.
    if (sessionType == null) {
      return;
    }
    if (classiUtilUseCase.isClassiUser(account)) {
      // For a classi user with session type "GL", the first call fetches the name over the
      // network; later calls reuse the cache and call updateMessageAccount(classiName, "GL")
      // directly.
      if (classiName == null) {
        getClassiNameFromNetwork();
      } else {
        updateMessageAccount(classiName, sessionType);
      }
    }
  }

  private void getClassiNameFromNetwork() {
    // Requests the partner account id of the single active account. The reply is a map from
    // account id to a string id: a missing key, or a value such as "abc" that fails parseLong,
    // becomes an error that is logged below. A value such as "42" becomes 42L, whose name is then
    // fetched.
    long accountId = accountInfoUseCase.getActiveAccount().getAccountId();

    reportInfoDisposable.add(accountRepository.getPartnerAccountIds(classiUtilUseCase.getPartnerId(), Arrays.asList(accountId))
        .flatMap(stringResponseModel -> {
          if (!stringResponseModel.containsKey(accountId)) {
            return Single.error(new Exception("Unable to retrieve partnerAccountID"));
          }

          long partnerId;
          try {
            partnerId = Long.parseLong(stringResponseModel.get(accountId));
          } catch (NumberFormatException e) {
            return Single.error(e);
          }
          return classiUtilUseCase.getName(partnerId);
        })
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(name -> {
              // The name is cached before it is displayed, so any later session update uses it
              // without another request.
              classiName = name;
              updateMessageAccount(name, sessionType);
            },
            throwable -> Log.w("ReportInfoPresenter", "Unable to load classi name", throwable)));
  }

}
