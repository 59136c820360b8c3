/*
 * Defines the tutorAccount table: one row per account, keyed by accountId, with every other
 * attribute held in a non-null text column.
 */
package com.galteren.android.core.lib.data.source.local.dao.tutor

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The empty default for displayName applies only when Kotlin code omits it; every other field must
 * be supplied.
 */
@Entity(tableName = "tutorAccount")
class TutorAccountEntity (
  @PrimaryKey
  val accountId: Long,
  val displayName: String = "",
  val name: String,
  val nickName: String,
  val skypeId: String,
  val siteLanguage: String,
  val nativeLanguage: String,
  val timezone: String,
  val geolocatorCountry: String,
  val thumbnailUrl: String,
  val profilePictureUrl: String,
  val teachingStyle: String,
  val majors: String,
  val topics: String,
  val favoriteReadings: String,
  val specialSkills: String,
  val nativeTutor: String,
  val tutorLevel: String,
  val offerTypes: String
)
