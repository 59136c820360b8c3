package com.galteren.android.core.lib.data.source.remote.store.translation

import io.reactivex.Observable

/**
 * Translates free text into a target language.
 */
interface CloudTranslationDataStore {
    fun getTranslation(transcript: String, targetLanguage: String): Observable<String>
}
