/*
 * Mutable data class that pairs dialog, account, activity type and timestamp, with every field
 * defaulting to zero.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

data class DialogLastActivityEntity(

  var dialogId: Long = 0,
  var accountId: Long = 0,
  var lastActivityTypeId: Long = 0,
  var timestamp: Long = 0

)
