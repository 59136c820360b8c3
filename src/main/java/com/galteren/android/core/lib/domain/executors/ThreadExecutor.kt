/*
 * Gives the Executor contract its own type, adding no members.
 */
package com.galteren.android.core.lib.domain.executors

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
