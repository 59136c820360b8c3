/*
 * Exposes a class's progress figures and goals for a date range as Observables, reading the class
 * from a model set beforehand and the account from the active login. Each progress getter maps one
 * field of a ClassReport, and each goal getter maps one field of a ClassGoal. Both lookups first
 * resolve the account's class group and, when that lookup reports no data, fall back to class-wide
 * figures with a null group. setClassModel must be called before subscribing, and nothing is
 * fetched until an Observable is subscribed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassGoalProgressUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassGoal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassReport;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.Date;

import javax.inject.Inject;

public class ClassGoalProgressUseCaseImpl implements ClassGoalProgressUseCase {
    private AccountInfoUseCase accountInfoUseCase;
    private ClassRepository classRepository;

    /**
     * The model is read at subscription time, not when a getter is called. If it is null, every
     * getter fails with IllegalStateException; for report getters this happens only after the
     * account check passes.
     */
    private ClassModel classModel;

    @Inject
    public ClassGoalProgressUseCaseImpl(AccountInfoUseCase accountInfoUseCase, ClassRepository classRepository) {
        this.accountInfoUseCase = accountInfoUseCase;
        this.classRepository = classRepository;
    }

    @Override
    public void setClassModel(ClassModel classModel) {
        this.classModel = classModel;
    }

    /**
     * Each getter builds its own chain, so subscribing to several of them runs the account check
     * and the repository queries once per getter. The cast narrows the report's overall progress
     * to an int.
     */
    @Override
    public Observable<Integer> getOverallProgress(Date startDate, Date endDate) {
        return getClassReport(startDate, endDate).map(r -> (int) r.getOverallProgress());
    }

    @Override
    public Observable<Integer> getWatchProgress(Date startDate, Date endDate) {
        return getClassReport(startDate, endDate).map(ClassReport::getWatchCount);
    }

    @Override
    public Observable<Integer> getLearnProgress(Date startDate, Date endDate) {
        return getClassReport(startDate, endDate).map(ClassReport::getLearnCount);
    }

    @Override
    public Observable<Integer> getSpeakProgress(Date startDate, Date endDate) {
        return getClassReport(startDate, endDate).map(ClassReport::getSpeakLines);
    }

    @Override
    public Observable<Integer> getTotalRecordings(Date startDate, Date endDate) {
        return getClassReport(startDate, endDate).map(ClassReport::getTotalRecordings);
    }

    @Override
    public Observable<Integer> getGoLiveProgress(Date startDate, Date endDate) {
        return getClassReport(startDate, endDate).map(ClassReport::getGoLiveCount);
    }

    /**
     * Goal values are likewise narrowed to int by the cast. Note that getSpeakGoal reads the line
     * goal.
     */
    @Override
    public Observable<Integer> getWatchGoal(Date startDate, Date endDate) {
        return getClassGoal(startDate, endDate).map(g -> (int) g.getWatchGoal());
    }

    @Override
    public Observable<Integer> getLearnGoal(Date startDate, Date endDate) {
        return getClassGoal(startDate, endDate).map(g -> (int) g.getLearnGoal());
    }

    @Override
    public Observable<Integer> getSpeakGoal(Date startDate, Date endDate) {
        return getClassGoal(startDate, endDate).map(g -> (int) g.getLineGoal());
    }

    @Override
    public Observable<Integer> getGoLiveGoal(Date startDate, Date endDate) {
        return getClassGoal(startDate, endDate).map(g -> (int) g.getGoLiveGoal());
    }

    @Override
    public Observable<Integer> getTotalLearn(Date startDate, Date endDate) {
        return getClassReport(startDate, endDate).map(ClassReport::getTotalLearn);
    }


    /**
     * fromCallable defers the read until subscription. As a result, the model set most recently
     * before subscribing is the one used, even if it changed after the getter returned.
     */
    private Observable<ClassModel> getClassModel() {
        return Observable.fromCallable(() -> {
            ClassModel currentClassModel = classModel;
            if (currentClassModel == null) {
                throw new IllegalStateException("ClassModel is not set.");
            } else {
                return currentClassModel;
            }
        });
    }

    /**
     * Resolves the active account first and then the class model. Because both checks run inside
     * Rx callbacks, a missing account or model arrives as an error signal rather than an exception
     * thrown from the getter.
     */
    private Observable<ClassReport> getClassReport(Date startDate, Date endDate) {
        return Observable.fromCallable(() -> {
            AccountModel activeAccount = accountInfoUseCase.getActiveAccount();
            if (activeAccount == null) {
                throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Unable to load class report. No active login.");
            }

            // Mapping the group id to a report gives a nested Observable, which flatMap(e -> e)
            // flattens. onErrorReturn sits before that flatten, so it only sees failures from
            // getClassGroupId; errors from the report query itself pass straight through.
            return activeAccount.getAccountId();
        }).flatMap(accountId -> getClassModel().flatMap(clazz -> classRepository.getClassGroupId(clazz.getId(), accountId).map(groupId -> classRepository.getReport(accountId, clazz.getId(), groupId, startDate, endDate))
                // Without a class group, fall back to the report for the whole class
                .onErrorReturn(throwable -> {
                    // The check also looks one level into the cause, so a wrapped error still
                    // counts. For example, a RuntimeException whose cause is EcNoDataException
                    // falls back to the class-wide report.
                    if ((throwable instanceof EcNoDataException) || (throwable.getCause() instanceof EcNoDataException)) {
                        return classRepository.getReport(accountId, clazz.getId(), null, startDate, endDate);
                    } else {
                        // Any other error is rethrown. Exceptions.propagate wraps checked
                        // throwables in a RuntimeException so the lambda can throw them.
                        throw Exceptions.propagate(throwable);
                    }
                })
                .flatMap(e -> e)));
    }

    /**
     * Uses the same group-then-fallback scheme as getClassReport, but checks the class model
     * before the active account. When both are absent, the missing model is therefore the error
     * reported.
     */
    private Observable<ClassGoal> getClassGoal(Date startDate, Date endDate) {
        return getClassModel().flatMap(clazz -> {
            // The account is read inside flatMap, so only after the class model has resolved at
            // subscription.
            AccountModel activeAccount = accountInfoUseCase.getActiveAccount();
            if (activeAccount == null) {
                throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Unable to load class goal. No active login.");
            }

            return classRepository.getClassGroupId(clazz.getId(), activeAccount.getAccountId())
                    .map(groupId -> classRepository.getGoal(clazz.getId(), groupId, startDate, endDate))
                    .onErrorReturn(throwable -> {
                        if ((throwable instanceof EcNoDataException) || (throwable.getCause() instanceof EcNoDataException)) {
                            return classRepository.getGoal(clazz.getId(), null, startDate, endDate);
                        } else {
                            throw Exceptions.propagate(throwable);
                        }
                    })
                    .flatMap(e -> e);
        });
    }
}
