/*
 * Drives the browse screen's page selector. On start it shows or hides browse content according to
 * the user's level, selects the default page and listens for page numbers pushed by
 * BrowseVideosPageUseCase. setView must be called before start, because start and every later
 * emission go straight to the view. The single live subscription is held in browsePageDisposable,
 * released on destroy and replaced on the next start.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseDefaultPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

@PerChildFragment
public class BrowsePresenter implements BrowseContract.ActionListener {
    private BrowseContract.View view;
    private BrowseDefaultPageUseCase pageUseCase;
    private UserLevelUseCase userLevelUseCase;
    private BrowseVideosPageUseCase browseVideosPageUseCase;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    /**
     * Holds the only live page subscription, or null when none is active.
     */
    private Disposable browsePageDisposable;

    @Inject
    public BrowsePresenter(BrowseDefaultPageUseCase pageUseCase,
                           UserLevelUseCase userLevelUseCase,
                           BrowseVideosPageUseCase browseVideosPageUseCase,
                           ThreadExecutorProvider threadExecutorProvider,
                           PostExecutionThread postExecutionThread) {
        this.pageUseCase = pageUseCase;
        this.userLevelUseCase = userLevelUseCase;
        this.browseVideosPageUseCase = browseVideosPageUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void start() {
        // setupBrowsePageSelector disposes any earlier subscription first, so calling start again
        // leaves one subscription rather than two.
        setupBrowsePageSelector();
        // The argument is true only for a user level of zero or below: level 0 passes true, level
        // 3 passes false.
        view.displayBrowse(userLevelUseCase.getUserLevel() <= 0);
        view.selectPage(pageUseCase.getDefaultPage());
    }

    private void setupBrowsePageSelector() {
        disposeBrowsePageSelector();
        // The source is subscribed on the IO scheduler, and each emitted page number is delivered
        // on the post-execution scheduler before it reaches view.selectPage; such an emission can
        // override the default page chosen in start.
        browsePageDisposable = browseVideosPageUseCase.getBrowseVideoPageObservable().subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> view.selectPage(integer));
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        disposeBrowsePageSelector();
    }

    private void disposeBrowsePageSelector() {
        // The null check and the reset make a repeated destroy, or a destroy before start, do
        // nothing.
        if (browsePageDisposable != null) {
            browsePageDisposable.dispose();
            browsePageDisposable = null;
        }
    }

    @Override
    public void setView(BrowseContract.View view) {
        this.view = view;
    }

    @Override
    public void pageSelected(int page) {
        // Records the page the user picked in the default-page use case; the view is not updated
        // here.
        pageUseCase.setSelected(page);
    }
}
