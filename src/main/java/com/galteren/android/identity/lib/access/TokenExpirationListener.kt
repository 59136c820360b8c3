/*
 * Callback contract that implementers fill in to react to an expired token.
 */
package com.galteren.android.identity.lib.access

interface TokenExpirationListener {
    fun onTokenExpired()
}
