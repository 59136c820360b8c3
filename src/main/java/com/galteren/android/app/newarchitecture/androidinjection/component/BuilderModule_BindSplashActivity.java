/*
 * Declares the injection graph for SplashActivity, built from splash, account, content and
 * progress modules, and binds its builder into the factory map keyed by the activity class. A
 * fresh subcomponent is created and discarded with each injection, so @PerActivity state does not
 * outlive one SplashActivity instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class BuilderModule_BindSplashActivity {

	private BuilderModule_BindSplashActivity() {
	}

	/**
	 * Every dependency of SplashActivity's injected members must be satisfied by these four
	 * modules or by the parent graph.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			SplashModule.class,
			AccountModule.class,
			ContentModule.class,
			ProgressModule.class
		}
	)
	public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
	}

	/**
	 * Placed in the same map as the other activity builders. The ClassKey keeps each entry
	 * distinct.
	 */
	@Binds
	@IntoMap
	@ClassKey(SplashActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);
}
