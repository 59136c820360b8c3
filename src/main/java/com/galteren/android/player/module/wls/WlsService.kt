/*
 * Declares one data-preparation entry point that every implementation must provide.
 */
package com.galteren.android.player.module.wls

interface WlsService {
    fun prepareData()
}
