/*
 * Mutable data class for one style setting; every field defaults to zero or empty.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

data class StyleSettingEntity(
  var styleSettingId: Long = 0,
  var settingType: String = "",
  var rank: Int = 0,
  var range: Int = 0
)
