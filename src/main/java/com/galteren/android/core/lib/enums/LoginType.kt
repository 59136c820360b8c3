/*
 * Sign-in methods, each with an integer id from 0 to 7 in order.
 */
package com.galteren.android.core.lib.enums

enum class LoginType(val id: Int) {
    ANONYMOUS(0),
    EMAIL(1),
    FACEBOOK(2),
    GOOGLE(3),
    SSO(4),
    LINE(5),
    KAKAO(6),
    AZURE(7);
}
