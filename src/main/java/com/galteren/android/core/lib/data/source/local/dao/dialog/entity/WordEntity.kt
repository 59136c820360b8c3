/*
 * Holds one word record as a flat set of mutable properties with default values, so it can be
 * created empty and filled in property by property; it has no behaviour beyond what a Kotlin data
 * class generates.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * Because every parameter has a default, a no-argument constructor also exists. equals, hashCode
 * and copy use all listed properties, so changing any var after storing an instance in a
 * hash-based set or map changes its hash. translationSourceId is the only nullable property, yet
 * it defaults to 2 rather than null.
 */
data class WordEntity (
        var wordEntityId: String = "",
        var wordId: Long = 0,
        var wordRootId: Long = 0,
        var difficultyLevel: Int = 0,
        var partOfSpeech: String = "",
        var usageCount: Int = 0,
        var example: String = "",
        var excluded: Boolean = false,
        var sequence: Int = 0,
        var audioUrl: String = "",
        var wordInstanceId: Long = 0,
        var definition: String = "",
        var isStudiable: Boolean = false,
        var featured: Boolean = false,
        var rank: Int = 0,
        var phonemes: String = "",
        var label: String = "",
        var wordRootLabel: String = "",
        var wordDefinitionId: Long = 0,
        var wordFamilyId: Long = 0,
        var sharedMeaningId: Long = 0,
        var pronunciationId: Long = 0,
        var definitionEn: String = "",
        var adjectiveType: Int = 0,
        var nounType: Int = 0,
        var properNoun: Boolean = false,
        var wordLanguage: String = "",
        var baseForm: Boolean = false,
        var idiom: Boolean = false,
        var cliplistKeyword: Boolean = false,
        var learnWord: Boolean = false,
        var cambridgeBand: Int = 0,
        var canonicalDialogLineId: Long = 0,
        var translation: String = "",
        var translationSourceId: Int? = 2
)
