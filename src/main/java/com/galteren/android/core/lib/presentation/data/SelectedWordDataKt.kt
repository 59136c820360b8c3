/*
 * Converts between the stored SelectedWordEntity and SelectedWordData in both directions. Each of
 * the five fields is copied by name, so neither side adds or drops a value.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

fun SelectedWordEntity.toSelectedWordData() = SelectedWordData(
        selectedWordId = selectedWordId,
        wordHeadId = wordHeadId,
        activityId = activityId,
        accountId = accountId,
        wordInstanceId = wordInstanceId
)

fun SelectedWordData.toSelectedWordEntity() = SelectedWordEntity(
        selectedWordId = selectedWordId,
        wordHeadId = wordHeadId,
        activityId = activityId,
        accountId = accountId,
        wordInstanceId = wordInstanceId
)
