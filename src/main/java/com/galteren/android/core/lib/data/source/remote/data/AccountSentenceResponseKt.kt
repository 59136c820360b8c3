/*
 * Converts a remote account sentence into a local entity, with the caller supplying the account
 * and content ids.
 */
@file:JvmName("AccountSentenceResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity

/**
 * A null active, sentence or sequence becomes false, empty text or 0; the other nullable fields
 * pass through unchanged.
 */
fun AccountSentenceResponse.toAccountSentenceEntity(accountId: Long, contentId: Long) = AccountSentenceEntity(
    id,
    accountSentenceGroupId,
    active ?: false,
    contentId,
    sentence ?: "",
    sequence ?: 0,
    characterId,
    averageScore,
    created,
    forbidden,
    homework,
    modified,
    problemSentence,
    totalAttempt,
    totalScore,
    translation,
    accountId,
)
