/*
 * Declares the @PerActivity subcomponent for PointsExplanationActivity with
 * PointsExplanationActivityBuilderModule installed, and registers its builder in the
 * dagger.android injector map under that class. When the activity is injected, the builder is
 * found by exact runtime class, seeded with the activity and built into a fresh subcomponent,
 * which owns that activity's scoped instances.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation.PointsExplanationActivityBuilderModule;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent {@link BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent}.
 */
@Module(
    subcomponents = BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.class
)
public abstract class BuilderModule_BindPointsExplanationActivity {
  /**
   * It is never instantiated; this module exists only for its abstract binding.
   */
  private BuilderModule_BindPointsExplanationActivity() {}

  /**
   * Entry keyed by PointsExplanationActivity.class; a subclass needs its own key to be matched,
   * and a duplicate key makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(PointsExplanationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointsExplanationActivitySubcomponent.Builder builder);

  /**
   * Subcomponent for {@link PointsExplanationActivity}.
   */
  @PerActivity
  @Subcomponent(modules = PointsExplanationActivityBuilderModule.class)
  public interface PointsExplanationActivitySubcomponent extends AndroidInjector<PointsExplanationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointsExplanationActivity> {}
  }
}
