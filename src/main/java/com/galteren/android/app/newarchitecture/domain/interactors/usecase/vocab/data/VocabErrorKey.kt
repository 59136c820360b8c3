/*
 * NO_ERRORS and UNKNOWN are distinct values, so "no error" is explicit.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data

enum class VocabErrorKey {
    FEATURED_WORD_NOT_FOUND,
    MISSING_VIDEO_URL,
    MISSING_REQUIRED_DATA,
    UNKNOWN,
    NO_ERRORS
}
