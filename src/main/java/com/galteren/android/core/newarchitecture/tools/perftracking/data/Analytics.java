/*
 * Names three analytics destinations as enum constants with no behavior of their own.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data;

public enum Analytics {
    NEW_RELIC,
    FIREBASE_ANALYTICS,
    ADJUST
}
