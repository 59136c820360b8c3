/*
 * Converts a phone response into a stored entity linked to its pronunciation.
 */
@file:JvmName("PhoneResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity

/**
 * A null label becomes an empty string.
 */
fun PhoneResponse.toPhoneEntity(pronunciationId: Long) = PhoneEntity(
            id = id,
            label = label ?: "",
            pronunciationId = pronunciationId
        )
