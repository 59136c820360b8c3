/*
 * Wires IncomingCallActivity into Dagger Android injection by keying a subcomponent builder on its
 * class. Each injection creates a subcomponent seeded with the activity, which adds only
 * IncomingCallModule's bindings to those of the parent component.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.injection.modules.IncomingCallModule;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.class)
public abstract class BuilderModule_BindIncomingCallActivity {
    private BuilderModule_BindIncomingCallActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(IncomingCallActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IncomingCallActivitySubcomponent.Builder builder);

    /**
     * Because the builder seeds the activity instance, bindings in IncomingCallModule can depend
     * on IncomingCallActivity without providing it themselves.
     */
    @PerActivity
    @Subcomponent(modules = IncomingCallModule.class)
    public interface IncomingCallActivitySubcomponent extends AndroidInjector<IncomingCallActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IncomingCallActivity>{}
    }
}
