/*
 * Builds the list of topic items a student picks from when scheduling a tutor session. It combines
 * three sources: recent dialogs from TutorRepository, a preselected dialog read from
 * ContentRepository's cache, and session-type items that depend on per-type lesson eligibility and
 * a feature knob. setData stores the reschedule, book-again and go-live flags that
 * getTopicSectionData and its helpers read later, so it has to be called before data is requested.
 * Page 0 puts the preselected and session items ahead of the dialogs, while later pages hold only
 * dialog items. Several lookups block the calling thread through blockingFirst or blockingSingle.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicSectionDataProvider;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;
import com.galteren.android.core.newarchitecture.presentation.model.TopicItemVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static com.galteren.android.core.util.EcConstants.SessionType.GL;
import static com.galteren.android.core.util.EcConstants.SessionType.LT;
import static com.galteren.android.core.util.EcConstants.SessionType.LUT;
import static com.galteren.android.core.util.EcConstants.SessionType.OT;

public class SchedulerTopicDataProvider extends BaseUseCase implements TopicSectionDataProvider {
  /**
   * Number of recent dialogs requested per page; the page index goes to the repository unchanged.
   */
  private final int PAGE_SIZE = 10;
  private TutorRepository tutorRepository;
  private ContentRepository contentRepository;
  private FeatureKnobUseCase featureKnobUseCase;
  boolean scheduleGoLive;
  boolean reschedule;
  /**
   * The mapping lambda in getTopicSectionData reads this field when it runs, not when the call is
   * made, so it holds the page of the latest call.
   */
  boolean firstPage;
  boolean bookTutorAgain;

  @Inject public SchedulerTopicDataProvider(TutorRepository tutorRepository,
      ContentRepository contentRepository, FeatureKnobUseCase featureKnobUseCase) {
    this.tutorRepository = tutorRepository;
    this.contentRepository = contentRepository;
    this.featureKnobUseCase = featureKnobUseCase;
  }

  @Override public void setData(boolean reschedule, boolean bookTutorAgain, boolean scheduleGoLive) {
    this.reschedule = reschedule;
    this.bookTutorAgain = bookTutorAgain;
    this.scheduleGoLive = scheduleGoLive;
  }

  @Override public Observable<List<SchedulerTopicItem>> getTopicSectionData(
      EcConstants.SessionType sessionType, int page, Long dialogId) {
    firstPage = page == 0;
    Observable<List<Dialog>> recentDialogs =
        tutorRepository.getStudentRecentDialogs(sessionType, page, PAGE_SIZE);

    // For paying students the GL eligibility is fetched synchronously. A loaded record that is not
    // eligible swaps the dialog list for an empty one, so only preselected and session items can
    // appear. An empty record leaves the dialogs untouched.
    boolean premiumStudent = featureKnobUseCase.isPayingUser();
    if (premiumStudent) {
      LessonEligibility lessonEligibilitySetObservable =
          tutorRepository.getUserLessonEligibility(GL).blockingFirst();
      if (!lessonEligibilitySetObservable.isEmpty() && !lessonEligibilitySetObservable
          .isEligible()) {
        recentDialogs = Observable.just(new ArrayList<>());
      }
    }

    // When rescheduling, recent dialogs and eligibility items are ignored and at most one
    // preselected item is returned.
    if (reschedule) {
      return preselectReschedule(sessionType, firstPage, dialogId);
    } else {
      return recentDialogs.map(dialogList -> {
        List<SchedulerTopicItem> topicItems = new ArrayList<>();

        // The preselected dialog goes first; it is skipped when the cache has no usable dialog.
        if (firstPage && dialogId != null) {
          SchedulerTopicItem preselectedItem = createPreselectedVideoItem(dialogId, sessionType);
          if (preselectedItem != null) {
            topicItems.add(preselectedItem);
          }
        }

        // Session items are placed after the preselected dialog and before the recent dialogs.
        if (firstPage) addEligibleSessionItems(topicItems, dialogId, sessionType);

        for (Dialog dialog : dialogList) {
          // A dialog matching dialogId is left out on every page, so the preselected dialog is not
          // listed twice. Paying students get GL-typed items whatever sessionType was requested.
          if (dialogId == null || dialogId.longValue() != dialog.getDialogId()) {
            SchedulerTopicItem videoItem = createVideoItem(dialog, premiumStudent ? GL : sessionType);
            topicItems.add(videoItem);
          }
        }

        if (firstPage && scheduleGoLive) preSelectOT(topicItems);

        return topicItems;
      });
    }
  }

  /**
   * On page 0 this returns one selected item: the cached dialog when dialogId is given (nothing if
   * it is missing from the cache), otherwise a bare item of the requested session type. Other
   * pages yield an empty list.
   */
  private Observable<List<SchedulerTopicItem>> preselectReschedule(
      EcConstants.SessionType sessionType, boolean firstPage, Long dialogId) {
    List<SchedulerTopicItem> topicItems = new ArrayList<>();
    if (firstPage) {
      if (dialogId != null) {
        SchedulerTopicItem preselectedItem = createPreselectedVideoItem(dialogId, sessionType);
        if (preselectedItem != null) topicItems.add(preselectedItem);
      } else {
        TopicItemVM sessionItem = new TopicItemVM(sessionType);
        sessionItem.setSelected(true);
        topicItems.add(sessionItem);
      }
    }
    return Observable.just(topicItems);
  }

  /**
   * If any item reports isVideo(), the list is left unchanged. Otherwise the first OT item is
   * marked selected and moved to the front, and the others keep their order; for example [LT, OT]
   * becomes [OT (selected), LT]. The return after the move ends the loop, whose index no longer
   * matches the reordered list.
   */
  private void preSelectOT(List<SchedulerTopicItem> topicItems) {
    boolean isVideoSelectedAlready = false;
    for (SchedulerTopicItem conversationTopic : topicItems) {
      if (conversationTopic.isVideo()) {
        isVideoSelectedAlready = true;
        break;
      }
    }
    if (!isVideoSelectedAlready) {
      for (int i = 0; i < topicItems.size(); i++) {
        SchedulerTopicItem topicItem = topicItems.get(i);
        if (topicItem.getItemType() == OT) {
          topicItem.setSelected(true);
          topicItems.remove(i);
          List<SchedulerTopicItem> sessions = new ArrayList<>();
          sessions.addAll(topicItems);
          topicItems.clear();
          topicItems.add(topicItem);
          topicItems.addAll(sessions);
          return;
        }
      }
    }
  }

  private SchedulerTopicItem createPreselectedVideoItem(Long dialogId,
      EcConstants.SessionType sessionType) {
    // Blocking read from the cache; a null or empty dialog makes this return null, which every
    // caller checks before adding.
    Dialog dialogToPreselect = contentRepository.getDialogByIdFromCache(dialogId).blockingSingle();

    if (dialogToPreselect == null || dialogToPreselect.isEmpty()) return null;

    TopicItemVM topicItemVM = new TopicItemVM(sessionType);
    DialogVM dialogVM = new DialogVM(dialogToPreselect);
    topicItemVM.setVideo(dialogVM);
    topicItemVM.setSelected(true);
    return topicItemVM;
  }

  /**
   * Unlike the preselected item this one stays unselected.
   */
  private SchedulerTopicItem createVideoItem(Dialog dialog, EcConstants.SessionType sessionType) {
    TopicItemVM topicItemVM = new TopicItemVM(sessionType);
    DialogVM dialogVM = new DialogVM(dialog);
    topicItemVM.setVideo(dialogVM);
    return topicItemVM;
  }

  /**
   * Builds up to three session items in the order LT, LUT, OT, then appends the selected one
   * followed by the unselected ones. LT needs the level-test knob and eligibility, LUT appears
   * only when LT is not eligible, and OT depends on its own eligibility. Each selection condition
   * requires sessionType to equal that item's type, so at most one item is selected. Example:
   * sessionType OT, bookTutorAgain false, LT and OT eligible gives [LT, OT (selected)] and appends
   * OT, then LT.
   */
  private void addEligibleSessionItems(List<SchedulerTopicItem> topicItems, Long dialogId,
      EcConstants.SessionType sessionType) {
    List<SchedulerTopicItem> eligibleSessions = new ArrayList<>();

    LessonEligibility levelTestEligibility =
        tutorRepository.getUserLessonEligibility(LT).blockingFirst();
    boolean isLevelTestEnabled = featureKnobUseCase.isLevelTestEnabled();
    boolean isLtEligible = !levelTestEligibility.isEmpty() && levelTestEligibility.isEligible();

    boolean isRescheduledLt = !isLtEligible && reschedule && sessionType == LT && dialogId == null;
    if (isLevelTestEnabled && (isLtEligible || isRescheduledLt)) {
      TopicItemVM item = new TopicItemVM(LT);
      item.setSelected((sessionType == LT && dialogId == null));
      eligibleSessions.add(item);
    }

    LessonEligibility level2TestEligibility =
        tutorRepository.getUserLessonEligibility(LUT).blockingFirst();
    boolean isLut2Eligible =
        !level2TestEligibility.isEmpty() && level2TestEligibility.isEligible();
    boolean isRescheduledLut = reschedule && sessionType == LUT && dialogId == null;
    if (!isLtEligible && (isLut2Eligible || isRescheduledLut)) {
      TopicItemVM item = new TopicItemVM(LUT);
      // The && binds tighter than ||: the item is selected for a rescheduled LUT, or when LUT was
      // requested and the student is not booking the same tutor again.
      item.setSelected(isRescheduledLut || sessionType == LUT && !bookTutorAgain );
      eligibleSessions.add(item);
    }

    LessonEligibility freeTrialEligibility =
        tutorRepository.getUserLessonEligibility(OT).blockingFirst();
    boolean isOtEligible = !freeTrialEligibility.isEmpty() && freeTrialEligibility.isEligible();
    boolean isRescheduledOt = reschedule && sessionType == OT && dialogId == null;

    if (isOtEligible || isRescheduledOt) {
      TopicItemVM item = new TopicItemVM(OT);
      // Same rule as for LUT, applied to OT.
      item.setSelected(isRescheduledOt || sessionType == OT && !bookTutorAgain );
      eligibleSessions.add(item);
    }

    // The selected session goes first, the remaining ones follow in order
    for (int i = 0; i < eligibleSessions.size(); i++) {
      if (eligibleSessions.get(i).isSelected()) {
        topicItems.add(eligibleSessions.get(i));
        break;
      }
    }
    for (int i = 0; i < eligibleSessions.size(); i++) {
      if (!eligibleSessions.get(i).isSelected()) {
        topicItems.add(eligibleSessions.get(i));
      }
    }
  }
}
