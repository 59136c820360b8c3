/*
 * Exception for a credential that no login backend accepts; the message defaults to an empty
 * string.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

class InvalidCredential(
    override var message: String = ""
): Exception(message)
