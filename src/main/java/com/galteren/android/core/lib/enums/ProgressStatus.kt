/*
 * Maps integer ids to progress states; parseInt checks each constant in turn and returns null for
 * any id other than -1, 0 or 1.
 */
package com.galteren.android.core.lib.enums

enum class ProgressStatus(val id: Int) {
    NOT_STARTED(-1),
    STARTED(0),
    COMPLETED(1);

    companion object {
        fun parseInt(id: Int): ProgressStatus? {
            for (progressStatus in ProgressStatus.values()) {
                if (progressStatus.id == id) {
                    return progressStatus
                }
            }
            return null
        }
    }
}
