/*
 * Declares a @PerActivity subcomponent for UpgradeActivity from UpgradeActivityBuilderModule and
 * UpgradeModule, and binds its builder into the class-keyed injector factory map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.injection.modules.upgrade.UpgradeActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.UpgradeModule;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindUpgradeActivity.UpgradeActivitySubcomponent.class)
public abstract class BuilderModule_BindUpgradeActivity {

	private BuilderModule_BindUpgradeActivity() {
	}

	/**
	 * Scoped objects from both modules live only as long as one UpgradeActivity's subcomponent.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			UpgradeActivityBuilderModule.class,
			UpgradeModule.class
		}
	)
	public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UpgradeActivity> {}
	}

	@Binds
	@IntoMap
	@ClassKey(UpgradeActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeActivitySubcomponent.Builder builder);
}
