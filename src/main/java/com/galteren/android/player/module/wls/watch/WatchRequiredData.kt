package com.galteren.android.player.module.wls.watch

import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesEntity
import com.galteren.android.core.lib.presentation.data.WatchDialogData

/**
 * Data required to start playing the watch mode.
 *
 * @property watchDialogData dialog data required to start playing.
 * @property isCQEnabled True when Comprehension Quiz is enabled.
 * @property isWatchDialogTranslationEnabled True when Watch Dialog Translation is enabled.
 * @property accountProperties user's account properties.
 */
internal class WatchRequiredData(
    val watchDialogData: WatchDialogData,
    val isCQEnabled: Boolean,
    val isWatchDialogTranslationEnabled: Boolean,
    val accountProperties: AccountPropertiesEntity
)
