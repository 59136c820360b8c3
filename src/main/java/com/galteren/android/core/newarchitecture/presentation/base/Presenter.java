/*
 * Generic over the view type, so each presenter takes its own view interface through setView
 * without casts.
 */
package com.galteren.android.core.newarchitecture.presentation.base;

/**
 * Base contract of the presenters: the screen hands its view over with setView, then drives the
 * presenter through its own lifecycle (start, resume, pause, destroy).
 *
 * @param <V> the view the presenter updates
 */
public interface Presenter<V> {

    void setView(V view);

    void start();

    void resume();

    void pause();

    void destroy();
}
