/*
 * A UseCase with one start call that takes no arguments and returns no result.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

public interface PreloadChatFeatureUseCase extends UseCase {

    void start();
}
