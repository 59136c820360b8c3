/*
 * Loads the word details for one word head id and gives them to the view as a list sorted by clip
 * list count, with superscript numbers marking repeated root spellings. It also saves favourite
 * changes, updating the icon at once. getMyWordDetails reads the cache and then moves on to the
 * network, while start goes straight to the network; both run the repository on the io scheduler
 * and deliver on the post-execution scheduler. setView and setWordHeadId must come before either
 * load, as both use the view and the id. Subscriptions share one CompositeDisposable, which start
 * and destroy clear.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.util.Log;

import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyWordDetailsPresenter implements MyWordDetailsContract.ActionListener {
  private MyWordDetailsContract.View view;
  private CompositeDisposable disposables;
  private long wordHeadId;
  private WordCardDetailsPlayerUseCase wordCardDetailsPlayerUseCase;

  /**
   * Holds counts per root spelling only while loadSuperScripts runs; it is emptied at the end so
   * each list starts from no counts.
   */
  Map<String, Integer> superScriptMapping = new HashMap<>();

  public class WordItem implements MyWordDetailsContract.WordItemContract {
    private EcWord ecWord;
    private int superScript = 0;

    public WordItem(EcWord ecWord) {
      this.ecWord = ecWord;
    }

    @Override public EcWord getEcWord() {
      return ecWord;
    }

    @Override public int getSuperScript() {
      return superScript;
    }

    @Override public void setSuperScript(int superScript) {
      this.superScript = superScript;
    }
  }

  private WordsRepository wordsRepository;
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;
  private CrashReport crashReport;

  @Inject public MyWordDetailsPresenter(WordCardDetailsPlayerUseCase wordCardDetailsPlayerUseCase,
      WordsRepository wordsRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, CrashReport crashReport) {
    this.disposables = new CompositeDisposable();
    this.wordCardDetailsPlayerUseCase = wordCardDetailsPlayerUseCase;
    this.wordsRepository = wordsRepository;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.crashReport = crashReport;
  }

  @Override public void setView(MyWordDetailsContract.View view) {
    this.view = view;
  }

  @Override public void getMyWordDetails() {
    view.showProgress(true);
    // Sorted with the largest clip list count first: counts 3, 7, 5 come out as 7, 5, 3. The
    // sorted list completes right after its one emission, so the completion handler runs after
    // every successful cache read too, and a network load always follows. On an empty cache list
    // the progress indicator stays up until that load ends.
    Disposable disposable = wordsRepository.getMyWordDetailsFromCache(wordHeadId)
        .toSortedList((ecWord1, ecWord2) -> ecWord2.getCliplistCount()
            .compareTo(ecWord1.getCliplistCount()))
        .toObservable()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(ecWords -> {
          if (ecWords != null && !ecWords.isEmpty()) {
            view.setMyWordDetailsList(loadSuperScripts(ecWords));
            view.showProgress(false);
          }
        }, error -> {
          Log.w("MyWordDetailsPresenter", "Unable to load my word details. ", error);
          crashReport.logException(error);
          loadMyWordsDetailsFromNetwork();
        }, () -> loadMyWordsDetailsFromNetwork());
    disposables.add(disposable);
  }

  /**
   * The list is replaced only when the result is non-empty. Progress is hidden on completion or
   * error rather than in the success handler, so it also goes away when nothing was found.
   */
  public void loadMyWordsDetailsFromNetwork() {
    Disposable disposable = wordsRepository.getMyWordDetails(wordHeadId)
        .filter(ecWord -> ecWord != null)
        .toSortedList((ecWord1, ecWord2) -> ecWord2.getCliplistCount()
            .compareTo(ecWord1.getCliplistCount()))
        .toObservable()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(ecWords -> {
          if (ecWords != null && !ecWords.isEmpty()) {
            view.setMyWordDetailsList(loadSuperScripts(ecWords));
          }
        }, error -> {
          Log.w("MyWordDetailsPresenter", "Unable to load my word details from network. ", error);
          crashReport.logException(error);
          view.showProgress(false);
        }, () -> view.showProgress(false));
    disposables.add(disposable);
  }

  /**
   * Only the first item's root spelling can start a count, and only when a later item's
   * orthography equals it. After that, each item whose root spelling already has a count
   * increments it and takes the new value. Example: three items, all with root and orthography
   * "run", get 1, 2 and 3. If no later orthography matches the first root, no count starts and
   * every item gets 0.
   */
  private List<WordItem> loadSuperScripts(List<EcWord> ecWords) {
    List<WordItem> wordItemList = new ArrayList<>();
    for (int i = 0; i < ecWords.size(); i++) {
      WordItem wordItem = new WordItem(ecWords.get(i));
      String orthography = ecWords.get(i).getWordRootOrthography();
      //Set Super script base on mapping.
      if (i == 0) {
        for (int j = 1; j < ecWords.size(); j++) {
          if (ecWords.get(j).getOrthography().equals(orthography)) {
            getSuperscriptBasedOnMap(orthography);
            break;
          }
        }
      } else if (superScriptMapping.containsKey(orthography)) {
        getSuperscriptBasedOnMap(orthography);
      }
      wordItem.setSuperScript(
          superScriptMapping.get(orthography) != null ? superScriptMapping.get(orthography) : 0);
      wordItemList.add(wordItem);
    }
    superScriptMapping.clear();
    return wordItemList;
  }

  /**
   * Starts a spelling's count at 1 or adds one to it, then returns the new count.
   */
  private int getSuperscriptBasedOnMap(String orthography) {
    if (superScriptMapping.containsKey(orthography)) {
      superScriptMapping.put(orthography, superScriptMapping.get(orthography) + 1);
    } else {
      superScriptMapping.put(orthography, 1);
    }
    return superScriptMapping.get(orthography);
  }

  @Override public void start() {
    view.showProgress(true);
    // Disposing earlier loads first keeps an older result from replacing the list after this load
    // delivers.
    disposables.clear();
    loadMyWordsDetailsFromNetwork();
  }

  @Override public void pause() {
    wordCardDetailsPlayerUseCase.stopPlayingOnDestroy();
  }

  @Override public void resume() {

  }

  @Override public void destroy() {
    disposables.clear();
  }

  @Override public void setWordHeadId(long wordHeadId) {
    this.wordHeadId = wordHeadId;
  }

  @Override public void updateFavoriteStatus(boolean isFavorite, long wordHeadId) {
    wordsRepository.favoriteMyWord(isFavorite, wordHeadId)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(() -> {
          Log.d("favorite", "save favorite::" + isFavorite + " wordHeadId::" + wordHeadId);
          // The cache is updated only once the server has accepted the change.
          wordsRepository.updateFavoriteStatusOnCache(isFavorite, wordHeadId);
        }, throwable -> {
          Log.w("favorite", "Unable to save favorite status. ", throwable);
          crashReport.logException(throwable);
          // The view already moved the word in or out of the session's favourites; undo that too,
          // as the icon also shows a word that is in that list.
          if (isFavorite) {
            EcSessionManager.getInstance().getFavoritedWords().remove(wordHeadId);
          } else {
            EcSessionManager.getInstance().getFavoritedWords().add(wordHeadId);
          }
          view.updateFavoriteIcon(!isFavorite);
        });
    // Because the request runs on the io scheduler, this line shows the new state before the
    // server answers; the error handler turns it back.
    view.updateFavoriteIcon(isFavorite);
  }
}
