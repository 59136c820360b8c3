/*
 * Declares the keys, the launch-mode constants, and the two interfaces linking the level selector
 * screen and its presenter. The presenter drives the View to show descriptions, a loader, errors,
 * animations or the saved level, or to go home. The view reports selection, continue, skip and
 * launch mode through ActionListener.
 */
package com.galteren.android.app.newarchitecture.presentation.levelselector;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescription;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Level Selector activity contract. Defines communication between view and presenter.
 */

public interface LevelSelectorContract {
  String LAUNCH_MODE = "LaunchMode";
  String SHOW_ACTION_BAR = "ShowActionBar";

  /**
   * The launch mode for the level selector
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface SelectorLaunchMode {
    int LAUNCH_NEW_USER = 1;
    int LAUNCH_LEGACY = 2;
    int LAUNCH_SETTINGS = 3;
    int LAUNCH_HOME = 4;
    int LAUNCH_AVQ = 5;
  }

  interface View {
    void showLevelDescription(GetLevelDescription.LevelDescription description);

    void showLevelDescriptionWLoader();

    void showError();

    void redirectToHome();

    void runAnimations();

    void showDefaultLevel(int userLevel);
  }

  interface ActionListener extends Presenter<View> {
    void levelSelected(int level);

    void finalizedLevel();

    void userSkip();

    void defaultUserSelectedLevel();

    void setLaunchMode(int level);
  }
}
