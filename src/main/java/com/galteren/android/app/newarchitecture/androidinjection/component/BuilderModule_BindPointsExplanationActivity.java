/*
 * Registers a Dagger subcomponent for PointsExplanationActivity and adds its builder to the map of
 * injector factories keyed by class. The component that installs this module becomes the
 * subcomponent's parent, so its bindings are visible alongside
 * PointsExplanationActivityBuilderModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation.PointsExplanationActivityBuilderModule;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.class)
public abstract class BuilderModule_BindPointsExplanationActivity {

	private BuilderModule_BindPointsExplanationActivity() {
	}

	@PerActivity
	@Subcomponent(
		modules = PointsExplanationActivityBuilderModule.class
	)
	public interface PointsExplanationActivitySubcomponent extends AndroidInjector<PointsExplanationActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PointsExplanationActivity> {}
	}

	/**
	 * The key must be the exact runtime class. A second entry with the same key fails Dagger's
	 * compile-time check.
	 */
	@Binds
	@IntoMap
	@ClassKey(PointsExplanationActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsExplanationActivitySubcomponent.Builder builder);
}
