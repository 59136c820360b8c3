/*
 * Fetches one page of dialog search results from the content repository and returns them as videos
 * the user has neither started nor completed. Both public searches share one pipeline. An empty
 * search result is dropped, its matches are flattened, matches without a dialog are skipped, and
 * the dialogs are gathered into a list. That list goes to filterCompletedDialogs, which looks up
 * cached progress for the dialogs through getProgress and keeps only the wrappers that report
 * neither state, in the order the search returned them.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeSearchDialogUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.newarchitecture.presentation.models.VideoEcDialogWrapper;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerFragment public class HomeSearchDialog extends BaseUseCase implements HomeSearchDialogUseCase {
  ContentRepository contentRepository;
  UserSessionRepository userSessionRepository;
  PreferenceRepository preferenceRepository;
  ThreadExecutorProvider threadExecutorProvider;
  ProgressRepository progressRepository;

  /**
   * Both searches pass these fixed values, so each call asks for page 0 with a page size of 15.
   */
  private final static int PAGE = 0;
  private final static int PAGE_SIZE = 15;

  @Inject public HomeSearchDialog(ContentRepository contentRepository,
      ProgressRepository progressRepository, UserSessionRepository userSessionRepository,
      PreferenceRepository preferenceRepository, ThreadExecutorProvider threadExecutorProvider) {
    this.contentRepository = contentRepository;
    this.userSessionRepository = userSessionRepository;
    this.preferenceRepository = preferenceRepository;
    this.threadExecutorProvider = threadExecutorProvider;
    this.progressRepository = progressRepository;
  }

  @Override public Observable<List<Video>> searchDialog(Topic topic, LevelGroup levelGroup) {
    // Goal id and sort order are read from the topic, so topic must not be null. When the search
    // result is empty, the filter passes nothing on. toList then emits an empty list, which still
    // goes through filterCompletedDialogs.
    return contentRepository.searchDialog(topic.getGoalId(), topic.getSortBy(), levelGroup,
        preferenceRepository.getSiteLanguage(), PAGE, PAGE_SIZE, true)
        .filter(dialogSearch -> !dialogSearch.isEmpty())
        .map(dialogSearch -> dialogSearch.getDialogSearchMatches())
        .flatMap(dialogSearchMatches -> Observable.fromIterable(dialogSearchMatches))
        .filter(dialogSearch -> dialogSearch != null && dialogSearch.getDialog() != null)
        .map(dialogSearch -> dialogSearch.getDialog())
        .toList()
        .flatMapObservable(dialogs -> filterCompletedDialogs(dialogs));
  }

  @Override public Observable<List<Video>> searchRecentlyAddedDialogs(LevelGroup levelGroup) {
    // Same pipeline as searchDialog, but with no goal id and a fixed sort value of 2 instead of
    // the topic's values, so no topic is needed.
    return contentRepository.searchDialog(null, 2, levelGroup, preferenceRepository.getSiteLanguage(),
        PAGE, PAGE_SIZE, true)
        .filter(dialogSearch -> !dialogSearch.isEmpty())
        .map(dialogSearch -> dialogSearch.getDialogSearchMatches())
        .flatMap(dialogSearchMatches -> Observable.fromIterable(dialogSearchMatches))
        .filter(dialogSearch -> dialogSearch != null && dialogSearch.getDialog() != null)
        .map(dialogSearch -> dialogSearch.getDialog())
        .toList()
        .flatMapObservable(dialogs -> filterCompletedDialogs(dialogs));
  }

  private Observable<Map<Long, DialogProgress>> getProgress(List<Long> dialogIds) {
    // Progress is read only through the repository's cache method. Dialogs with no entry in the
    // returned map get no progress attached below.
    return progressRepository.getDialogProgressFromCache(dialogIds);
  }

  private Observable<List<Video>> filterCompletedDialogs(List<Dialog> dialogs) {
    // The ids are gathered once, before the lookup, so one progress query covers the whole list.
    List<Long> dialogIds = extractDialogIds(dialogs);

    return getProgress(dialogIds).map(progressMap -> {
      List<Video> videos = new ArrayList<>();

      for (Dialog dialog : dialogs) {
        // Null or empty dialogs are dropped before wrapping, so they never reach the result.
        if (dialog == null || dialog.isEmpty()) {
          continue;
        }

        VideoEcDialogWrapper wrapper = new VideoEcDialogWrapper(dialog);

        //check if cached progress exists for dialog and user has started or completed it
        //then attach DialogProgress info to the dialog
        if (progressMap.containsKey(dialog.getDialogId())) {
          DialogProgress dialogProgress = progressMap.get(wrapper.getDialogId());
          // Progress is attached only when its status is non-null and equal to STARTED or
          // COMPLETED. Any other status leaves the wrapper without progress.
          if (dialogProgress != null && dialogProgress.getProgressStatus() != null && (
              dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.STARTED.getValue()
                  || dialogProgress.getProgressStatus()
                  == EcConstants.ProgressStatus.COMPLETED.getValue())) {
            wrapper.setDialogProgress(dialogProgress);
          }
        }

        // A wrapper is added only when it reports neither completed nor in progress. The returned
        // list keeps the search order and can be shorter than dialogs, or empty.
        if (!wrapper.isCompleted() && !wrapper.isInProgress()) {
          videos.add(wrapper);
        }
      }

      return videos;
    });
  }
}
