/*
 * Registers the injector for HomeInitialContainerFragment. Its builder is bound into the
 * class-keyed factory map. The PerFragment subcomponent it builds installs the container's own
 * module plus the teaser, browse and recommended-video modules. Injecting the container therefore
 * creates this subcomponent, which then becomes the parent for any child subcomponents those
 * modules contribute.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home;

import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.RecommendedVideosBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialContainerModule;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent.class)
public abstract class HomeFragmentsBuilderModule_BindHomeInitialContainerFragment {
	private HomeFragmentsBuilderModule_BindHomeInitialContainerFragment() {}

	/**
	 * Keyed by the exact class, so a subclass of the container would not match this entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(HomeInitialContainerFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeInitialContainerFragmentSubcomponent.Builder builder);

	/**
	 * The modules appear in a different order than in bindHomeInitialContainerFragment. Dagger
	 * ignores module order, so only the set matters. Adding or dropping a module here changes what
	 * the container and its nested children can inject.
	 */
	@PerFragment
	@Subcomponent(
			modules = {HomeInitialContainerModule.class, TeaserFragmentBuilderModule.class, BrowseFragmentBuilderModule.class, RecommendedVideosBuilderModule.class}
	)
	public interface HomeInitialContainerFragmentSubcomponent extends AndroidInjector<HomeInitialContainerFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HomeInitialContainerFragment> {}
	}
}
