/*
 * Registers Dagger Android injection for LevelTestReportPendingActivity_, with ActivityModule as
 * the only module in the subcomponent built for each injected instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.LevelTestReportPendingActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.class)
public abstract class BuilderModule_BindLevelTestReportPendingActivity {
    /**
     * The module holds only abstract declarations, so Dagger never instantiates it, and the
     * private constructor keeps other code from doing so.
     */
    private BuilderModule_BindLevelTestReportPendingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LevelTestReportPendingActivity_.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LevelTestReportPendingActivity_Subcomponent.Builder builder);

    /**
     * The builder seeds the LevelTestReportPendingActivity_ instance, which makes the activity
     * itself available for injection within this subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = {
            ActivityModule.class
    })
    public interface LevelTestReportPendingActivity_Subcomponent extends AndroidInjector<LevelTestReportPendingActivity_> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LevelTestReportPendingActivity_>{}
    }
}
