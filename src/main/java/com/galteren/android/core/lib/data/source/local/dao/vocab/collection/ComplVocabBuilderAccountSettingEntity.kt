/*
 * Pairs a style setting with a vocab builder account setting. Both start null and stay null until
 * a caller or query assigns them.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity

class ComplVocabBuilderAccountSettingEntity {
    var styleSetting: StyleSettingEntity? = null
    var vocabBuilderAccountSetting: VocabBuilderAccountSettingEntity? = null
}
