package com.galteren.android.core.lib.utils.time

class StopWatch {

    private var started: Long = 0

    /** The stopped. */
    private var stopped: Boolean = false

    /** The paused. */
    private var paused: Boolean = false

    /** The elapsed  */
    private var elapsed: Long = 0

    /**
     * gets the elapsed time time in msec
     *
     * @return the elapsed time in msec
     */
    private val elapsedMsec: Long
        get() {
            // started is 0 while paused or stopped, so only the banked elapsed nanoseconds count
            // then.
            val elapsedNow = if (started > 0) System.nanoTime() - started else 0
            // Nanoseconds to milliseconds: 2_500_000_000 ns gives 2500 ms.
            return (elapsed + elapsedNow) / 1000000
        }

    /**
     * get the elapsed time in sec
     *
     * @return the elapsed time in sec
     */
    val elapsedSec: Long
        get() = elapsedMsec / 1000

    /**
     * Starts the watch for timing.
     */
    fun start() {
        // Resuming from a pause keeps elapsed; restarting after stop, or while running, resets it
        // to 0.
        if (paused)
            paused = false
        else if (stopped) {
            stopped = false
            elapsed = 0
        } else if (started > 0)
            elapsed = 0
        started = System.nanoTime()
    }

    /**
     * Pauses the stop watch
     */
    fun pause() {
        paused = true
        stopped = false
        if (started > 0) elapsed += System.nanoTime() - started
        started = 0
    }

    /**
     * Stops the stop watch.
     */
    fun stop() {
        paused = false
        stopped = true
        if (started > 0) elapsed += System.nanoTime() - started
        started = 0
    }
}
