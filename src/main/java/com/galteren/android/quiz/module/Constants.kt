package com.galteren.android.quiz.module

/**
 * To manage the Arg names of Intents / Arguments etc.
 */
object Constants {

    /**
     * Intent Data Arg Names
     */
    const val REQUEST_CODE = 1
    const val BUNDLE_KEY_ID = "keyId"
    const val BUNDLE_KEY_STRING = "keyString"

    /**
     * Callers tell outcomes apart by value, so these codes must stay distinct.
     */
    const val JUMP_TO_LINE_RESULT_CODE = 1000
    const val NEXT_ACTIVITY_RESULT_CODE = 1001
    const val END_SCREEN_LT = 1002
    const val END_SCREEN_GL = 1003
    const val EXIT_ACTIVITY_RESULT_CODE = 1004

    const val CONTINUE_WATCHING_RESULT_CODE = 2001

}
