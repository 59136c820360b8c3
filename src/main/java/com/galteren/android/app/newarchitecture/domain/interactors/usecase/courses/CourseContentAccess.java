/*
 * Decides from the account tier and the cached course access record whether a single course counts
 * as purchased.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseContentAccessUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseAccess;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import javax.inject.Inject;

public class CourseContentAccess extends BaseUseCase implements CourseContentAccessUseCase {
    private AccountInfoUseCase accountInfoUseCase;
    private ContentRepository contentRepository;

    @Inject
    public CourseContentAccess(AccountInfoUseCase accountInfoUseCase, ContentRepository contentRepository) {
        this.accountInfoUseCase = accountInfoUseCase;
        this.contentRepository = contentRepository;
    }

    /**
     * Returns true only for an account that is not premium-or-better yet is course-only, and whose
     * cached access record exists, is non-empty, grants access, is not subject to the paywall and
     * has no expiry date. Premium-or-better accounts always get false.
     */
    @Override
    public boolean isPurchased(Long courseId) {
        if (!accountInfoUseCase.isPremiumOrBetter() && accountInfoUseCase.isCourseOnly()) {
            // Blocks the calling thread until the cache read yields the access record.
            CourseAccess courseAccess = contentRepository.getCourseAccessFromCache(courseId).blockingSingle();
            return (courseAccess != null && !courseAccess.isEmpty() && courseAccess.getHasAccess() && !courseAccess.getSubjectToPaywall() && courseAccess.getDateExpires() == null);
        }
        return false;
    }
}
