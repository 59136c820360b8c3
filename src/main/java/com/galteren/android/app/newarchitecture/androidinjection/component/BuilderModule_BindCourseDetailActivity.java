/*
 * Supplies the CourseDetailActivity injector. The class-keyed builder creates a subcomponent
 * seeded with the activity, combining ActivityModule, CourseDetailActivityProviderModule and
 * CourseDetailActivityBuilderModule with the parent component's bindings.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.CourseDetailActivityProviderModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent and its map entry exist only when this module is included in a component;
 * without it, injecting CourseDetailActivity fails because no factory is bound for its class.
 */
@Module(subcomponents = BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.class)
public abstract class BuilderModule_BindCourseDetailActivity {

  private BuilderModule_BindCourseDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CourseDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailActivitySubcomponent.Builder builder);

  /**
   * The scope covers the lifetime of this one subcomponent instance, which is built fresh on each
   * injection.
   */
  @PerActivity
  @Subcomponent(modules = {
      ActivityModule.class,
      CourseDetailActivityProviderModule.class,
      CourseDetailActivityBuilderModule.class})
  public interface CourseDetailActivitySubcomponent extends AndroidInjector<CourseDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseDetailActivity> {
    }
  }

}
