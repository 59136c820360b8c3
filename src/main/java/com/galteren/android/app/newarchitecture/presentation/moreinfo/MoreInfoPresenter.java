/*
 * Turns the more-info dialog's actions into analytics events and preference writes. The session
 * type is LT unless setSessionType replaces it. It labels the screen event that start sends, and
 * together with the stored show-more-info preference it also labels the book and close events. The
 * checkbox toggle writes that preference through the use case, so later book or close events carry
 * the new value.
 */
package com.galteren.android.app.newarchitecture.presentation.moreinfo;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.EcConstants;

import javax.inject.Inject;

@PerFragment
public class MoreInfoPresenter implements MoreInfoContract.UserActionListener {

  private MoreInfoUseCase moreInfoUseCase;
  private MoreInfoContract.View view;
  private AnalyticsEventSender eventSender;
  private PreferenceRepository preferenceRepository;

  /**
   * Used when the dialog has no arguments; setSessionType stores whatever it is given, null
   * included, and that value is passed to the labels unchanged.
   */
  private String sessionType = EcConstants.SessionType.LT.name();

  @Inject
  public MoreInfoPresenter(MoreInfoUseCase moreInfoUseCase, AnalyticsEventSender eventSender, PreferenceRepository preferenceRepository) {
    this.moreInfoUseCase = moreInfoUseCase;
    this.eventSender = eventSender;
    this.preferenceRepository = preferenceRepository;
  }

  @Override
  public void setSessionType(String sessionType) {
    this.sessionType = sessionType;
  }

  //region MoreInfoContract.UserActionListener methods
  @Override
  public void onDontShowAgainToggle(boolean showMoreInfo) {
    // Persists the choice right away, so it holds even if the dialog is closed without booking.
    moreInfoUseCase.setShowMoreInfo(showMoreInfo);
  }

  @Override
  public void fromPopup() {
    // Only ever sets the flag to true; nothing in this class clears it.
    preferenceRepository.setSchedulerLaunchFromPopup(true);
  }

  @Override
  public void onBookLessonClick() {
    // The preference is read at click time, so the label reflects the current checkbox choice; a
    // new timestamp is taken for each event.
    eventSender.sendEvent("Interstitial", "Book", EcGaEventsUtil
        .getShowAgainToggleEvent(sessionType, moreInfoUseCase.getShowMoreInfoPref()), EcGaEventsUtil.getGaEventTimeStamp());
  }

  @Override
  public void onCloseButtonClick() {
    eventSender.sendEvent("Interstitial", "Close", EcGaEventsUtil
        .getShowAgainToggleEvent(sessionType, moreInfoUseCase.getShowMoreInfoPref()), EcGaEventsUtil.getGaEventTimeStamp());
  }

  //endregion

  //region Presenter methods
  @Override
  public void setView(MoreInfoContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    eventSender.sendEvent("Screen", "Interstitial", EcGaEventsUtil.getGenericLabel("SessionType", sessionType), EcGaEventsUtil.getGaEventTimeStamp());
  }

  /**
   * The lifecycle hooks after start do no work in this presenter.
   */
  @Override
  public void resume() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void destroy() {

  }

  //endregion
}
