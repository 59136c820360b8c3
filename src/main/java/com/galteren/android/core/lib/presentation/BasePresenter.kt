package com.galteren.android.core.lib.presentation

/**
 * Calls follow the view lifecycle: setView, then start, then resume/pause pairs, and destroy last.
 */
public interface BasePresenter<V> {
    /**
     * Sets or updates current view for the presenter
     */
    public fun setView(view: V)

    /**
     * Initialization logic part of presenter, should be called at the beginning of view lifecycle
     */
    public fun start()

    /**
     * Logic part of presenter that should be called on resume of view
     */
    public fun resume()

    /**
     * Logic part of presenter that should be called on pause of view
     */
    public fun pause()

    /**
     * Cleans all resources allocated by presenter and clears view
     */
    public fun destroy()
}
