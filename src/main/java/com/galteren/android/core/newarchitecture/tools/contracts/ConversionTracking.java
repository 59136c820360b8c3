package com.galteren.android.core.newarchitecture.tools.contracts;

/**
 * Contract for conversion tracker
 */
public interface ConversionTracking extends Tool {

    /**
     * Hooks named after the Android pause and resume lifecycle callbacks.
     */
    void onPause();
    void onResume();
}
