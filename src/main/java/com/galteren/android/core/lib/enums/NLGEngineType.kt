/*
 * Text generation engines keyed by integer id.
 */
package com.galteren.android.core.lib.enums

enum class NLGEngineType (val id: Int) {
    GEMINI(3),
    GPT(2);

    companion object {
        /**
         * Any unknown id, such as 1, defaults to GEMINI.
         */
        fun getType(id: Int): NLGEngineType {
            return entries.firstOrNull { it.id == id } ?: GEMINI
        }
    }
}
