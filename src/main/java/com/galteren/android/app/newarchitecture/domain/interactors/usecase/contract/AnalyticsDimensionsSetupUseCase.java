package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

/**
 * Sets up the analytics dimensions.
 */
public interface AnalyticsDimensionsSetupUseCase {
    /**
     * Takes no arguments and returns nothing, so callers get no result to act on.
     */
    void setup();
}
