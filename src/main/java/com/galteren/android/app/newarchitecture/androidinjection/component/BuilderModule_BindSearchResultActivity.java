/*
 * Makes SearchResultActivity injectable through the dagger.android factory map. It declares a
 * @PerActivity subcomponent for the activity and binds that subcomponent's builder under the
 * activity's class key.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent.class)
public abstract class BuilderModule_BindSearchResultActivity {

	private BuilderModule_BindSearchResultActivity() {
	}

	@PerActivity
	@Subcomponent(
		modules = {
			SearchResultActivityBuilderModule.class,
			SearchResultsModule.class
		}
	)
	public interface SearchResultActivitySubcomponent extends AndroidInjector<SearchResultActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SearchResultActivity> {}
	}

	@Binds
	@IntoMap
	@ClassKey(SearchResultActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultActivitySubcomponent.Builder builder);
}
