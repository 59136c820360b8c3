/*
 * Defines the view and presenter pair for the home screen's topic teaser list. The
 * UserActionListener is tied to a View through Presenter. It receives user actions and visibility
 * changes. It answers by calling View methods that fill topic rows, show or hide the carousel and
 * the level panel, or navigate elsewhere. LevelInfoPanelVariation names the int values that
 * `showLevelInfoPanel` accepts; with source retention it serves only compile-time checks.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.support.annotation.Nullable;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VocabProgressTestWidgetModel;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface HomeInitialTopicTeaserListContract {

  interface View {

    void showCarousel(HomeInitialCarouselUseCase.Carousel carousel);

    void hideCarousel();

    /**
     * Either id may be null. The implementing fragment passes both on unchanged, together with a
     * fixed source label.
     */
    void navigateToLevelTestScheduler(@Nullable Long testId, @Nullable Long classId);

    void navigateToLessonReport(long classId);

    void navigateToVideoPlayer(long dialogId,
        EventLocation eventLocation);

    void showSettings();

    /**
     * The fragment's implementation passes these four values straight to its list adapter for the
     * row at `position`.
     */
    void setTopicAt(int position, String goal, Topic topic, List<Video> user);

    void setTopicCount(int count);

    void showLevelInfoPanel(int level, @LevelInfoPanelVariation int variation);

    void hideLevelInfoPanel();

    boolean isLevelInfoPanelShowing();

    void showRecommendedVideos(List<Video> recommendedTopic);

    void showRecentlyAddedVideos(List<Video> recommendedTopic);

    void startVocabBuilder(List<Long> targetWordList);

    void refreshList();

    void showFailedToGenerateQuiz();

    void refreshTeaser();

    void startVPT(ClassQuizModel classQuizModel);

    void showChatFromCarousel();
  }

  /**
   * The values do not follow declaration order: WITHOUT_LEVEL is 1, WITH_LEVEL is 2 and
   * WITH_RECOMMENDED is 3.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface LevelInfoPanelVariation {
    int WITH_LEVEL = 2;
    int WITHOUT_LEVEL = 1;
    int WITH_RECOMMENDED = 3;
  }

  interface UserActionListener extends Presenter<View> {

    /**
     * The fragment calls this before `start`, passing 3 for the portrait layout or 5 when the
     * landscape teaser holder exists.
     */
    void setVideoCount(int videoPerGrid);

    void onCarouselClick(HomeInitialCarouselUseCase.CarouselSlide slide);

    void onVideoClick(Video video);

    void onLevelInfoPanelClick();

    void onVBClick();

    void onVPTClick(VocabProgressTestWidgetModel vptThumb);

    void refresh();

    /**
     * Takes a topic index, not a Topic object.
     */
    void onViewTopicAt(int topic);

    /**
     * The fragment forwards Fragment user-visible-hint changes here, but only once it is attached
     * to an activity.
     */
    void visibilityHint(boolean hintVisibility);
  }


}
