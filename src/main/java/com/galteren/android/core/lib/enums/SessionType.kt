package com.galteren.android.core.lib.enums

import com.galteren.android.core.lib.exceptions.ApplicationException

enum class SessionType(var value: String) {
    LT("LT"), GL("GL"), LUT("LUT"), OT("OT");

    companion object {
        /**
         * Creates a SessionType from a String
         */
        fun parse(str: String): SessionType {
            // The match is exact and case-sensitive. "lt" or an empty string throws
            // ApplicationException instead of returning null or a default.
            return when (str) {
                LT.value -> LT
                GL.value -> GL
                LUT.value -> LUT
                OT.value -> OT
                else -> throw ApplicationException(Error("$str no equivalent SessionType"))
            }
        }

        /**
         * Returns a list of all the different session types
         */
        fun all(): List<SessionType> = SessionType.values().toList()
    }
}

/**
 * Retrieves the raw String values of a list of SessionTypes
 */
fun List<SessionType>.rawValues(): List<String> = this.map { it.value }
