/*
 * Answers whether the teacher selects for the class model stored by setClassModel. It prefers the
 * active account's cached class group and falls back to the class model's own flag.
 * isTeacherSelects first confirms at subscription time that a model is set, then looks up the
 * group by account id and class id.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import android.support.v4.util.Pair;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountClassGroup;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import javax.inject.Inject;

public class ClassSetupInfoUseCaseImpl implements ClassSetupInfoUseCase {
  private ClassModel classModel;
  private AccountInfoUseCase accountInfoUseCase;
  private ClassRepository classRepository;

  @Inject
  public ClassSetupInfoUseCaseImpl(
      AccountInfoUseCase accountInfoUseCase,
      ClassRepository classRepository) {

    this.accountInfoUseCase = accountInfoUseCase;
    this.classRepository = classRepository;
  }

  @Override public void setClassModel(ClassModel classItem) {
    classModel = classItem;
  }

  @Override
  public Observable<Boolean> isTeacherSelects() {
    return hasClassModelSetup()
        .map(__ -> new Pair<>(
            accountInfoUseCase.getActiveAccount().getAccountId(),
            classModel.getId()))
        .flatMap(pair -> classRepository.getGroupFromCache(pair.first, pair.second)
            .map(AccountClassGroup::isTeacherSelects)
            .onErrorReturn(throwable -> {
              // This fallback covers only the cache lookup. An EcNoDataException, thrown directly
              // or as the cause, yields classModel.getIsTeacherSelects(). Other errors, and a
              // missing class model, still reach subscribers.
              if (!(throwable instanceof EcNoDataException) && !(throwable.getCause() instanceof
                  EcNoDataException)) {
                throw Exceptions.propagate(throwable);
              }
              return classModel.getIsTeacherSelects();
            }));
  }

  private Observable<Boolean> hasClassModelSetup() {
    // Because of fromCallable, the null check runs on subscription, so a missing model reaches
    // subscribers as an IllegalStateException on the stream instead of being thrown by
    // isTeacherSelects itself.
    return Observable.fromCallable(() -> {
      if (classModel == null) {
        throw new IllegalStateException("ClassModel is not set.");
      }
      return true;
    });
  }
}
