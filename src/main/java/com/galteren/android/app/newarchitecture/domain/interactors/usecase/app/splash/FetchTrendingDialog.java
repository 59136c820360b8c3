/*
 * Fetches a trending list of dialog search matches by calling the inherited search() with no id
 * and a fixed sort argument. The work runs on the IO scheduler, and results are delivered on the
 * post-execution scheduler. load() calls clear() after the first list or after an error.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class FetchTrendingDialog extends PrefetchDialogBase implements AtomicUseCase<List<DialogSearchMatch>> {
	public static final String NAME = "TrendingDialog";

	@Inject
	public FetchTrendingDialog(ContentRepository contentRepository, PreferenceRepository preferenceRepository,
	                           ImageLoader imageLoader,
	                           ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
		super(contentRepository, preferenceRepository, imageLoader, threadExecutorProvider, postExecutionThread);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void execute(DisposableObserver<List<DialogSearchMatch>> subscriber) {
		compositeDisposables.add(get()
				.subscribeOn(threadExecutorProvider.ioScheduler())
				.observeOn(postExecutionThread.getScheduler()).subscribeWith(subscriber));
	}

	@Override
	public Observable<List<DialogSearchMatch>> get() {
		// The null first argument means no topic id is given, unlike FetchTopicSelectedDialog,
		// which passes the selected topic's id. The 4 goes into the same parameter that
		// FetchTopicSelectedDialog fills with ToDefsUtil.parseToSortBy's result.
		return search(null, 4);
	}

	@Override
	public void load() {
		execute(new DefaultObservableSubscriber<List<DialogSearchMatch>>() {

			@Override
			public void onError(Throwable e) {
				// The base onError runs first; clear() then releases the subscription whether or
				// not search() failed early.
				super.onError(e);
				FetchTrendingDialog.this.clear();
			}

			@Override
			public void onNext(List<DialogSearchMatch> searchMatches) {
				// The list is not used here; receiving it only ends the run through clear().
				FetchTrendingDialog.this.clear();
			}
		});
	}
}
