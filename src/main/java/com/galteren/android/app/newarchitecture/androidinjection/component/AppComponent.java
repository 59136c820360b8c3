/*
 * Declares the app-wide Dagger component that merges the listed modules into one object graph and
 * fills the @Inject members of EcApplication. Callers obtain it through Builder by supplying a
 * Context and an Application, then call build() and call inject on the application instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Application;
import android.content.Context;

import com.galteren.android.app.newarchitecture.injection.modules.app.AppConfigModule;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule;
import com.galteren.android.app.newarchitecture.injection.modules.app.StorageModule;
import com.galteren.android.app.newarchitecture.presentation.application.EcApplication;
import com.galteren.android.core.base.injection.NetworkModule;
import com.galteren.android.core.base.injection.ProgressEventModule;
import com.galteren.android.core.base.injection.TrackerModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ApplicationModule.class,
        NetworkModule.class,
        ProgressEventModule.class,
        StorageModule.class,
        RepositoryModule.class,
        DataStoreModule.class,
        AppConfigModule.class,
        BuilderModule.class,
        ServiceBuilderModule.class,
        TrackerModule.class
})
public interface AppComponent extends AndroidInjector<EcApplication> {


    void inject(EcApplication ecApplication);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder context(Context context);
        @BindsInstance
        Builder application(Application application);
        AppComponent build();
    }

}
