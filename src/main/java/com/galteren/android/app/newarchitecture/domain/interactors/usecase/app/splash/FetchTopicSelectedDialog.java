/*
 * Fetches dialog search matches for the topic carried by the sticky TopicSelectedEvent on the
 * default EventBus. get() reads that event when it is called, then hands the topic id and the
 * parsed sort order to search(), which comes from PrefetchDialogBase. With no event or no topic,
 * get() returns an error stream instead. execute() schedules the work on IO with delivery on the
 * post-execution scheduler, and load() calls clear() after the first list or an error.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.fragments.events.TopicSelectedEvent;
import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.util.ToDefsUtil;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class FetchTopicSelectedDialog extends PrefetchDialogBase implements AtomicUseCase<List<DialogSearchMatch>> {
	public static final String NAME = "SelectedTopic";

	@Inject
	public FetchTopicSelectedDialog(ContentRepository contentRepository, PreferenceRepository preferenceRepository,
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
		// The sticky event is read on each get() call, not at construction. The event must
		// therefore be posted as sticky before get() or execute() runs; otherwise the error branch
		// is taken.
		TopicSelectedEvent event = EventBus.getDefault().getStickyEvent(TopicSelectedEvent.class);
		if (event != null && event.getTopic() != null) {
			// The topic id is boxed to a Long for search()'s first parameter. The topic's sort-by
			// value is converted by ToDefsUtil.parseToSortBy into the form search() expects as its
			// second argument.
			return search(new Long(event.getTopic().getId().getValue()), ToDefsUtil.parseToSortBy(event.getTopic().getSortBy().getValue()));
		} else {
			// The failure is returned as an error Observable rather than thrown, so it reaches the
			// subscriber's onError. In load(), that means DefaultObservableSubscriber's onError
			// runs and then clear().
			return Observable.error(new EcRuntimeException("No Topic Selected Event!"));
		}
	}

	@Override
	public void load() {
		execute(new DefaultObservableSubscriber<List<DialogSearchMatch>>() {

			@Override
			public void onError(Throwable e) {
				// The base onError runs first, then clear() releases the subscription.
				super.onError(e);
				FetchTopicSelectedDialog.this.clear();
			}

			@Override
			public void onNext(List<DialogSearchMatch> searchMatches) {
				// The list is not used here; the first emission only triggers clear().
				FetchTopicSelectedDialog.this.clear();
			}
		});
	}

}
