/*
 * Provides field injection for ClassAnnouncementActivity. The class-keyed builder creates a
 * subcomponent that combines the five listed modules with the parent graph. Each injection builds
 * a fresh subcomponent, so activity-scoped objects live exactly as long as that one activity
 * instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassAnnouncementActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementActivityModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Any component that includes this module gets the subcomponent as a child, and the child can see
 * all of the parent's bindings.
 */
@Module(subcomponents = BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.class)
public abstract class BuilderModule_BindClassAnnouncementActivity {

  private BuilderModule_BindClassAnnouncementActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ClassAnnouncementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassAnnouncementActivitySubcomponent.Builder builder);

  /**
   * Module order here has no effect. A key bound both here and in the parent component is a
   * duplicate-binding error, so each binding belongs in one place only.
   */
  @Subcomponent(modules = {
      ClassAnnouncementActivityModule.class,
      ProgressModule.class,
      AccountModule.class,
      ContentModule.class,
      ClassAnnouncementActivityBuilderModule.class
  })
  @PerActivity
  public interface ClassAnnouncementActivitySubcomponent extends AndroidInjector<ClassAnnouncementActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassAnnouncementActivity> {
    }
  }
}
