/*
 * Registers HomeInitialTopicTeaserListFragment's injector. Its builder is bound into the
 * class-keyed factory map. Each injection seeds the fragment and builds a PerChildFragment
 * subcomponent carrying HomeInitialTopicTeaserListModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment.HomeInitialTopicTeaserListFragmentSubcomponent.class)
public abstract class TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment {
	private TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment() {}

	/**
	 * Looked up by the runtime class of the fragment being injected, so only that exact class
	 * matches this entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(HomeInitialTopicTeaserListFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeInitialTopicTeaserListFragmentSubcomponent.Builder builder);

	/**
	 * As a child of the container's subcomponent, HomeInitialTopicTeaserListModule's bindings can
	 * depend on HomeInitialContainerModule's, but the container cannot depend on bindings declared
	 * here.
	 */
	@PerChildFragment
	@Subcomponent(
			modules = HomeInitialTopicTeaserListModule.class
	)
	public interface HomeInitialTopicTeaserListFragmentSubcomponent extends AndroidInjector<HomeInitialTopicTeaserListFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HomeInitialTopicTeaserListFragment> {}
	}
}
