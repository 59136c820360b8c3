/*
 * Registers each listed activity type with dagger.android, so injecting one of those activities
 * creates a fresh @PerActivity subcomponent. The return type of each abstract method names the
 * activity. The modules in its annotation are installed only in that activity's subcomponent, on
 * top of the bindings of the root component. The BuilderModule_Bind classes in this package
 * declare the matching subcomponents and the map entries keyed by activity class.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.endscreen.EndScreenFragmentBuilderModule;
import com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation.PointsExplanationActivityBuilderModule;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule;
import com.galteren.android.core.newarchitecture.androidinjection.module.worddetail.WordDetailActivityBuilderModule;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * It holds only annotated abstract methods, so it has no body to run and is never instantiated.
 */
@Module
public abstract class BuilderModule {

  /**
   * No extra modules, so this activity's subcomponent sees only the bindings of the root component
   * plus the activity itself.
   */
  @PerActivity
  @ContributesAndroidInjector
  abstract EcQuizActivity_ bindEcQuizActivity();

  /**
   * The method name and the return type differ; the return type VideoLessonPlanActivity_ decides
   * which activity is registered.
   */
  @PerActivity
  @ContributesAndroidInjector
  abstract VideoLessonPlanActivity_ bindVideoPlayerActivity();

  /**
   * Both modules are installed only here, so their bindings are visible to this activity and to
   * anything injected through its subcomponent.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = {
    StartScreenModule.class,
    StartScreenBuilderModule.class
  })
  abstract StartScreenActivity bindStartScreenActivity();

  @PerActivity
  @Deprecated
  @ContributesAndroidInjector(modules = {
    PlayerTrackingModule.class
  })
  abstract EcVideoPlayerActivity_ bindEcVideoPlayerActivity();

  /**
   * Combines video content and player tracking. If a module is removed while the activity still
   * injects something only that module provides, the graph fails to build.
   */
  @PerActivity
  @Deprecated
  @ContributesAndroidInjector(modules = {
    VideoPlayerContentModule.class,
    PlayerTrackingModule.class
  })
  abstract EcDialogDetailActivity_ bindEcDialogDetailActivity();

  /**
   * Installs StartScreenModuleTablet where the start-screen activity uses StartScreenModule,
   * together with the same StartScreenBuilderModule and player tracking.
   */
  @PerActivity
  @Deprecated
  @ContributesAndroidInjector(modules = {
    StartScreenModuleTablet.class,
    StartScreenBuilderModule.class,
    PlayerTrackingModule.class
  })
  abstract EcVideoPlayerActivityTablet_ bindEcVideoPlayerActivityTablet();

  /**
   * EndScreenFragmentBuilderModule lives inside this activity's subcomponent, so whatever it
   * registers is reached through the end-screen activity's graph.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = {
    EndScreenModule.class,
    EndScreenFragmentBuilderModule.class
  })
  abstract EndScreenActivity bindEndScreenActivity();

  /**
   * Only FixedEndScreenModule is added, which keeps the fixed variant apart from the bindings of
   * the dynamic end screen.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = {
    FixedEndScreenModule.class
  })
  abstract FixedItemEndScreenActivity bindFixedItemEndScreenActivity();

  /**
   * Installs WordDetailActivityBuilderModule for the word-details activity only.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = {
    WordDetailActivityBuilderModule.class
  })
  abstract MyWordDetailsActivity bindMyWordDetailsActivity();

  /**
   * Installs PointsExplanationActivityBuilderModule for the points-explanation activity only.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = {
    PointsExplanationActivityBuilderModule.class
  })
  abstract PointsExplanationActivity bindPointsExplanationActivity();
}
