/*
 * Gives every tool the same pair of start and stop calls, so callers can handle all tools in the
 * same way.
 */
package com.galteren.android.core.newarchitecture.tools.contracts;

/**
 * Base contract of the analytics, tracking and crash reporting tools: each is started once the
 * app starts and may be stopped.
 */
public interface Tool {

    void start();

    void stop();
}
