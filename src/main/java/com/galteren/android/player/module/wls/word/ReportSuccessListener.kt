/*
 * Callback a parent implements to receive the id of a successful report.
 */
package com.galteren.android.player.module.wls.word

interface ReportSuccessListener {

    fun reportSuccessful(id: Long)
}
