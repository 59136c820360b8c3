/*
 * Gives SettingsActivity a scoped child graph built from three modules and registers that graph's
 * builder in the injector factory map under SettingsActivity's class.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class BuilderModule_BindSettingsActivity {

	private BuilderModule_BindSettingsActivity() {
	}

	@PerActivity
	@Subcomponent(
		modules = {
			ActivityModule.class,
			AccountModule.class,
			SettingsBuilderModule.class
		}
	)
	public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
	}

	/**
	 * This map entry is the only link between SettingsActivity and its subcomponent. Without it,
	 * dagger.android's dispatcher reports that no injector factory is bound for the class.
	 */
	@Binds
	@IntoMap
	@ClassKey(SettingsActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);
}
