/*
 * Builds the largest of these activity graphs: TutorSessionTimeSlotActivity_ gets a @PerActivity
 * subcomponent from six modules, and its builder is registered under that class in the injector
 * factory map. Each injection seeds the activity, builds this graph and injects the activity's
 * fields.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeSlotActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeslotModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent.class)
public abstract class BuilderModule_BindTutorSessionTimeSlotActivity {

	private BuilderModule_BindTutorSessionTimeSlotActivity() {
	}

	/**
	 * Six modules feed one graph: time-slot bindings, activity and account bindings, settings, and
	 * two builder modules, one of them for an interstitial. Adding a module that binds a key
	 * already bound here breaks the build.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			TutorSessionTimeslotModule.class,
			ActivityModule.class,
			TutorSessionTimeSlotActivityBuilderModule.class,
			AccountModule.class,
			SettingsBuilderModule.class,
			FLInterstitialBuilderModule.class
		}
	)
	public interface TutorSessionTimeSlotActivity_Subcomponent extends AndroidInjector<TutorSessionTimeSlotActivity_> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TutorSessionTimeSlotActivity_> {}
	}

	/**
	 * The map key and the subcomponent's type argument must name the same class,
	 * TutorSessionTimeSlotActivity_, for the seeded instance to fit.
	 */
	@Binds
	@IntoMap
	@ClassKey(TutorSessionTimeSlotActivity_.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorSessionTimeSlotActivity_Subcomponent.Builder builder);
}
