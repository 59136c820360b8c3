/*
 * Connects StartScreenActivity to dagger.android by declaring a @PerActivity subcomponent over
 * StartScreenModule and StartScreenBuilderModule and mapping the activity class to the
 * subcomponent's builder.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.class)
public abstract class BuilderModule_BindStartScreenActivity {

	private BuilderModule_BindStartScreenActivity() {
	}

	/**
	 * The scope annotation must match the scope of any scoped binding in the listed modules, or
	 * Dagger rejects the subcomponent.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			StartScreenModule.class,
			StartScreenBuilderModule.class
		}
	)
	public interface StartScreenActivitySubcomponent extends AndroidInjector<StartScreenActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StartScreenActivity> {}
	}

	/**
	 * Only StartScreenActivity instances resolve to this factory, because the lookup uses the
	 * exact class.
	 */
	@Binds
	@IntoMap
	@ClassKey(StartScreenActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartScreenActivitySubcomponent.Builder builder);
}
