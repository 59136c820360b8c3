package com.galteren.android.player.module.wls.speak.speechOverall

/**
 * Turns a fraction into a whole percentage by truncating, so 0.876 gives 87.
 */
internal fun Double.convertToDisplayablePercentage() = (this * 100).toInt()
