/*
 * The two possible labels for the result screen's call-to-action button.
 */
package com.galteren.android.quiz.module.cq.cqresult.data

enum class CtaLabel {
    TRY_AGAIN,
    CONTINUE
}
