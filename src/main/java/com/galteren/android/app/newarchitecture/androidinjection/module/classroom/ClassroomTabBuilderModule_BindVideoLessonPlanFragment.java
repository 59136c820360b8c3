/*
 * Registers VideoLessonPlanFragment's injector factory under its class key, matching
 * bindVideoLessonPlanFragment in ClassroomTabBuilderModule. It is backed by a PerChildFragment
 * subcomponent with no modules of its own.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classroom;

import com.galteren.android.app.newarchitecture.presentation.lessonplan.VideoLessonPlanFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassroomTabBuilderModule_BindVideoLessonPlanFragment.VideoLessonPlanFragmentSubcomponent.class)
public abstract class ClassroomTabBuilderModule_BindVideoLessonPlanFragment {
	private ClassroomTabBuilderModule_BindVideoLessonPlanFragment() {}

	/**
	 * Each lookup gets a fresh builder and so a fresh subcomponent each time a lesson-plan
	 * fragment is injected.
	 */
	@Binds
	@IntoMap
	@ClassKey(VideoLessonPlanFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoLessonPlanFragmentSubcomponent.Builder builder);

	@PerChildFragment
	@Subcomponent
	public interface VideoLessonPlanFragmentSubcomponent extends AndroidInjector<VideoLessonPlanFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<VideoLessonPlanFragment> {}
	}
}
