/*
 * Declares version checks: current and latest version ints, an update-alert decision, and a stored
 * recurring date.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface UpdateVersionUseCase {
    boolean isCurrentVersionUpdated();

    boolean shouldShowUpdateAlert();

    int getLatestVersion();

    int getCurrentVersion();

    void setRecurringDate(long recurringDate);

    Long getRecurringDate();
}
