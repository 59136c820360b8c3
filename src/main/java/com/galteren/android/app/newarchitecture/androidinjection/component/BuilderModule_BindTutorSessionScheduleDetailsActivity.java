/*
 * Sets up injection for TutorSessionScheduleDetailsActivity_: a @PerActivity subcomponent joins
 * activity, account, settings and PlayerTrackingModule bindings, and its builder is mapped under
 * the activity's class. PlayerTrackingModule comes from the core package while the other three
 * modules come from the app package, and all four share one graph per injected activity.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent.class)
public abstract class BuilderModule_BindTutorSessionScheduleDetailsActivity {

	private BuilderModule_BindTutorSessionScheduleDetailsActivity() {
	}

	/**
	 * Any binding key that appears in two of these four modules is reported as a duplicate when
	 * Dagger compiles.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			ActivityModule.class,
			AccountModule.class,
			SettingsBuilderModule.class,
			PlayerTrackingModule.class
		}
	)
	public interface TutorSessionScheduleDetailsActivity_Subcomponent extends AndroidInjector<TutorSessionScheduleDetailsActivity_> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TutorSessionScheduleDetailsActivity_> {}
	}

	/**
	 * Dagger creates this builder anew for each injection, so the instance seeded by one activity
	 * never reaches another.
	 */
	@Binds
	@IntoMap
	@ClassKey(TutorSessionScheduleDetailsActivity_.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorSessionScheduleDetailsActivity_Subcomponent.Builder builder);
}
