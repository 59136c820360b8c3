/*
 * Measures elapsed time with System.nanoTime(), summing finished run segments into elapsed while
 * started holds the start of the current segment, with 0 meaning not running. Pausing keeps the
 * total for the next start, stopping makes the next start reset it, and the getters include the
 * running segment without stopping it.
 */
package com.galteren.android.core.util;

public class StopWatch {

    private long elapsed = 0L;
    private long started = 0L;
    private boolean paused = false;
    private boolean stopped = false;

    /**
     * After pause it resumes and keeps the total; after stop it resets to zero; while already
     * running it restarts from zero, dropping time gathered before any earlier pause; on a new
     * watch it simply begins.
     */
    public void start() {
        if (paused) {
            paused = false;
        } else if (stopped) {
            elapsed = 0L;
            stopped = false;
        } else if (started > 0) {
            elapsed = 0L;
        }
        started = System.nanoTime();
    }

    public void pause() {
        paused = true;
        stopped = false;
        // Pausing or stopping while not running adds nothing; a pause after stop clears stopped,
        // so the next start keeps the total.
        if (started > 0L) {
            elapsed += (System.nanoTime() - started);
        }
        started = 0L;
    }

    public void stop() {
        paused = false;
        stopped = true;
        if (started > 0L) {
            elapsed += (System.nanoTime() - started);
        }
        started = 0L;
    }

    public long getElapsedMsec() {
        long e = elapsed;
        if (started > 0L) {
            e = e + (System.nanoTime() - started);
        }
        // Integer division truncates: 1,999,999 ns gives 1 ms.
        return e/1000000;
    }

    public long getElapsedSec() {
        // Truncates again: 1999 ms gives 1 s.
        return getElapsedMsec()/1000L;
    }
}
