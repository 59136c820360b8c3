/*
 * Registers the ClassroomActivity injector. Its class key selects a subcomponent built from
 * ClassroomModule and ClassroomBuilderModule plus the parent graph, seeded with the activity being
 * injected.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomModule;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.class)
public abstract class BuilderModule_BindClassroomActivity {

  private BuilderModule_BindClassroomActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ClassroomActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassroomActivitySubcomponent.Builder builder);

  /**
   * Because the subcomponent is scoped, PerActivity objects created for one ClassroomActivity are
   * dropped with its subcomponent and rebuilt for the next instance.
   */
  @PerActivity
  @Subcomponent(modules = {ClassroomModule.class, ClassroomBuilderModule.class})
  public interface ClassroomActivitySubcomponent extends AndroidInjector<ClassroomActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassroomActivity> {}
  }
}
