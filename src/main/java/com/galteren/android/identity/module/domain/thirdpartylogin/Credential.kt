/*
 * Common type for every login credential; each implementation supplies its own type label.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

interface Credential {
    val type: String
}
