/*
 * Lets code within one activity scope ask for a jump to the browse page that matches the user's
 * level. navigateToUserLevelPage computes that page and pushes it through a PublishSubject, and
 * observers obtained from getBrowseVideoPageObservable receive it.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

@PerActivity
public class BrowseVideosPage implements BrowseVideosPageUseCase {

    /**
     * A PublishSubject only delivers values emitted after subscription, so an observer that
     * subscribes after a navigate call misses that page.
     */
    private PublishSubject<Integer> subject = PublishSubject.create();
    private UserLevelUseCase userLevelUseCase;

    @Inject
    public BrowseVideosPage(UserLevelUseCase userLevelUseCase) {
        this.userLevelUseCase = userLevelUseCase;
    }

    @Override
    public Observable<Integer> getBrowseVideoPageObservable() {
        // hide wraps the subject so callers cannot cast it back and emit values themselves.
        return subject.hide();
    }

    @Override
    public void navigateToUserLevelPage() {
        subject.onNext(userLevelUseCase.userLevelToPage());
    }
}
