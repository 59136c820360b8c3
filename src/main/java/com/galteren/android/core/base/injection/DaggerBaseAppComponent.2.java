package com.galteren.android.core.base.injection;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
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
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one subcomponent builder provider per injectable screen and hands them to dispatching
 * injectors keyed by the screen's class.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>
      ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>
      ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder>
      ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder>
      ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder>
      endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder>
      fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder>
      myWordDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder>
      pointsExplanationActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder>
      startScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder>
      videoLessonPlanActivity_SubcomponentBuilderProvider;

  /**
   * Builds a new map on every call, so each caller gets its own instance. Keys are exact classes:
   * a subclass of a listed activity has no entry of its own.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 10 matches the number of entries below; it is only a sizing hint.
    // Guava's build() throws if the same class is put twice, so each screen may appear once.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10)
        .put(
            PointsExplanationActivity.class,
            (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
        .put(
            EcDialogDetailActivity_.class,
            (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
        .put(
            EcVideoPlayerActivityTablet_.class,
            (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
        .put(
            EcVideoPlayerActivity_.class,
            (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
        .put(
            StartScreenActivity.class,
            (Provider) startScreenActivitySubcomponentBuilderProvider)
        .put(
            EndScreenActivity.class,
            (Provider) endScreenActivitySubcomponentBuilderProvider)
        .put(
            FixedItemEndScreenActivity.class,
            (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
        .put(
            MyWordDetailsActivity.class,
            (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
        .put(
            EcQuizActivity_.class,
            (Provider) ecQuizActivity_SubcomponentBuilderProvider)
        .put(
            VideoLessonPlanActivity_.class,
            (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
        .build();
  }

  /**
   * Returns a fresh injector each call. The second map is empty, so lookups depend on the
   * class-keyed map alone.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Every injector type below receives the same activity-keyed map as the Activity injector.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<Service>
      getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Covers the support-library Fragment, a separate type from android.app.Fragment, so it needs
   * its own injector.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

}
