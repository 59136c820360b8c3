/*
 * Registers an injector for VideoLessonPlanActivity_ whose subcomponent holds only ActivityModule,
 * and maps the activity's class to that subcomponent's builder.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.class)
public abstract class BuilderModule_BindVideoPlayerActivity {

	private BuilderModule_BindVideoPlayerActivity() {
	}

	/**
	 * Other bindings the activity needs must come from the parent component, since ActivityModule
	 * is the only module here.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			ActivityModule.class
		}
	)
	public interface VideoLessonPlanActivity_Subcomponent extends AndroidInjector<VideoLessonPlanActivity_> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<VideoLessonPlanActivity_> {}
	}

	/**
	 * The class key is VideoLessonPlanActivity_, so the module's name has no effect on which
	 * activity it serves.
	 */
	@Binds
	@IntoMap
	@ClassKey(VideoLessonPlanActivity_.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoLessonPlanActivity_Subcomponent.Builder builder);
}
