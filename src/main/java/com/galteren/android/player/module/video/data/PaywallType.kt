/*
 * Kinds of paywall, each tagged with a distinct integer id from one to three.
 */
package com.galteren.android.player.module.video.data

enum class PaywallType(val id: Int) {
    PLAYER(1),
    VOCABULARY(2),
    COURSE(3)
}
