/*
 * Registers an injector for LessonEligibilityStatusFragment in Dagger's map of injector factories,
 * which is keyed by class. When such a fragment is injected, a lookup by its class finds the
 * builder bound here. That builder creates a per-fragment subcomponent that uses
 * LessonEligibilityStatusModule to fill the fragment's fields.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mylessons;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonEligibilityStatusModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.class)
public abstract class MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment {

    /**
     * Private, so the abstract module is never instantiated; Dagger reads only its annotations.
     */
    private MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment() {
    }

    /**
     * The key must be the fragment's exact runtime class; a second map entry with the same key
     * fails as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(LessonEligibilityStatusFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LessonEligibilityStatusFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = LessonEligibilityStatusModule.class)
    public interface LessonEligibilityStatusFragmentSubcomponent
            extends AndroidInjector<LessonEligibilityStatusFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LessonEligibilityStatusFragment> {
        }
    }
}
