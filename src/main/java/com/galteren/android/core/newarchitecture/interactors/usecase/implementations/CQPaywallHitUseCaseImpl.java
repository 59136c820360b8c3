/*
 * Paywall use case that declares no behavior beyond its constructor. It stores the per-activity
 * context, a Context and the user session repository, and hands the worker and result schedulers
 * to BaseUseCase.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPaywallHitUseCase;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class CQPaywallHitUseCaseImpl extends BaseUseCase implements CQPaywallHitUseCase {

    private final static String TAG = CQPaywallHitUseCaseImpl.class.getSimpleName();

    /**
     * Shared per-activity object that holds the dialog, activity and course ids and the
     * screen-redirect stream.
     */
    private CQActivityContextUseCase cqRedirectionUseCase;

    private Context context;

    private UserSessionRepository userSessionRepository;

    PublishSubject<Integer> pageTransitionSubject = PublishSubject.create();

    @Inject
    public CQPaywallHitUseCaseImpl(Context context, CQActivityContextUseCase cqRedirectionUseCase,
                                   UserSessionRepository userSessionRepository,
                                   ThreadExecutorProvider threadExecutorProvider,
                                   PostExecutionThread postExecutionThread) {
        // BaseUseCase keeps the thread executor provider and post-execution thread;
        // CQProgressEventHelperImpl uses those inherited fields for subscribeOn and observeOn.
        super(threadExecutorProvider, postExecutionThread);
        this.cqRedirectionUseCase = cqRedirectionUseCase;
        this.context = context;
        this.userSessionRepository = userSessionRepository;

    }
}
