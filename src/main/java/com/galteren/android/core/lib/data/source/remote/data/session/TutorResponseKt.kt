package com.galteren.android.core.lib.data.source.remote.data.session

import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity

/**
 * Every null becomes an empty string. Profile lists (their entries' answers) and offerTypes are
 * stored joined with ", ", so a missing profile, a null list and an empty list all become "".
 */
fun TutorResponse.toTutorAccountEntity(): TutorAccountEntity = TutorAccountEntity(
    tutorAccountID,
    displayName.orEmpty(),
    name.orEmpty(),
    nickName.orEmpty(),
    skypeID.orEmpty(),
    siteLanguage.orEmpty(),
    nativeLanguage.orEmpty(),
    timezone.orEmpty(),
    geolocatorCountry.orEmpty(),
    thumbnailUrl.orEmpty(),
    profilePictureUrl.orEmpty(),
    profile?.teachingStyle?.joinToString { it.answer.orEmpty() }.orEmpty(),
    profile?.major?.joinToString { it.answer.orEmpty() }.orEmpty(),
    profile?.topics?.joinToString { it.answer.orEmpty() }.orEmpty(),
    profile?.favoriteReadings?.joinToString { it.answer.orEmpty() }.orEmpty(),
    profile?.specialSkills?.joinToString { it.answer.orEmpty() }.orEmpty(),
    profile?.nativeTutor?.joinToString { it.answer.orEmpty() }.orEmpty(),
    profile?.tutorLevel?.joinToString { it.answer.orEmpty() }.orEmpty(),
    offerTypes?.joinToString().orEmpty()
)
