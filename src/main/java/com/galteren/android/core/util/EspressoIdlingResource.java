/*
 * Switches one global Espresso counting idling resource between idle and busy so that UI tests
 * wait for chosen asynchronous work. A test turns gating on and picks a test type with
 * initIdlingVariables. App code then calls increment with its own type when work starts and
 * decrement when it ends. Increment takes effect only when gating is on, the count is zero and the
 * types match. Decrement takes effect only when gating is on and the count is above zero. As a
 * result, these public calls keep the count at 0 or 1, and every increment attempt is logged.
 */
package com.galteren.android.core.util;

import android.support.test.espresso.IdlingResource;
import android.util.Log;

public class EspressoIdlingResource {

    /**
     * These test-type codes are compared inside increment; ESPRESSO_DEFAULT is also the value that
     * resetIdlingVariables restores.
     */
    public static final int ESPRESSO_DEFAULT = 0;
    public static final int PLAYER_ON_START = 1;
    public static final int PLAYER_ON_INDICATOR = 2;
    private static final String RESOURCE = "GLOBAL";
    private static final String INCREMENT_ALLOWED_MSG = "Increment in %s. ALLOWED";
    private static final String INCREMENT_IGNORED_MSG = "Increment in %s. IGNORED";
    private static final String DECREMENT_MSG = "Decrement in %s";
    public static final boolean TESTING = true;

    /**
     * The single resource that tests register through getIdlingResource; its count() decides
     * whether increment or decrement applies.
     */
    private static SimpleCountingIdlingResource mCountingIdlingResource =
            new SimpleCountingIdlingResource(RESOURCE);

    /**
     * While false, increment only logs and decrement does nothing.
     */
    public static boolean useIdlingResource = false;
    private static int testType = EspressoIdlingResource.ESPRESSO_DEFAULT;

    private static void increment() {
        mCountingIdlingResource.increment();
    }

    private static void decrement() {
        mCountingIdlingResource.decrement();
    }

    public static IdlingResource getIdlingResource() {
        return mCountingIdlingResource;
    }

    /**
     * Affects only later increment and decrement calls; a count already raised stays as it is.
     */
    public static void initIdlingVariables(boolean _useIdlingResource, int _testType) {
        useIdlingResource = _useIdlingResource;
        testType = _testType;
    }

    /**
     * After a reset, decrement no longer applies, so a count left at 1 stays at 1 until gating is
     * turned on again.
     */
    public static void resetIdlingVariables() {
        useIdlingResource = false;
        testType = ESPRESSO_DEFAULT;
    }

    /**
     * The count() > 0 guard keeps the counter from going below zero. A log line is written only
     * when the decrement actually applies.
     */
    public static void decrement(String clazzName, String method) {
        if (useIdlingResource
                && mCountingIdlingResource.count() > 0) {
            Log.i(EspressoIdlingResource.class.getSimpleName() + "-" + clazzName, String.format(DECREMENT_MSG, method));
            EspressoIdlingResource.decrement();
        }
    }

    /**
     * For example, after initIdlingVariables(true, PLAYER_ON_START), a call with PLAYER_ON_START
     * raises the count from 0 to 1. A second call while the count is 1 is ignored, and so is a
     * call with PLAYER_ON_INDICATOR.
     */
    public static void increment(String clazzName, String method, int _testType) {
        if (useIdlingResource
                && mCountingIdlingResource.count() == 0
                && testType == _testType) {
            Log.i(EspressoIdlingResource.class.getSimpleName() + "-" + clazzName, String.format(INCREMENT_ALLOWED_MSG, method));
            EspressoIdlingResource.increment();
        } else {
            Log.i(EspressoIdlingResource.class.getSimpleName() + "-" + clazzName, String.format(INCREMENT_IGNORED_MSG, method));
        }
    }
}
