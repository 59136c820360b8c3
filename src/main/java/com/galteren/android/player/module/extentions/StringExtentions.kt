/*
 * Formats strings that contain counts. The plural resource is chosen only when the deciding count
 * is above 1, and all counts are passed as format arguments.
 */
package com.galteren.android.player.module.extentions

import android.content.Context

internal fun Context.toPluralString(pluralRes: Int, singularRes: Int, count: Int): String {
  // A count of 1, 0 or below uses singularRes, so a count of 0 gives the singular text.
  return if (count > 1) {
    String.format(getString(pluralRes), count)
  } else {
    String.format(getString(singularRes), count)
  }
}

internal fun Context.toSecondValuePluralString(pluralRes: Int, singularRes: Int, firstCount: Int, secondCount: Int, thirdCount: Int?): String {
  // Only secondCount decides the form: firstCount 3 with secondCount 1 still picks singularRes.
  return if (secondCount > 1) {
    String.format(getString(pluralRes), firstCount, secondCount, thirdCount)
  } else {
    String.format(getString(singularRes), firstCount, secondCount, thirdCount)
  }
}

internal fun Context.toFirstValuePluralString(pluralRes: Int, singularRes: Int, firstCount: Int, secondCount: Int): String {
  return if (firstCount > 1) {
    String.format(getString(pluralRes), firstCount, secondCount)
  } else {
    String.format(getString(singularRes), firstCount, secondCount)
  }
}
