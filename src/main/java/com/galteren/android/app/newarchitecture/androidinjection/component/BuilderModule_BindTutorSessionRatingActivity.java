/*
 * Registers a @PerActivity subcomponent for TutorSessionRatingActivity_ and binds its builder
 * under that class in the injector factory map. The subcomponent combines account, activity,
 * settings and rating builder modules on top of the parent graph.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionRatingBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent.class)
public abstract class BuilderModule_BindTutorSessionRatingActivity {

	private BuilderModule_BindTutorSessionRatingActivity() {
	}

	/**
	 * SettingsBuilderModule is listed here and in the settings subcomponent, but each subcomponent
	 * keeps separate scoped instances.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			AccountModule.class,
			ActivityModule.class,
			SettingsBuilderModule.class,
			TutorSessionRatingBuilderModule.class
		}
	)
	public interface TutorSessionRatingActivity_Subcomponent extends AndroidInjector<TutorSessionRatingActivity_> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TutorSessionRatingActivity_> {}
	}

	/**
	 * The key is TutorSessionRatingActivity_ with its suffix. Lookup matches the runtime class
	 * exactly, so an instance of any other class, even a superclass, gets no factory from this
	 * entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(TutorSessionRatingActivity_.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorSessionRatingActivity_Subcomponent.Builder builder);
}
