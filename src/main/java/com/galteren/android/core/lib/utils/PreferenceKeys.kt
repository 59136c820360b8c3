/*
 * String keys for two stored preference values.
 */
package com.galteren.android.core.lib.utils

object PreferenceKeys {
    const val TRANSCRIPT_TRANSLATION_ENABLED = "transcriptTranslationEnabled"
    const val VOCAB_BUILDER_MIXED_MODE_SEQUENCE = "mixedModeSequence"
}
