/*
 * Decides at the splash stage whether to preload a tutor session and, if it does, makes the load
 * take at least one second. get() checks the active login, the config's login switch and the
 * redirection intent, then picks either the latest LT session or a session by id. When there is
 * nothing to load, it emits false immediately. Otherwise it zips the session load, with errors
 * turned into a placeholder entity, against a one-second timer and emits true. load() runs the
 * stream through execute() and calls clear() after the result or an error.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PerActivity
public class CacheSessionUseCase extends BaseUseCase implements AtomicUseCase<Boolean> {

	public static final String NAME = "CacheSession";

	private TutorRepository tutorRep;
	private ConfigRepository configRep;
	private SplashRedirectionUseCase redirectionUseCase;
	private AccountInfoUseCase accountInfo;

	@Inject
	public CacheSessionUseCase(AccountInfoUseCase accountInfo, TutorRepository tutorRep,
	                           ConfigRepository configRep, SplashRedirectionUseCase redirectionUseCase,
	                           ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
		super(threadExecutorProvider, postExecutionThread);
		this.configRep = configRep;
		this.tutorRep = tutorRep;
		this.redirectionUseCase = redirectionUseCase;
		this.accountInfo = accountInfo;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void execute(DisposableObserver<Boolean> subscriber) {
		compositeDisposables.add(get()
				.subscribeOn(threadExecutorProvider.ioScheduler())
				.observeOn(postExecutionThread.getScheduler()).subscribeWith(subscriber));
	}

	@SuppressWarnings("unchecked")
	@Override
	public Observable<Boolean> get() {
		// A raw null here means there is nothing to load. It only becomes non-null when a login is
		// active, login is not disabled in config, and the intent carries either the LT-open
		// action or a positive session id.
		Observable sessionObs = null;
		if (accountInfo.hasActiveLogin() && !configRep.disableLogin()) {
			long sessionId = redirectionUseCase.getRedirectionIntentSessionId();
			// The LT-open action takes precedence over the id. When both are present, the latest
			// LT session is loaded and sessionId is ignored. A sessionId of 0 or below with no LT
			// action leaves sessionObs null, so the stream emits false.
			if (redirectionUseCase.isRedirectionIntentHasLtSessionOpenAction()) {
				sessionObs = tutorRep.getLatestLTSession();
			} else if (sessionId > 0) {
				sessionObs = tutorRep.getSessionById(sessionId);
			}
		}
		if (sessionObs == null) {
			return Observable.just(false);
		} else {
			// completes once both the session load and a one-second timer have emitted
			Observable responseObs = sessionObs.onErrorReturn((Function<Throwable, TutorSession>) throwable -> {
				throwable.printStackTrace();
				return new TutorSessionEntity(0);
			});
			// zip pairs the timer's single tick with the first session emission. The result
			// therefore arrives only after both one second has passed and the session has loaded.
			// The combiner ignores both inputs and emits true once. If the session stream
			// completes without emitting, no true is produced.
			return Observable.zip(timer(), responseObs, (aLong, ltSession) -> true);
		}
	}

	@Override
	public void load() {
		execute(new DefaultObservableSubscriber<Boolean>() {

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				CacheSessionUseCase.this.clear();
			}

			@Override
			public void onNext(Boolean ltSession) {
				// The Boolean is not used; the first emission only triggers clear().
				CacheSessionUseCase.this.clear();
			}
		});
	}

	private Observable<Long> timer() {
		// Emits a single 0L after one second on the computation scheduler. Because it emits once,
		// the zip in get() can emit at most one value.
		return Observable.timer(1, TimeUnit.SECONDS, threadExecutorProvider.computationScheduler());
	}
}
