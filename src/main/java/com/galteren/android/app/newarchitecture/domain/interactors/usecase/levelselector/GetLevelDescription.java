/*
 * Turns the account's study levels into LevelDescription objects for a level selector.
 * loadStudyLevels chains a cached read and a network read, so a subscriber can get the cached list
 * first and then the network list; both run on the I/O scheduler and are delivered on the
 * post-execution thread. The shared pipeline filters, flattens, maps through toLevelDescription
 * and re-collects each source. Building an instance has side effects: it turns off the home-screen
 * level selector preference and starts a network fetch through load().
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ScoreRange;
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyLevel;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@PerActivity public class GetLevelDescription extends BaseUseCase
    implements GetLevelDescriptionUseCase {

  Activity activity;
  AccountRepository accountRepository;
  PreferenceRepository preferenceRepository;

  @Inject public GetLevelDescription(ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, Activity activity,
      AccountRepository accountRepository, PreferenceRepository preferenceRepository) {
    super(threadExecutorProvider, postExecutionThread);
    this.activity = activity;
    this.accountRepository = accountRepository;
    this.preferenceRepository = preferenceRepository;
    // This runs on every construction, so each time the use case is injected, the
    // show-level-selector-in-home preference is set back to false before any caller acts.
    preferenceRepository.setShowLevelSelectorInHome(false);
    // The fetch's levels are discarded and errors are only printed; the returned subscription is
    // not kept.
    load();
  }

  public void loadStudyLevels(DefaultObservableSubscriber<List<LevelDescription>> subscriber) {

    // concat subscribes to the network source only after the cache source completes, so cached
    // data reaches the subscriber first. If the cache source errors, the network source is never
    // subscribed.
    Observable.concat(getDescriptionFromCache(), getDescriptionFromNetwork())
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(subscriber);
  }

  private Observable<List<LevelDescription>> getDescriptionFromCache() {
    // A null or empty list is dropped by the filter, but toList still emits on completion, so an
    // empty cache yields an empty list rather than no emission. Items from several emitted lists
    // are merged into one list, in order.
    return accountRepository.getStudyLevelsFromCache()
        .filter(levels -> levels != null && levels.size() > 0)
        .flatMap(list -> Observable.fromIterable(list))
        .map(level -> toLevelDescription(level))
        .toList()
        .toObservable();
  }

  private Observable<List<LevelDescription>> getDescriptionFromNetwork() {
    // Same pipeline as the cache path, fed by the network call.
    return accountRepository.getStudyLevels()
        .filter(levels -> levels != null && levels.size() > 0)
        .flatMap(list -> Observable.fromIterable(list))
        .map(level -> toLevelDescription(level))
        .toList()
        .toObservable();
  }

  public void load() {
    accountRepository.getStudyLevels()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(levels -> {
        }, Throwable::printStackTrace);
  }

  /**
   * The level's abilities are stored as sentences; the lists are assigned as returned, not copied
   * here.
   */
  private LevelDescription toLevelDescription(StudyLevel studyLevel) {
    LevelDescription level = new LevelDescription();
    level.setLevel(studyLevel.getIntLevel());
    level.setLabel(studyLevel.getDescription());
    level.setLevelTypeRanges(studyLevel.getScoreRanges());
    level.setWords(studyLevel.getWords());
    level.setSentences(studyLevel.getAbilities());
    return level;
  }

  /**
   * This is a non-static inner class, so each instance holds a reference to the enclosing use
   * case.
   */
  public class LevelDescription {

    String label;
    int level;
    List<ScoreRange> levelTypeRanges;
    List<String> sentences;
    List<String> words;

    public int getLevel() {
      return level;
    }

    public void setLevel(int level) {
      this.level = level;
    }

    public String getLabel() {
      return label;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public List<ScoreRange> getLevelTypeRanges() {
      return levelTypeRanges;
    }

    public void setLevelTypeRanges(List<ScoreRange> levelTypeRanges) {
      this.levelTypeRanges = levelTypeRanges;
    }

    public List<String> getSentences() {
      return sentences;
    }

    public void setSentences(List<String> sentences) {
      this.sentences = sentences;
    }

    public List<String> getWords() {
      return words;
    }

    public void setWords(List<String> words) {
      this.words = words;
    }
  }
}
