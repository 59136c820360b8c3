/*
 * Backs the word detail screen. setView must come first because view is lateinit, and
 * setWordDetail supplies the data that audio replay, favoriting and studied-flagging rely on.
 * start asks a feature knob whether to show word difficulty. Calls that update the view subscribe
 * on the IO scheduler, deliver on the post-execution thread and go into a CompositeDisposable that
 * destroy clears. favoriteWord and flagAsStudiedWord instead subscribe and observe on the
 * computation scheduler and never touch the view.
 */
package com.galteren.android.player.module.wls.word

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.word.WordDetailUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WordDetailPresenter @Inject constructor() : WordDetailContract.ActionListener {

  @Inject
  lateinit var threadExecutorProvider: ThreadExecutorProvider

  @Inject
  lateinit var postExecutionThread: PostExecutionThread

  @Inject
  lateinit var wordDetailUseCase: WordDetailUseCase

  @Inject
  lateinit var featureKnobUseCase: FeatureKnobUseCase

  /**
   * Any view call made before setView throws UninitializedPropertyAccessException.
   */
  private lateinit var view: WordDetailContract.View
  private val disposables = CompositeDisposable()
  /**
   * This stays null until setWordDetail runs, and while it is null wordSoundEnded, favoriteWord
   * and flagAsStudiedWord do nothing.
   */
  private var wordDetail: WordDetail? = null

  override fun setView(view: WordDetailContract.View) {
    this.view = view
  }

  override fun start() {
    setWordDifficultyVisibility()
  }

  override fun resume() {
  }

  override fun pause() {
  }

  override fun destroy() {
    disposables.clear()
  }

  override fun setWordDetail(wordDetail: WordDetail) {
    this.wordDetail = wordDetail
  }

  override fun wordSoundEnded() {
    wordDetail?.let {
      // A word without spoken timing falls back to zero for both bounds, so the call becomes
      // playSpokenWord(url, 0, 0).
      val startPosition = it.word?.spokenWordData?.startTime ?: 0L
      val endPosition = it.word?.spokenWordData?.endTime ?: 0L
      view.playSpokenWord(it.spokenLineAudioUrl, startPosition, endPosition)
    }
  }

  override fun setWordAsFavorite(word: WordData) {
    // Both the loading indicator and the icon are hidden first, so a non-studiable word or
    // disallowed favoriting leaves neither one showing.
    view.showLoading(show = false)
    view.showFavoriteIcon(show = false)

    if (word.isStudiable) {
      disposables.add(
          wordDetailUseCase.isFavoritingAllowed()
              .subscribeOn(threadExecutorProvider.ioScheduler())
              .observeOn(postExecutionThread.scheduler)
              .subscribe({ allowed ->
                if (allowed) {
                  // The spinner stays up until the favorite lookup ends; its value sets the
                  // favorite state, and error or completion restores the icon and hides the
                  // spinner.
                  view.showLoading(show = true)
                  view.showFavoriteIcon(show = false)
                  disposables.add(
                      wordDetailUseCase.isWordFavorite(word.sharedMeaningId)
                          .subscribeOn(threadExecutorProvider.ioScheduler())
                          .observeOn(postExecutionThread.scheduler)
                          .subscribe(
                              { alreadyFavorite -> view.setAsFavorite(favorite = alreadyFavorite) },
                              {
                                it.printStackTrace()
                                view.showFavoriteIcon(show = true)
                                view.showLoading(show = false)
                              },
                              {
                                view.showFavoriteIcon(show = true)
                                view.showLoading(show = false)
                              }
                          )
                  )
                }
              }, { it.printStackTrace() })
      )
    }
  }

  override fun favoriteWord(word: WordData, favorite: Boolean) {
    wordDetail?.let {
      // Nothing here reaches the view, so both scheduling and delivery stay on the computation
      // scheduler.
      wordDetailUseCase.favoriteWord(word, it.activityId, favorite)
          .subscribeOn(threadExecutorProvider.computationScheduler())
          .observeOn(threadExecutorProvider.computationScheduler())
          .subscribe({}, { it.printStackTrace() })
    }
  }

  override fun flagAsStudiedWord(word: WordData) {
    wordDetail?.let { wordDetail ->
      wordDetail.activityId.apply {
        this@WordDetailPresenter.wordDetail?.let {
          val activityTypeId = it.activityTypeId
          // Only words with all legacy ids and a definition can be flagged
          if (word.legacyWordData.wordHeadId != 0L &&
              word.legacyWordData.wordRootId != 0L &&
              word.legacyWordData.wordInstanceId != 0L &&
              word.wordDefinitionId != 0L) {
            wordDetailUseCase.flagAsStudied(word, this, activityTypeId)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(threadExecutorProvider.computationScheduler())
                .subscribe({}, { it.printStackTrace() })
          }
        }
      }
    }
  }

  /**
   * Errors are only printed, so the difficulty view keeps whatever state it had.
   */
  private fun setWordDifficultyVisibility() {
    disposables.add(
        featureKnobUseCase.isWordDifficultyVisible()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe(
                { view.showWordDifficulty(it) },
                { it.printStackTrace() }
            )
    )
  }
}
