/*
 * Holds integer codes, named as activity request and result codes, plus two string keys for
 * bundles. All integer values are distinct, so any two can be told apart when compared.
 */
package com.galteren.android.player.module

object Constants {
    const val JUMP_TO_LINE_RESULT_CODE = 1000
    const val NEXT_ACTIVITY_RESULT_CODE = 1001
    const val REQUEST_CODE = 1
    const val CONTINUE_WATCHING_RESULT_CODE = 2001
    const val SCHEDULE_LESSON_RESULT_CODE = 1005
    const val OPEN_SENTENCES = 1010
    const val SEE_LESSON_DETAILS = 1009
    const val MORE_VIDEOS_RESULT_CODE = 1006
    const val MORE_VIDEOS_FROM_COURSE_RESULT_CODE = 1007
    const val UPGRADE_RESULT_CODE = 1008
    const val EXIT_ACTIVITY_RESULT_CODE = 1004
    const val BUNDLE_KEY_ID = "keyId"
    const val BUNDLE_KEY_STRING = "keyString"
}
