/*
 * Declares a post-authentication step that is started with a Login entity.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;

public interface WelcomePostAuthUseCase {
    void start(Login login);
}
