/*
 * Fragment-scoped Dagger subcomponent from HomeComponent.plus that injects both
 * MyEnglishVideosFragment and VideosItemFragment from a single VideosModule.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.VideosModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = VideosModule.class)
public interface MyEnglishVideosComponent {
  void inject(MyEnglishVideosFragment videosFragment);

  /**
   * If item fragments are injected through the same component instance as the videos fragment,
   * they share its fragment-scoped bindings rather than getting fresh ones.
   */
  void inject(VideosItemFragment videosItemFragment);
}
