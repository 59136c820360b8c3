/*
 * Registers how VocabBuilderQuizActivity gets injected. Its subcomponent builder is placed in the
 * parent graph's injector-factory map under the activity's class, and each injection builds a new
 * subcomponent seeded with that activity.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderQuizActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderQuizActivityModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent.class)
public abstract class BuilderModule_BindVocabBuilderQuizActivity {
    private BuilderModule_BindVocabBuilderQuizActivity() {
    }

    /**
     * Adds the builder to the class-keyed factory map; a second entry with the same key fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(VocabBuilderQuizActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VocabBuilderQuizActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules ={ VocabBuilderQuizActivityBuilderModule.class, VocabBuilderQuizActivityModule.class})
    public interface VocabBuilderQuizActivitySubcomponent extends AndroidInjector<VocabBuilderQuizActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VocabBuilderQuizActivity> {
        }
    }
}
