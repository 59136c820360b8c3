/*
 * Applies app flavor and deep link settings and saves the system country code.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface ConfigUseCase {
    void configure(int flavor, String dlNetwork, String dlDialog);
    void saveSystemCountryCode(String countryCode);
}
