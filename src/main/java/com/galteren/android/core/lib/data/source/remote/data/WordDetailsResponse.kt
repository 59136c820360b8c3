/*
 * Holds the returned words under the key words; the list is empty unless a value is given.
 */
package com.galteren.android.core.lib.data.source.remote.data

class WordDetailsResponse(val words: List<WordResponse> = listOf())
