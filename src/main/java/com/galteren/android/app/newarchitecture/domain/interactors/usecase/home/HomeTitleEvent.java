/*
 * Bridges EventBus title events into the title use case while its owner is active. resume
 * subscribes this object to the default bus and pause removes it, so events posted while paused
 * are not delivered here.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.activities.events.HomeActionBarTitleEvent;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleEventUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class HomeTitleEvent implements HomeTitleEventUseCase {

  private EventBus eventBus;
  private HomeTitleUseCase homeTitleUseCase;

  @Inject public HomeTitleEvent(HomeTitleUseCase homeTitleUseCase) {
    eventBus = EventBus.getDefault();
    this.homeTitleUseCase = homeTitleUseCase;
  }

  @Override public void pause() {
    // The isRegistered guards make repeated pause or resume calls harmless, since EventBus rejects
    // registering the same subscriber twice.
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  @Override public void resume() {
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  /**
   * EventBus finds this handler by its onEventMainThread name and calls it on the main thread.
   */
  public void onEventMainThread(HomeActionBarTitleEvent homeHomeActionBarTitleEvent) {
    homeTitleUseCase.setTitle(homeHomeActionBarTitleEvent.getTitle());
  }
}
