/*
 * Adapts a space-separated phoneme string and spoken timing data for TalkingPhonemeTextView. The
 * init block splits the string and drops "sil" markers in any case. Sound lookups index that
 * filtered list, and the speak data is returned as given.
 */
package com.galteren.android.player.module.wls.word.adapter

import com.galteren.android.core.lib.presentation.data.SpokenPhonemeData
import com.galteren.android.core.lib.presentation.view.phoneme.TalkingPhonemeTextView
import com.galteren.android.core.lib.utils.phoneme.Phoneme

class WordDetailPhonemeAdapter(
    private val phonemesInString: String,
    private val phonemeSpeakData: MutableList<SpokenPhonemeData>
) : TalkingPhonemeTextView.PhonemeAdapter {

  private var phonemes = mutableListOf<String>()

  init {
    // Silence markers are not spoken phonemes
    phonemes = phonemesInString.split(" ")
        .filter { !it.equals("sil", ignoreCase = true) }.toMutableList()
  }

  override fun getPhonemes(): MutableList<String> = phonemes

  /**
   * Positions count filtered phonemes only, so for "sil AH B" position 0 is "AH", and an
   * out-of-range position throws.
   */
  override fun getPhonemeSoundReferenceId(position: Int): Int? =
      Phoneme.getPhoneSoundId(phonemes[position])

  override fun getPhonemeSpeakData(): MutableList<SpokenPhonemeData> = phonemeSpeakData
}
