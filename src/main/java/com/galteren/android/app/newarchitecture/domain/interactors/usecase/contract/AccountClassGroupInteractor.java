/*
 * Looks up the class group model for a given class id and group id pair.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.AccountClassGroupModel;

public interface AccountClassGroupInteractor {
    AccountClassGroupModel getClassGroup(long classId, long groupId);
}
