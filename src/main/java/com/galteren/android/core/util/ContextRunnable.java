/*
 * A single-method callback that is given the context to run with at call time, rather than
 * capturing one.
 */
package com.galteren.android.core.util;

import android.content.Context;

/**
 * A piece of work that runs with a context: an action of a lesson or a background service step.
 */
public interface ContextRunnable {

    void run(Context context);
}
