/*
 * Collects a vocab builder reference with its lists of modes, styles and word lists. The reference
 * starts null and each list starts empty, so an unfilled instance reads as having no modes, styles
 * or word lists instead of failing.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity

class ComplVocabBuilderReferenceEntity {
    var vocabBuilderReference: VocabBuilderReferenceEntity? = null
    var vocabBuilderModes: List<VocabBuilderModeEntity> = emptyList()
    var vocabBuilderStyle: List<VocabBuilderStyleEntity> = emptyList()
    var wordList: List<WordListEntity> = emptyList()
}
