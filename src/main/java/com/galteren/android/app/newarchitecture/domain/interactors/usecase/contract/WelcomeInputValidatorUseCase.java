/*
 * Declares boolean validity checks for a password string and an email string.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface WelcomeInputValidatorUseCase {
    boolean isValidPassword(String password);

    boolean isValidEmail(String email);
}
