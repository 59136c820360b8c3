/*
 * Lists the two authentication schemes, each tagged with a fixed integer id.
 */
package com.galteren.android.core.lib.enums

enum class AuthenticationType(val id: Int) {
    JWT(0),
    OAUTH(1)
}
