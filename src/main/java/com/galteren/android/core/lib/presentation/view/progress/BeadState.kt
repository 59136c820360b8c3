/*
 * Lists the states a bead can be given, starting with DEFAULT.
 */
package com.galteren.android.core.lib.presentation.view.progress

enum class BeadState {
    DEFAULT,
    READY,
    ONGOING,
    WRONG,
    OKAY,
    FINISHED,
}
