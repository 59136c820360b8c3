package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

/**
 * Enum to define VPT status
 */
enum class VPTStatus {

    ON_GOING,

    FUTURE,

    COMPLETED,

    ENDED,

    ABSENT
}
