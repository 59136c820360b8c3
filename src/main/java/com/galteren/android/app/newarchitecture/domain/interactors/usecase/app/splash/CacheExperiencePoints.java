/*
 * Loads the user's experience points, reading the cache first and falling back to the repository's
 * full load only when the cached value is empty. get() builds the stream. execute() runs it on the
 * IO scheduler, delivers results on the post-execution scheduler and keeps the subscription in
 * compositeDisposables. load() fires it with an observer that ignores the value and calls clear()
 * on the first value or on an error.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

@PerActivity
public class CacheExperiencePoints extends BaseUseCase implements AtomicUseCase<ExperiencePoints> {
	public static final String NAME = "CacheExperiencePoints";
	private ProgressRepository progressRepository;

	@Inject
	public CacheExperiencePoints(
			ThreadExecutorProvider threadExecutorProvider,
			PostExecutionThread postExecutionThread,
			ProgressRepository progressRepository) {
		super(threadExecutorProvider, postExecutionThread);
		this.progressRepository = progressRepository;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void execute(DisposableObserver<ExperiencePoints> subscriber) {
		// subscribeOn puts the repository work on the IO scheduler, and observeOn moves the
		// subscriber's callbacks to the post-execution scheduler. The disposable is stored in
		// compositeDisposables, so clear() can reach it later.
		compositeDisposables.add(get()
				.subscribeOn(threadExecutorProvider.ioScheduler())
				.observeOn(postExecutionThread.getScheduler()).subscribeWith(subscriber));
	}

	@Override
	public Observable<ExperiencePoints> get() {
		return progressRepository.loadExperiencePointsFromCache()
			.flatMap(experiencePoints -> {
				// For each cached emission, an empty value is replaced by whatever
				// loadExperiencePoints() emits, and a non-empty value passes through unchanged.
				// The subscriber therefore never receives the empty cached value.
				if (experiencePoints.isEmpty()) {
					return progressRepository.loadExperiencePoints();
				} else {
					return Observable.just(experiencePoints);
				}
			});
	}

	@Override
	public void load() {
		execute(new DefaultObservableSubscriber<ExperiencePoints>() {
			@Override
			public void onNext(ExperiencePoints experiencePoints) {
				// The value itself is not used here; the first emission only triggers clear().
				CacheExperiencePoints.this.clear();
			}

			@Override
			public void onError(Throwable e) {
				// The error is only printed. clear() still runs, so a failed load does not leave
				// its subscription behind.
				e.printStackTrace();
				CacheExperiencePoints.this.clear();
			}
		});
	}
}
