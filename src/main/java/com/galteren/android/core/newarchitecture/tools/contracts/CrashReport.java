/*
 * Adds to Tool a single call that records a Throwable.
 */
package com.galteren.android.core.newarchitecture.tools.contracts;

/**
 * The CrashReport contract
 */
public interface CrashReport extends Tool {
    void logException(Throwable throwable);
}
