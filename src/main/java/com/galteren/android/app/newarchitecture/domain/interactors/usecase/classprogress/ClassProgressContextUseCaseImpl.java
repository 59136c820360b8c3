/*
 * Shares the most recently set class model with subscribers through a PublishSubject plus a cached
 * copy of the last value. Each subscription attaches to the subject and then replays the cached
 * model, both under the instance lock that setClassModelContext also takes. Because of that lock,
 * a concurrently set model arrives through exactly one of the two paths.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ClassProgressContextUseCaseImpl implements ClassProgressContextUseCase {

  private ClassModel classModel;
  private PublishSubject<ClassModel> subject;
  private Observable<ClassModel> source;

  @Inject public ClassProgressContextUseCaseImpl() {
    subject = PublishSubject.create();

    source = Observable.<ClassModel>create(emitter -> {
      synchronized (this) {
        emitter.setDisposable(
            subject.subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
        if (classModel != null) {
          emitter.onNext(classModel);
        }
      }
    });
  }

  @Override public Observable<ClassModel> getClassModelContext() {
    // A burst of sets within 500 ms yields only the last model, and even the replayed cached model
    // is delayed by 500 ms.
    return source
        .debounce(500, TimeUnit.MILLISECONDS);
  }

  @Override public void setClassModelContext(ClassModel classModel) {
    synchronized (this) {
      this.classModel = classModel;
      subject.onNext(classModel);
    }
  }
}
