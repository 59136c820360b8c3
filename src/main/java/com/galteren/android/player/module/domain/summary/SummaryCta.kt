/*
 * Call-to-action values that SummaryCtaInteractor.getCta chooses between for a dialog summary.
 */
package com.galteren.android.player.module.domain.summary

enum class SummaryCta {
    NEXT,
    CONTINUE
}
