/*
 * Presents a list of videos as carousel slides, one per video. Slides are created on demand from
 * the list entry at the requested index, and every slide reports type 0.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;

import java.util.List;

public class VideoCarousel implements HomeInitialCarouselUseCase.Carousel {
  private static final int MAX_VIDEO_SLIDE = 3;
  private List<Video> videoList;

  public VideoCarousel(List<Video> videoList) {
    this.videoList = videoList;
  }

  @Override
  public int getCount() {
    // A null or empty list counts as zero slides.
    if (videoList != null && !videoList.isEmpty()) {
      return videoList.size();
    }
    return 0;
  }

  @Override
  public HomeInitialCarouselUseCase.CarouselSlide getSlideAt(int index) {
    // The index must lie between 0 and getCount() - 1. Unlike getCount, this method does not
    // handle a null list.
    final Video video = videoList.get(index);
    return new HomeInitialCarouselUseCase.CarouselVideoSlide() {
      @Override
      public Video getVideo() {
        return video;
      }

      @Override
      public int getType() {
        // Same type value that getTypeAt returns for every index.
        return 0;
      }
    };
  }

  @Override
  public int getTypeAt(int index) {
    return 0;
  }
}
