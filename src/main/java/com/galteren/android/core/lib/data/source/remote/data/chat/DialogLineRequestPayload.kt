/*
 * Carries one transcript string as the body of a dialog-line request.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

data class DialogLineRequestPayload(val transcript: String)
