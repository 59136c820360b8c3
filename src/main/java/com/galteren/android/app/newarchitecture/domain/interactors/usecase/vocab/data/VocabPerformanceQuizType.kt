/*
 * toString returns the label, so VOCAB_BUILDER prints VocabBuilder; name() still gives the
 * constant name.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data

enum class VocabPerformanceQuizType(private val type: String) {VOCAB_BUILDER("VocabBuilder"),
    VOCAB_PROGRESS_TEST("VocabProgressTest");

    override fun toString(): String = type
}
