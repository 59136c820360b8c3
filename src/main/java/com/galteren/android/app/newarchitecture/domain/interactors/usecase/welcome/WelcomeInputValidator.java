/*
 * Checks password and email input on the welcome screen by handing each string to
 * InputValidatorUtils.INSTANCE and returning its answer unchanged.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.core.lib.utils.InputValidatorUtils;

import javax.inject.Inject;

/**
 * see {@link WelcomeInputValidatorUseCase}; the rules are the app's, in {@link InputValidatorUtils}.
 */
public class WelcomeInputValidator implements WelcomeInputValidatorUseCase {

    @Inject
    public WelcomeInputValidator() {
    }

    @Override
    public boolean isValidPassword(String password) {
        return InputValidatorUtils.INSTANCE.isValidPassword(password);
    }

    @Override
    public boolean isValidEmail(String email) {
        return InputValidatorUtils.INSTANCE.isValidEmail(email);
    }
}
