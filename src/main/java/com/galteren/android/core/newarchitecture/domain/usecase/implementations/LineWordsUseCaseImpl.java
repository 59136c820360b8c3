package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;
import com.galteren.android.core.newarchitecture.presentation.model.WordVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Builds the studiable words of one dialog's learn activity, marking featured, preselected, locked
 * and graded words. State is held per instance, so setWordSelectionParameters must run before any
 * word getter.
 */
public class LineWordsUseCaseImpl extends BaseUseCase implements LineWordsUseCase {

  private Map<Long, Word> videoFeaturedWordMap = new HashMap<>();
  private ActivityProgress activityProgress;
  private long dialogId;
  private Long courseId;
  private boolean dynamicSelectionEnabled;
  private Dialog dialog;
  private ContentRepository contentRepository;
  private WordsRepository wordsRepository;
  private ProgressRepository progressRepository;
  private FeatureKnobUseCase featureKnobUseCase;
  private boolean isDialogMeanToTeach = false;
  private boolean applySections = false;
  private boolean hasLearnProgress = false;


  @Inject public LineWordsUseCaseImpl(WordsRepository wordsRepository,
      ContentRepository contentRepository, ProgressRepository progressRepository,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    super(threadExecutorProvider, postExecutionThread);
    this.contentRepository = contentRepository;
    this.wordsRepository = wordsRepository;
    this.featureKnobUseCase = featureKnobUseCase;
    this.progressRepository = progressRepository;
  }

  /**
   * Both knobs are read once here. Later calls use these values, not live knob values.
   */
  @Override public void setWordSelectionParameters(long dialogId, Long courseId) {
    this.dialogId = dialogId;
    this.courseId = courseId;
    this.applySections = featureKnobUseCase.isLearnSectionsEnabled();
    this.dynamicSelectionEnabled = featureKnobUseCase.isDynamicSelectionEnabled();
  }

  @Override public Observable<DialogModel> getDialog() {
    // An empty cached dialog becomes an EcRuntimeException error on the stream. A found dialog is
    // also kept for dialogObservable.
    return contentRepository.getDialogByIdFromCache(dialogId).<DialogModel>map(dialog -> {
      if (dialog.isEmpty()) {
        throw new EcRuntimeException("Cannot find any Dialog from DB with id equals to " + dialogId);
      }
      this.dialog = dialog;

      return new DialogVM(dialog);
    }).subscribeOn(threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.getScheduler());
  }

  @Override public Observable<List<WordModel>> getUserSelectedWords(List<WordModel> userSelectedWords) {
    return getLineWords()
        .toList()
        .toObservable()
        .flatMap(lineWords -> getSelectedWordsOnly(lineWords, userSelectedWords))
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler());
  }

  @Override public Observable<List<WordModel>> getWords(boolean hasProgressEnabled) {

    // Order matters. Preselection works on the sorted list. Progress grouping then reorders it
    // into active, dormant and mastered words. Sections regroup that result last.
    if (hasProgressEnabled && applySections) {
      return sortByLevelAndAlphabetically(getLineWords())
          .flatMap(this::preSelectWords)
          .flatMap(this::applyWordProgressAndGroupByDormantAndMastered)
          .flatMap(this::applySections);
    } else if (hasProgressEnabled) {
      return sortByLevelAndAlphabetically(getLineWords())
          .flatMap(this::preSelectWords)
          .flatMap(this::applyWordProgressAndGroupByDormantAndMastered);
    } else {
      return sortByLevelAndAlphabetically(getLineWords())
          .flatMap(this::preSelectWords);
    }
  }

  /**
   * Splits words into featured, session-selected and other sections, each led by a header WordVM
   * holding a section code and the section size. Featured is checked first, so a featured word
   * never lands in the selected section.
   */
  private Observable<List<WordModel>> applySections(List<WordModel> wordModels) {
    List<WordModel> totalSectionsList = new ArrayList<>();
    List<WordModel> featuredSectionList = new ArrayList<>();
    List<WordModel> selectedSectionList = new ArrayList<>();
    List<WordModel> otherSectionList = new ArrayList<>();

    for (WordModel wordModel : wordModels) {
      if (wordModel.isFeaturedWord()) {
        featuredSectionList.add(wordModel);
      } else {
        if (wordModel.isSessionSelected()) {
          selectedSectionList.add(wordModel);
        } else {
          otherSectionList.add(wordModel);
        }
      }
    }

    if (!featuredSectionList.isEmpty()) {
      totalSectionsList.add(new WordVM(true, 0, featuredSectionList.size()));

      // With no other session-selected words, every featured word becomes selected and
      // session-selected.
      if (selectedSectionList.isEmpty()) {
        for (int i = 0; i < featuredSectionList.size(); i++) {
          featuredSectionList.get(i).setSelected(true);
          featuredSectionList.get(i).setSessionSelected(true);
        }
      }

      totalSectionsList.addAll(featuredSectionList);
    }

    if (!selectedSectionList.isEmpty()) {
      // Header code 2 instead of 1 once getLineWords has seen correct or incorrect progress.
      // Example: 2 featured, 3 selected and 0 other words give 7 entries: header(0,2), f1, f2,
      // header(1 or 2,3), s1, s2, s3.
      totalSectionsList.add(new WordVM(true,
          hasLearnProgress ? 2 : 1, selectedSectionList.size()));
      totalSectionsList.addAll(selectedSectionList);
    }

    if (!otherSectionList.isEmpty()) {
      totalSectionsList.add(new WordVM(true, 3, otherSectionList.size()));
      totalSectionsList.addAll(otherSectionList);
    }

    return Observable.just(totalSectionsList);
  }

  /**
   * Sorts list of words by difficulty level and if difficulty level is same then alphabetically.
   */
  private Observable<List<WordModel>> sortByLevelAndAlphabetically(Observable<WordModel> wordObservable) {
    return wordObservable.toSortedList(
        (wordVM1, wordVM2) -> {
          // Level ascending, ties broken by case-sensitive orthography, so uppercase initials sort
          // before lowercase.
          int diff = Integer.valueOf(wordVM1.getLevel()).compareTo(Integer.valueOf(wordVM2.getLevel()));

          if (diff == 0) {
            return wordVM1.getOrthography().compareTo(wordVM2.getOrthography());
          } else {
            return diff;
          }
        }).toObservable();
  }

  /**
   * Fetch word progress from network call. It is divided into batch of 100.
   */
  private Observable<List<MyWord>> retrieveWordProgress(List<Long> wordHeadIds) {
    // Example: 250 ids give times = 2, raised to 3, and sublists [0,100), [100,200) and [200,250).
    final int CHUNK_SIZE = 100;
    int wordHeadIdsSize = wordHeadIds.size();

    // Exactly 100 ids or fewer take the single-request path.
    if (wordHeadIdsSize > CHUNK_SIZE) {
      List<Single<List<MyWord>>> singleList = new ArrayList<>();
      int over = 0, start = 0, end = 0, times = wordHeadIdsSize / CHUNK_SIZE;

      if (times * CHUNK_SIZE < wordHeadIdsSize) {
        times++;
      }

      for (int i = 0; i < times; i++) {
        if (i == times - 1) {
          singleList.add(wordsRepository.getMyWordsByIdsFromNetWork(wordHeadIds.subList(start,
              wordHeadIdsSize)).subscribeOn(threadExecutorProvider.ioScheduler()));
        } else {
          over = ((i + 1) * CHUNK_SIZE) - 1;
          end = over + 1;
          singleList.add(wordsRepository.getMyWordsByIdsFromNetWork(wordHeadIds.subList(start, end))
              .subscribeOn(threadExecutorProvider.ioScheduler()));
          start = over + 1;
        }
      }

      // merge emits chunk results as they complete, so chunk order is not kept. On the first
      // failed chunk, lists already emitted stay, an empty list is added and the remaining chunks
      // are dropped.
      return Single.merge(singleList).onErrorReturn(throwable -> new ArrayList<>()).toObservable();
    }

    // A failed request yields an empty list, so words pass through without progress instead of
    // failing.
    return wordsRepository.getMyWordsByIdsFromNetWork(wordHeadIds)
        .onErrorReturn(throwable -> new ArrayList<>()).toObservable();
  }

  /**
   * Apply word progress and convert word list into Dormant and MasteredList.
   */
  public Observable<List<WordModel>> applyWordProgressAndGroupByDormantAndMastered(
      List<WordModel> wordModels) {
    // Progress is keyed by word head id; if two MyWords share one, the later one wins. The output
    // holds words with no progress or still active, then dormant, then mastered, each in input
    // order. Mastered is tested first, so a word that is both counts as mastered.
    return Observable.fromIterable(wordModels)
        .map(WordModel::getWordHeadId)
        .toList()
        .flatMapObservable(this::retrieveWordProgress)
        .flatMap(Observable::fromIterable)
        .toMap(MyWord::getWordHeadId)
        .map(map -> {
          List<WordModel> allDormantAndMasteredWordModels = new ArrayList<>();
          List<WordModel> dormantWordModels = new ArrayList<>();
          List<WordModel> masteredWordModels = new ArrayList<>();

          for (WordModel wordModel : wordModels) {
            MyWord myWord = map.get(wordModel.getWordHeadId());

            if (myWord != null) {
              wordModel.setMyWord(myWord);

              if (myWord.isMastered()) {
                masteredWordModels.add(wordModel);
              } else if (myWord.isDormant()) {
                dormantWordModels.add(wordModel);
              } else {
                allDormantAndMasteredWordModels.add(wordModel);
              }
            } else {
              allDormantAndMasteredWordModels.add(wordModel);
            }
          }

          allDormantAndMasteredWordModels.addAll(dormantWordModels);
          allDormantAndMasteredWordModels.addAll(masteredWordModels);

          return allDormantAndMasteredWordModels;
        }).toObservable();
  }

  /**
   * Returns words of this transcript from progress entries.
   */
  private Observable<WordModel> getLineWords() {
    // Reset on every call so featured words and progress are reloaded. The map is refilled lazily
    // while the first line is processed.
    videoFeaturedWordMap.clear();
    activityProgress = null;

    return dialogObservable().map(dialog -> {
      // Must be set before lines are processed: createCourseVideoFeaturedWordMap,
      // preselectFeaturedWords and lockFeaturedWord all read it.
      isDialogMeanToTeach = dialogMeanToTeach(dialog);
      return dialog;
    })
        .flatMap(dialog -> dialog.getLines())
        .flatMap(line -> {
          // Loads only while the map is empty. If no featured words exist, the load is repeated
          // for every line.
          createCourseVideoFeaturedWordMap();

          // Blocks the subscribing thread until the line's words arrive.
          List<Word> words = line.getStudiableWords()
              .blockingSingle();
          List<WordModel> wordModelList = new ArrayList<>();
          LearnedLine learnedLine = getLearnedLine(line.getLineId());

          for (int i = 0, len = words.size(); i < len; i++) {
            Integer state = getWordLearnState(learnedLine, words.get(i));
            WordModel wm = new WordVM(words.get(i));

            // A featured match needs the same head id and a case-insensitive orthography match.
            boolean isFeaturedWord = videoFeaturedWordMap.containsKey(wm.getWordHeadId()) &&
                videoFeaturedWordMap.get(wm.getWordHeadId())
                    .getOrthography()
                    .equalsIgnoreCase(wm.getOrthography());

            // Only the occurrence on the featured word's own line is marked. The same word on
            // other lines stays ordinary.
            if (isFeaturedWord &&
                videoFeaturedWordMap.get(wm.getWordHeadId()).getLineId().longValue()
                    == line.getLineId().longValue()) {
              wm.setIsFeaturedWord(isFeaturedWord);

              if (preselectFeaturedWords()) {
                /**
                 * All featured words must be preselected :
                 *
                 * 1) when course video
                 * 2) when dialog means to teach
                 * 3) when dynamic selection is disable ( which means that session words must be
                 *    same as in ELA enabled/disabled case)
                 */
                wm.setSelected(isFeaturedWord);
                wm.setSessionSelected(isFeaturedWord);
              }

              if (lockFeaturedWord()) {
                /**
                 * Featured words must be lock if conditions are fulfill which can be found in
                 * below method
                 */
                wm.setIsLocked(isFeaturedWord);
              }
            }

            wm.setWordLearnState(state);

            // A SELECTED or missing state leaves the flags as set above. Graded states apply to
            // every word with dynamic selection on, otherwise only to featured words.
            if (state != null && state != EcConstants.LearnedWordState.SELECTED.getValue()) {
              if (dynamicSelectionEnabled || (!dynamicSelectionEnabled && wm.isFeaturedWord())) {
                wm.setSessionSelected(true);

                // A locked featured word with correct progress keeps the selection it got above.
                if (state == EcConstants.LearnedWordState.CORRECT.getValue() && !wm.isLocked()) {
                  /** If progress is correct and the word is not locked, don't select this word. */
                  hasLearnProgress = true;
                  wm.setSelected(false);
                } else if (state == EcConstants.LearnedWordState.INCORRECT.getValue()) {
                  hasLearnProgress = true;
                  wm.setSelected(true);
                }
              }
            }

            wordModelList.add(wm);
          }

          return Observable.fromIterable(wordModelList);
        })
        .toList()
        .toObservable()
        .flatMap(wordVMs -> Observable.fromIterable(distinctAndCompareWords(wordVMs)));
  }

  /**
   * This method returns a boolean value whether to lock featured word or not.
   */
  private boolean lockFeaturedWord() {
    /**
     * Following conditions will lock featured words :
     *
     * 1) when CourseVideo is in process
     * 2) when the dialog means to teach
     */
    return isCourseVideo() || isDialogMeanToTeach;
  }

  /**
   * Distinct and compare Words: words are made distinct on the basis of orthography, because
   * the same word can come multiple times, both as a featured word and as another word. Whenever
   * a featured word and another word share the same orthography, the featured word is kept and
   * the other word is removed from the list.
   */
  private List<WordModel> distinctAndCompareWords(List<WordModel> wordVMs) {
    // Returns distinct featured words first, in input order, then non-featured words whose
    // orthography no featured word shares. The second group comes from a HashMap, so its order is
    // unspecified. Within each group the first occurrence wins. Matching here is case-sensitive.
    List<WordModel> finalList;
    Map<String, WordModel> map;

    finalList = Observable.fromIterable(wordVMs)
        .filter(WordModel::isFeaturedWord)
        .distinct(WordModel::getOrthography)
        .toList()
        .blockingGet();

    map = Observable.fromIterable(wordVMs)
        .filter(item -> !item.isFeaturedWord())
        .distinct(WordModel::getOrthography)
        .toMap(WordModel::getOrthography)
        .blockingGet();

    for (int i = 0, len = finalList.size(); i < len; i++) {
      if (map.containsKey(finalList.get(i).getOrthography())) {
        map.remove(finalList.get(i).getOrthography());
      }
    }

    for (String key : map.keySet()) {
      finalList.add(map.get(key));
    }

    return finalList;
  }

  /**
   * Return true if this dialog mean to teach, it means that dialog will contains any
   * Pronunciation, Grammar or Communication topic.
   */
  private boolean dialogMeanToTeach(Dialog dialog) {
    // Any exception while reading goals is printed and the dialog counts as not meant to teach.
    if (dialog != null) {
      try {
        for (GoalId goalId : dialog.getGoals()) {
          int topic = goalId.getGoalId().intValue();

          if (topic == EcConstants.Topic.PRONUNCIATION.getValue()
              || topic == EcConstants.Topic.GRAMMAR.getValue()
              || topic == EcConstants.Topic.COMMUNICATION.getValue()) {
            return true;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return false;
  }

  /**
   * Apply previously selected words to words list. if a word is in previously selected words,
   * then checked field will be true.
   */
  private Observable<List<WordModel>> preSelectWords(List<WordModel> list) {
    // When featured words are preselected, saved featured ids select and lock their word directly
    // and are dropped from the ids the second step handles. Any error returns the list unchanged.
    return wordsRepository.getSelectedWords(dialogId, EcConstants.ActivityType.DIALOG_LEARN)
        .map(ids -> {
          if (preselectFeaturedWords()) {

            List<Long> idList = new ArrayList<>();

            for (long id : ids) {
              if (videoFeaturedWordMap.containsKey(id)) {
                WordModel wordModel = getWordModelInList(list, videoFeaturedWordMap.get(id));
                // the featured word might not be in the list, so null check this.
                if (wordModel != null) {
                  wordModel.setSelected(true);
                  wordModel.setIsLocked(true);
                }
              } else {
                idList.add(id);
              }
            }

            return idList;
          } else {
            return ids;
          }
        })
        .map(ids -> {
          for (long id : ids) {
            for (int i = 0, len = list.size(); i < len; i++) {
              WordModel wordModel = list.get(i);

              // Matches on head id only, so every occurrence with that head id is updated.
              if (id == wordModel.getWordHeadId()) {
                Integer state = wordModel.getWordLearnState();
                wordModel.setSessionSelected(true);

                // A saved id always marks the word session-selected. A correct, unlocked word is
                // still left unselected.
                if (state != null && state == EcConstants.LearnedWordState.CORRECT.getValue()
                    && !wordModel.isLocked()) {
                  /** If progress is correct and the word is not locked, don't select this word. */
                  wordModel.setSelected(false);

                } else {
                  wordModel.setSelected(true);
                }
              }
            }
          }

          return list;
        })
        .onErrorReturn(throwable -> list);
  }

  /**
   * It iterates over word list and returns a corresponding wordModel if found else
   * returns null.
   */
  private WordModel getWordModelInList(List<WordModel> list, Word word) {
    // Needs an equal head id and a case-insensitive orthography match. The first match wins.
    for (WordModel wordModel : list) {
      if (wordModel.getWordHeadId().longValue() == word.getWordHeadID().longValue() &&
          wordModel.getOrthography().equalsIgnoreCase(word.getOrthography())) {
        return wordModel;
      }
    }

    return null;
  }

  /**
   * This method takes two lists and returns words that are common in both lists.
   */
  private Observable<List<WordModel>> getSelectedWordsOnly(List<WordModel> allWords,
      List<WordModel> selectedWords) {
    // Keeps the order of selectedWords but returns the matching instances from allWords, at most
    // one per selected word. Any error gives an empty list.
    return Observable.just(selectedWords)
        .map(items -> {
          List<WordModel> rightList = new ArrayList<>();

          for (WordModel word : items) {
            for (int i = 0, len = allWords.size(); i < len; i++) {

              if (word.getWordHeadId().longValue() == allWords.get(i).getWordHeadId().longValue() &&
                  word.getWordRootId().longValue() == allWords.get(i).getWordRootId().longValue()) {
                // instance id might be null, in which case head and root ids are enough to match
                if (word.getWordInstanceId() == null
                    || allWords.get(i).getWordInstanceId() == null
                    || word.getWordInstanceId().longValue()
                        == allWords.get(i).getWordInstanceId().longValue()) {

                  rightList.add(allWords.get(i));
                  break;
                }
              }
            }
          }

          return rightList;
        }).onErrorReturn(throwable -> new ArrayList<>());
  }

  /**
   * Posts selected words to the repository and then saves them to the cache.
   */
  @Override public Completable postSelectedWords(List<Long> ids) {
    // The cache is written only after the remote post completes. A remote failure skips the cache
    // write.
    return wordsRepository.postSelectedWords(dialogId, ids, EcConstants.ActivityType.DIALOG_LEARN)
        .andThen(
            wordsRepository.postSelectedWordsToCache(dialogId, ids, EcConstants.ActivityType.DIALOG_LEARN));
  }

  @Override public Completable deleteSelectedWords(List<Long> ids) {
    // Null or empty ids complete at once without touching either store.
    if (ids != null && !ids.isEmpty()) {
      return wordsRepository.deleteSelectedWords(dialogId, ids, EcConstants.ActivityType.DIALOG_LEARN)
          .andThen(
              wordsRepository.deleteSelectedWordsToCache(dialogId, ids, EcConstants.ActivityType.DIALOG_LEARN));
    }

    return Completable.complete();
  }

  @Override public Observable<List<MyWord>> retrieveMyWords(List<Long> ids) {
    // The cached list is emitted first, then the network list. Cache errors become an empty list,
    // but a network error still reaches the subscriber.
    return Single.concat(wordsRepository.getMyWordsByIdsFromCache(ids)
            .onErrorReturn(throwable -> new ArrayList<>()),
        wordsRepository.getMyWordsByIdsFromNetWork(ids))
        .toObservable()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler());
  }

  @Override public Observable<List<Long>> getPreviouslySelectedWordIds() {
    return wordsRepository.getSelectedWords(dialogId, EcConstants.ActivityType.DIALOG_LEARN)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler());
  }

  @Override public Observable<List<Long>> getSelectedWordIdsFromCache() {
    return wordsRepository.getSelectedWordsFromCache(dialogId, EcConstants.ActivityType.DIALOG_LEARN)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler());
  }

  /**
   * This method returns a dialog available against this dialogId.
   */
  private Observable<Dialog> dialogObservable() {
    if (dialog != null && dialog.isEmpty()) {
      return Observable.just(dialog);
    } else {
      return contentRepository.getDialogByIdFromCache(dialogId).map(dialog1 -> {
        if (dialog1.isEmpty()) {
          throw new EcRuntimeException("Cannot find any Dialog from DB with id equals to " + dialogId);
        }

        dialog = dialog1;
        return dialog;
      });
    }
  }

  /**
   * This method returns a activityProgress corresponding to a dialog.
   */
  private ActivityProgress getLearnActivityProgress() {
    // Loaded at most once per getLineWords call, which clears it, and blocks the calling thread.
    if (activityProgress == null) {
      activityProgress =
          progressRepository
              .getDialogActivityProgressFromCache(dialogId, EcConstants.ActivityType.DIALOG_LEARN)
              .blockingSingle();
    }

    return activityProgress;
  }

  /**
   * This method returns a learned_line for a transcript.
   */
  private LearnedLine getLearnedLine(long lineId) {
    ActivityProgress progress = getLearnActivityProgress();
    // Empty progress yields no learned line, so every word of the line gets a null state.
    if (!progress.isEmpty()) {
      List<LearnedLine> learnedLinesList = progress.getLearnedLines();
      for (int i = 0, len = learnedLinesList.size(); i < len; i++) {
        LearnedLine line = learnedLinesList.get(i);
        if (lineId == line.getLineId()) {
          return line;
        }
      }
    }
    return null;
  }

  /**
   * Compares learned words with words of line and returns the state of a word
   * which denotes whether that word is correct, incorrect or not attempted.
   */
  private Integer getWordLearnState(LearnedLine line, Word word) {
    // Null means not attempted. The first learned word matching head and root ids wins; a null
    // instance id on either side matches on those two alone.
    if (line != null) {
      List<LearnedWord> learnedWords = line.getLearnedWords();
      for (int i = 0, len = learnedWords.size(); i < len; i++) {
        LearnedWord learnedWord = learnedWords.get(i);
        if (word.getWordHeadID() == learnedWord.getWordHeadId() &&
            word.getWordRootID() == learnedWord.getWordRootId() &&
            (word.getWordInstanceId() == null || learnedWord.getWordInstanceId() == null ||
                word.getWordInstanceId().longValue() == learnedWord.getWordInstanceId().longValue())) {
          return learnedWord.getState();
        }
      }
    }

    return null;
  }

  /**
   * Creates a map of featured words by word head id, from course video words or from the
   * dialog's featured words.
   */
  private void createCourseVideoFeaturedWordMap() {
    // Course videos take featured words from the course video cache. Otherwise the dialog's
    // featured words are used only when it teaches, dynamic selection is off or sections are on.
    // In every other case the map stays empty and no word is featured.
    if (videoFeaturedWordMap.size() == 0) {
      if (isCourseVideo()) {
        videoFeaturedWordMap = wordsRepository.getCourseVideoWordsFromCache(dialogId, courseId)
            .blockingGet();
      } else if (isDialogMeanToTeach || !dynamicSelectionEnabled || applySections) {
        List<Word> words = dialogObservable().blockingSingle().getFeaturedWords(courseId);
        for (Word word : words) {
          videoFeaturedWordMap.put(word.getWordHeadID(), word);
        }
      }
    }
  }

  /**
   * This method will be used to check whether we are in course module and video learn activity.
   */
  private boolean isCourseVideo() {
    // A null or -1 courseId means no course video.
    return (courseId != null) && courseId != -1;
  }

  /**
   * This method returns a boolean value indicating whether we have to preselect featured
   * words or not.
   */
  private boolean preselectFeaturedWords() {
    /**
     * Following conditions will apply :
     *
     * 1) when CourseVideo learn is in process
     * 2) when the dialog means to teach
     * 3) when the dynamic selection is disabled
     */
    return isCourseVideo() || isDialogMeanToTeach
        || !dynamicSelectionEnabled;
  }
}
