/*
 * Declares the child injector for QuizEndScreenActivity and contributes its builder to the
 * class-keyed multibound map of injector factories. When the activity is injected, the dispatching
 * injector looks up this builder by class, builds the subcomponent and injects the activity's
 * members.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent.class)
public abstract class BuilderModule_BindQuizEndScreenActivity {

	private BuilderModule_BindQuizEndScreenActivity() {
	}

	/**
	 * Both modules merge into one graph, so a key bound in each would be a duplicate-binding error
	 * at compile time.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			QuizEndScreenBuilderModule.class,
			QuizEndScreenModule.class
		}
	)
	public interface QuizEndScreenActivitySubcomponent extends AndroidInjector<QuizEndScreenActivity> {

		// create(activity) seeds the instance, which makes QuizEndScreenActivity itself injectable
		// here, and then builds the subcomponent.
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<QuizEndScreenActivity> {}
	}

	@Binds
	@IntoMap
	@ClassKey(QuizEndScreenActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuizEndScreenActivitySubcomponent.Builder builder);
}
