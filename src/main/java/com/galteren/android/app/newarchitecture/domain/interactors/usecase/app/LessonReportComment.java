/*
 * Answers whether a lesson report comment is required. It reads the account feature of that name
 * from the account repository, parses its value as a boolean, and defaults to false when the
 * feature is null or empty.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import javax.inject.Inject;

@PerFragment
public class LessonReportComment extends BaseUseCase implements LessonReportCommentUseCase {

    private AccountRepository accountRepository;

    @Inject
    public LessonReportComment(AccountRepository accountRepository) {

        this.accountRepository = accountRepository;
    }

    @Override
    public boolean isLessonReportCommentRequired() {

        // blockingSingle() blocks the calling thread until the stream emits; RxJava throws if the
        // stream completes with no item or emits more than one.
        AccountFeature accountFeature = accountRepository.getAccountFeature("isLessonReportCommentRequired").blockingSingle();
        boolean isLessonReportCommentRequired = false;

        if (accountFeature != null && !accountFeature.isEmpty()) {
            // Boolean.valueOf is true only for the text "true" in any letter case, so "TRUE" gives
            // true while "yes", "1" or null give false.
            isLessonReportCommentRequired = Boolean.valueOf(accountFeature.getFeatureValue());
        }

        return isLessonReportCommentRequired;
    }
}
