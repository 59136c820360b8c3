/*
 * Carousel holding exactly one level confirmation slide that reports the level given at
 * construction.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;

public class LevelConfirmationPanelCarousel implements HomeInitialCarouselUseCase.Carousel {
  int level;

  public LevelConfirmationPanelCarousel(int level) {
    this.level = level;
  }

  /**
   * The position is ignored; every call returns a new slide that reads the current level field.
   */
  @Override public HomeInitialCarouselUseCase.CarouselSlide getSlideAt(int position) {
    return new HomeInitialCarouselUseCase.LevelConfirmationPanelSlide() {
      @Override public int getUserLevel() {
        return level;
      }

      @Override public int getType() {
        // Must match getTypeAt so the carousel and its slide report the same type.
        return 2;
      }
    };
  }

  @Override public int getCount() {
    return 1;
  }

  @Override public int getTypeAt(int position) {
    return 2;
  }
}
