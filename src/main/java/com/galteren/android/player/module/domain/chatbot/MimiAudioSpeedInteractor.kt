/*
 * Picks the playback speed for the chatbot's spoken audio and saves the user's choice.
 * getAudioSpeed tries a saved account preference first, then a feature-knob rate, then the active
 * account's difficulty level, and returns Normal on any error. Its map step blocks on the knob and
 * account streams, so whatever thread subscribes to it waits for them. setAudioSpeed writes the
 * preference on the IO scheduler.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import io.reactivex.Single
import javax.inject.Inject

class MimiAudioSpeedInteractor @Inject constructor(
    private val featureKnobs: FeatureKnobUseCase,
    private val accountPreferences: AccountPreferenceUseCase,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) {
    fun getAudioSpeed(): Single<MimiAudioPlaybackSpeed> {
        // The default -1 matches no speed step, so an unsaved preference falls through to the
        // knob. For example, a saved -25 gives Slow.
        return accountPreferences.getInt(MIMI_AUDIO_PLAYBACK_SPEED_KEY, -1)
            .map { playBackSpeedPreference ->
                //check if user already selected the playback speed
                playBackSpeedPreference.toMimiAudioPlaybackSpeed()
                //if not, get the playback speed from feature knobs
                    ?: featureKnobs.mimiTtsRate().blockingFirst().let {
                        if (it.isNullOrBlank()) {
                            //if feature knob is not set, get the playback speed based on user's difficulty level
                            playbackSpeedBasedOnDifficultyLevel()

                        } else {
                            // A numeric knob outside the five steps, such as "10", falls back to
                            // the difficulty level. A non-numeric knob makes toInt throw, and
                            // onErrorReturn then gives Normal.
                            it.toInt().toMimiAudioPlaybackSpeed() ?: playbackSpeedBasedOnDifficultyLevel()
                        }
                    }
            }
            .onErrorReturn {
                it.printStackTrace()
                MimiAudioPlaybackSpeed.Normal
            }

    }

    /**
     * Returns before the write finishes, so an immediate getAudioSpeed may still read the old
     * value.
     */
    fun setAudioSpeed(playbackSpeed: MimiAudioPlaybackSpeed) {
        accountPreferences.saveInt(MIMI_AUDIO_PLAYBACK_SPEED_KEY, playbackSpeed.speed)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    /**
     * Blocks until the active account is read. Levels 1 and 2 give Slow, and every other level
     * gives Normal.
     */
    private fun playbackSpeedBasedOnDifficultyLevel(): MimiAudioPlaybackSpeed {
       return accountRepository.getActiveAccount().map {
            when (it.difficultyLevel) {
                1, 2 -> MimiAudioPlaybackSpeed.Slow
                else -> MimiAudioPlaybackSpeed.Normal
            }
        }.blockingGet()
    }

    companion object {
        private const val MIMI_AUDIO_PLAYBACK_SPEED_KEY="mimi_audio_playback_speed"
    }
}
