/*
 * Defines the two login choices offered on the two-step screen. Each has a label string and
 * separate icons for its unselected and selected states.
 */
package com.galteren.android.identity.module.presentation.twosteplogin

import com.galteren.android.identity.module.R

enum class TwoStepLogin(
    val labelResId: Int,
    val unselectedIconResId: Int,
    val selectedIconResId: Int
) {

  LOGIN_BY_INSTITUTION(
      R.string.label_login_by_institution,
      R.drawable.ic_school_unselected,
      R.drawable.ic_school_selected
  ),

  LOGIN_BY_MYSELF(
      R.string.label_login_by_myself,
      R.drawable.ic_home_unselected,
      R.drawable.ic_home_selected
  )
}
