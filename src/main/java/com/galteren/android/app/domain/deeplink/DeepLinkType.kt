/*
 * Deep-link categories reported by getDeepLinkType, one for each routing branch of getDeepLink.
 */
package com.galteren.android.app.domain.deeplink

enum class DeepLinkType {
    HKED_CITY_LOGIN,
    MOBILE_AUTH_PARTNER_LOGIN,
    JWT_LOGIN, QR_TOKEN_LOGIN,
    EC_DEFAULT_LOGIN,
}
