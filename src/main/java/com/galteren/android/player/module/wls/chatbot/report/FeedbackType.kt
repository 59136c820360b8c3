/*
 * Three feedback categories, each carrying a fixed integer code that does not follow declaration
 * order.
 */
package com.galteren.android.player.module.wls.chatbot.report

enum class FeedbackType(val code: Int) {
    GRAMMAR(1),
    GOAL(2),
    FLUENCY(6)
}
