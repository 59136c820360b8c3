/*
 * Registers VideoCallFragment's injector. Its builder, keyed by VideoCallFragment's class, is
 * seeded with the fragment and builds a fresh fragment-scoped subcomponent that installs
 * VideoCallModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classroom;

import com.galteren.android.app.newarchitecture.injection.modules.classroom.VideoCallModule;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassroomBuilderModule_BindVideoCallFragment.VideoCallFragmentSubcomponent.class)
public abstract class ClassroomBuilderModule_BindVideoCallFragment {
	private ClassroomBuilderModule_BindVideoCallFragment() {}

	/**
	 * Injection looks this entry up by the fragment's exact runtime class.
	 */
	@Binds
	@IntoMap
	@ClassKey(VideoCallFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoCallFragmentSubcomponent.Builder builder);

	/**
	 * PerFragment ties scoped bindings from VideoCallModule to one subcomponent per injected
	 * fragment, so two video-call fragments never share them.
	 */
	@PerFragment
	@Subcomponent(
			modules = VideoCallModule.class
	)
	public interface VideoCallFragmentSubcomponent extends AndroidInjector<VideoCallFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<VideoCallFragment> {}
	}
}
