/*
 * Enumerates the feedback states that the go-live flow can show the user, in three groups:
 * basic-user states, paid-user states and upgrade states. GoLiveUseCase.getGoLiveMode emits values
 * of this type. The constants carry no data, so whoever consumes them must map each state to its
 * text or behaviour.
 */
package com.galteren.android.player.module.domain.golive

/**
 * Describes all possible states to show user as a feedback
 */
enum class GoLiveMode {

    // Basic **********************************************************************************************************
    BASIC_USER_NO_FL_SCHEDULED,

    BASIC_USER_FL_SCHEDULED,

    BASIC_USER_FL_COMPLETE,

    BASIC_USER_SCHEDULED,


    // Paid ***********************************************************************************************************
    PAID_USER_NO_LT_SCHEDULED,

    PAID_USER_SCHEDULED,

    PAID_USER_OT_SCHEDULED,

    PAID_USER_VL_SCHEDULED,

    PAID_USER_GL_LIMIT,

    PAID_USER_GL_COMPLETED,

    PAID_USER_LT_COMPLETED,


    // Upgrade ********************************************************************************************************

    PREMIUM_NOT_ENOUGH_XP,

    PREMIUM_OR_BETTER
}
