/*
 * Root component scoped @Singleton that gathers the listed modules, so the application object can
 * be injected and the activity subcomponents can be reached through AndroidSupportInjectionModule.
 * Its builder takes the Application and the Context before build().
 */
package com.galteren.android.core.base.injection;

import android.app.Application;
import android.content.Context;

import com.galteren.android.core.base.EcBaseApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class,
  ApplicationModule.class, NetworkModule.class, ProgressEventModule.class, StorageModule.class,
  RepositoryModule.class, MapperModule.class, DataStoreModule.class,
  BuilderModule.class, TrackerModule.class})
public interface BaseAppComponent extends AndroidInjector<EcBaseApplication> {

  // Typed entry point that fills EcBaseApplication's injected members from this component's graph.
  public void inject(EcBaseApplication application);

  @Component.Builder
  interface Builder {
    @BindsInstance Builder application(Application application);
    @BindsInstance Builder context(Context context);
    BaseAppComponent build();
  }
}
