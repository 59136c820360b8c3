/*
 * Converts two kinds of featured-word entity into FeaturedWordData and tests whether one matches a
 * selected word.
 */
@file:JvmName("FeaturedWordDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

fun FeaturedWordEntity.toFeaturedWordData(): FeaturedWordData {
    return FeaturedWordData(
        featureWordId,
        dialogLineId,
        wordRootId,
        wordHeadId,
        wordInstanceId
    )
}

/**
 * The course entity's own id fills the featureWordId slot.
 */
fun CourseDialogFeaturedWordEntity.toFeaturedWordData(): FeaturedWordData {
    return FeaturedWordData(
        courseDialogFeaturedWordId,
        dialogLineId,
        wordRootId,
        wordHeadId,
        wordInstanceId
    )
}

/**
 * A nonzero wordInstanceId on the selection asks for an exact instance match. Zero falls back to
 * the head id, so a selection with instance 0 and head 7 matches any featured word with head 7.
 */
fun FeaturedWordData.match(selectedWord: SelectedWordEntity): Boolean {
    return if (selectedWord.wordInstanceId != 0L) {
        wordInstanceId == selectedWord.wordInstanceId
    } else {
        wordHeadId == selectedWord.wordHeadId
    }
}
