/*
 * Wires the same per-activity injection for VideoLessonPlanActivity_, using a subcomponent that
 * lists no modules of its own.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.class)
public abstract class BuilderModule_BindVideoPlayerActivity {

    private BuilderModule_BindVideoPlayerActivity() {
    }

    /**
     * The key is VideoLessonPlanActivity_ itself, so only an instance of exactly that class finds
     * this factory in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoLessonPlanActivity_.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoLessonPlanActivity_Subcomponent.Builder builder);

    @PerActivity
    @Subcomponent
    public interface VideoLessonPlanActivity_Subcomponent extends
            AndroidInjector<VideoLessonPlanActivity_> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoLessonPlanActivity_> {

        }

    }

}
