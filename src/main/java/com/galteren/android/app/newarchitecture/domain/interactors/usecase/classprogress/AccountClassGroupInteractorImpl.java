/*
 * Looks up the cached class group for an account and class on the calling thread, blocking until
 * the repository answers, and returns a view model, or null when nothing usable was found.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountClassGroupInteractor;
import com.galteren.android.core.newarchitecture.data.entity.AccountClassGroupEntity;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountClassGroupModel;
import com.galteren.android.core.newarchitecture.presentation.model.AccountClassGroupVM;

import javax.inject.Inject;

public class AccountClassGroupInteractorImpl implements AccountClassGroupInteractor {
    private ClassRepository classRepository;

    @Inject
    public AccountClassGroupInteractorImpl(ClassRepository classRepository) {
        this.classRepository = classRepository;
    }

    @Override
    public AccountClassGroupModel getClassGroup(long accountId, long classId) {
        // blockingSingle waits here and expects exactly one emission. A repository error never
        // reaches the caller: onErrorReturn turns it into an empty entity, so a failed lookup ends
        // up as null just like an empty result.
        AccountClassGroupModel model = classRepository.getGroupFromCache(accountId, classId)
                .onErrorReturn(e -> new AccountClassGroupEntity(0))
                .map(find -> find.isEmpty() ? new AccountClassGroupVM(0) : new AccountClassGroupVM(find))
                .blockingSingle();

        return model.isEmpty() ? null : model;
    }
}
