/*
 * Holds the state of the chat settings screen. start reads the feature knobs, the audio speed and
 * the account's engine once each and publishes them as LiveData. loadChatTranslationSettingValues
 * loads the language list and the user's chosen language; searchNativeLanguage filters that list
 * and setTranslationLanguage changes the choice. Voice, accent and translation switches are read
 * and written directly in one private SharedPreferences file, while engine, language and speed go
 * through the use cases and interactors. All async work shares one CompositeDisposable, cleared in
 * onCleared.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.NLGEngineType
import com.galteren.android.player.module.domain.chatbot.ChatSettingsInteractor
import com.galteren.android.player.module.domain.chatbot.ChatUseCase
import com.galteren.android.player.module.domain.chatbot.MimiAudioPlaybackSpeed
import com.galteren.android.player.module.domain.chatbot.MimiAudioSpeedInteractor
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Chat settings: Mimi's voice (on/off, accent, speed), the NLG engine and the translation
 * language. Voice and translation switches live in the same preferences ChatViewModel reads.
 */
class DiscussionQuestionChatSettingViewModel @Inject constructor(
    private val context: Context,
    private val chatUseCase: ChatUseCase,
    private val chatSettingsInteractor: ChatSettingsInteractor,
    private val accountRepository: AccountRepository,
    private val mimiAudioSpeedInteractor: MimiAudioSpeedInteractor,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread,
    private val featureKnobUseCase: FeatureKnobUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * The preferences file is not opened until a property or setter first needs it.
     */
    private val settingsPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(DQ_CHAT_SETTINGS, Context.MODE_PRIVATE)
    }

    private val _ttsSettings = MutableLiveData<TtsSettings>()
    val ttsSettings: LiveData<TtsSettings> = _ttsSettings

    private val _nlgEngineType = MutableLiveData<NLGEngineType>()
    val nlgEngineType: LiveData<NLGEngineType> = _nlgEngineType

    private val _mimiPlaybackSpeed = MutableLiveData<Float>()
    val mimiPlaybackSpeed: LiveData<Float> = _mimiPlaybackSpeed

    /**
     * The languages shown (all, or those matching the search) and the one selected.
     */
    val chatLanguageData = MutableLiveData<Pair<List<SupportedLanguageEntity>, SupportedLanguageEntity>>()

    private var allLanguages: List<SupportedLanguageEntity> = emptyList()

    /**
     * Stays false until start's first result arrives. Until then, talkingMimiEnabled with nothing
     * stored reads as false.
     */
    private var defaultTalkingMimiState = false

    /**
     * Each of these getters reads the preferences on every access with no caching, so a value
     * written by a setter shows on the next read.
     */
    val translationEnabled: Boolean
        get() = settingsPreferences.getBoolean(TRANSLATION_ENABLED, true)

    /**
     * Stored as a Long and narrowed to Int. With nothing stored, the index is 0.
     */
    val mimiAccent: Int
        get() = settingsPreferences.getLong(MIMI_ACCENT, 0L).toInt()

    val talkingMimiEnabled: Boolean
        get() = settingsPreferences.getBoolean(TALKING_MIMI_ENABLED, defaultTalkingMimiState)

    fun start() {
        // zip pairs the first item from each of the four sources, and firstOrError keeps only that
        // first combined result, so later knob changes are ignored. If any source completes
        // without emitting, zip completes empty and the error branch runs.
        disposables.add(Observables.zip(
            featureKnobUseCase.isMimiTtsEnabled(),
            featureKnobUseCase.isMimiTtsSettingsEnabled(),
            featureKnobUseCase.isMimiEngineSettingEnabled(),
            mimiAudioSpeedInteractor.getAudioSpeed().toObservable()
        ) { ttsEnabled, ttsSettingsEnabled, engineSettingEnabled, speed ->
            TtsSettings(ttsEnabled, ttsSettingsEnabled, engineSettingEnabled, speed.speedInFloat)
        }
            .firstOrError()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ settings ->
                // ChatViewModel takes the same knob as the default of talking Mimi.
                defaultTalkingMimiState = settings.isMimiTtsSettingsEnabled
                // The speed is also published on its own because onPlaybackSpeedSet updates only
                // this LiveData and leaves ttsSettings unchanged.
                _mimiPlaybackSpeed.value = settings.audioSpeed
                _ttsSettings.value = settings
            }, { it.printStackTrace() }))

        // Only the first emission of account properties is used. getType maps the stored engine id
        // to the NLGEngineType value published for the screen.
        disposables.add(accountRepository.getAccountProperties()
            .firstOrError()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ _nlgEngineType.value = NLGEngineType.getType(it.nlgEngineTypeId) }, { it.printStackTrace() }))
    }

    fun loadChatTranslationSettingValues() {
        // With none stored yet, the languages are fetched from the server before the selected one is read.
        disposables.add(chatSettingsInteractor.getLanguages(false)
            .flatMap { stored -> if (stored.isEmpty()) chatSettingsInteractor.getLanguages(true) else Observable.just(stored) }
            .flatMap { languages -> chatSettingsInteractor.getAccountUserLanguage().map { selected -> languages to selected } }
            .firstOrError()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({
                // The full list is kept so that every search filters from it, not from the
                // previous search's result.
                allLanguages = it.first
                chatLanguageData.value = it
            }, { it.printStackTrace() }))
    }

    /**
     * Example: input " fr " trims to "fr" and keeps every language whose name or code contains
     * "fr", ignoring case. Blank input restores the whole list.
     */
    fun searchNativeLanguage(input: String) {
        // Does nothing until a selection has loaded, because the published pair needs a selected
        // language.
        val selected = chatLanguageData.value?.second ?: return
        val query = input.trim()
        val matches = if (query.isEmpty()) allLanguages else allLanguages.filter {
            it.name.contains(query, ignoreCase = true) || it.code.contains(query, ignoreCase = true)
        }
        chatLanguageData.value = matches to selected
    }

    fun setTranslationLanguage(language: SupportedLanguageEntity) {
        // Resets the shown list to every language, dropping any search filter. The new selection
        // appears before the save finishes.
        chatLanguageData.value = allLanguages to language
        // The write runs on the io scheduler with no observeOn, since success has nothing to
        // update. A failure is only printed.
        disposables.add(chatSettingsInteractor.setUserLanguage(language)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { it.printStackTrace() }))
    }

    fun putNlgEngine(nlgEngineTypeId: Int) {
        // As with the language, the write is not observed. The nlgEngineType LiveData is not
        // updated here, so it keeps the value start loaded.
        disposables.add(chatUseCase.setNlgEngineType(nlgEngineTypeId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { it.printStackTrace() }))
    }

    fun onPlaybackSpeedSet(speed: Float) {
        // Matching uses exact float equality, so a speed that does not equal one listed
        // speedInFloat is ignored: nothing is published or stored.
        val playbackSpeed = PLAYBACK_SPEEDS.firstOrNull { it.speedInFloat == speed } ?: return
        _mimiPlaybackSpeed.value = speed
        mimiAudioSpeedInteractor.setAudioSpeed(playbackSpeed)
    }

    fun setMimiAccent(index: Int) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getters see the change immediately.
        settingsPreferences.edit().putLong(MIMI_ACCENT, index.toLong()).apply()
    }

    fun setTalkingMimiEnabled(enabled: Boolean) {
        settingsPreferences.edit().putBoolean(TALKING_MIMI_ENABLED, enabled).apply()
    }

    fun setTranslationEnabled(enabled: Boolean) {
        settingsPreferences.edit().putBoolean(TRANSLATION_ENABLED, enabled).apply()
    }

    override fun onCleared() {
        // Disposes every pending subscription, including saves started by the setters, before the
        // ViewModel goes away.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val DQ_CHAT_SETTINGS = "dqChatSettings"
        private const val TRANSLATION_ENABLED = "translationEnabled"
        private const val MIMI_ACCENT = "mimiAccent"
        private const val TALKING_MIMI_ENABLED = "talkingMimiEnabled"

        /**
         * The only speeds onPlaybackSpeedSet accepts. The lookup returns the first entry whose
         * speedInFloat matches.
         */
        private val PLAYBACK_SPEEDS = listOf(
            MimiAudioPlaybackSpeed.VerySlow,
            MimiAudioPlaybackSpeed.Slow,
            MimiAudioPlaybackSpeed.Normal,
            MimiAudioPlaybackSpeed.Fast,
            MimiAudioPlaybackSpeed.VeryFast
        )
    }
}
