package com.galteren.android.core.lib.data.source.remote.data.session

import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity

/**
 * Every null becomes an empty string. Profile lists and offerTypes are stored joined with ", ", so
 * a missing profile, a null list and an empty list all become "".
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
    profile?.teachingStyle?.joinToString().orEmpty(),
    profile?.major?.joinToString().orEmpty(),
    profile?.topics?.joinToString().orEmpty(),
    profile?.favoriteReadings?.joinToString().orEmpty(),
    profile?.specialSkills?.joinToString().orEmpty(),
    profile?.nativeTutor?.joinToString().orEmpty(),
    profile?.tutorLevel?.joinToString().orEmpty(),
    offerTypes?.joinToString().orEmpty()
)
