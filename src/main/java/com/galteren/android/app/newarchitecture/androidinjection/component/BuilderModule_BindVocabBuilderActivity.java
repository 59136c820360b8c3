/*
 * Gives VocabBuilderActivity a per-activity injection graph made from a builder module and an
 * activity module, and contributes the graph's builder to the class-keyed factory map. The map
 * entry lets the dispatcher locate this builder from the activity's class at injection time.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderActivityModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent.class)
public abstract class BuilderModule_BindVocabBuilderActivity {

	private BuilderModule_BindVocabBuilderActivity() {
	}

	@PerActivity
	@Subcomponent(
		modules = {
			VocabBuilderActivityBuilderModule.class,
			VocabBuilderActivityModule.class
		}
	)
	public interface VocabBuilderActivitySubcomponent extends AndroidInjector<VocabBuilderActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<VocabBuilderActivity> {}
	}

	/**
	 * Removing this binding leaves the subcomponent declared but unreachable through the factory
	 * map.
	 */
	@Binds
	@IntoMap
	@ClassKey(VocabBuilderActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VocabBuilderActivitySubcomponent.Builder builder);
}
