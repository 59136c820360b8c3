/*
 * Registers ClassAnnouncementFragment with dagger-android. A PerFragment subcomponent holding
 * ClassAnnouncementFragmentModule injects the fragment. Its builder is placed into the multibound
 * map of AndroidInjector factories, keyed by the fragment's class. A fragment class missing from
 * that map cannot be injected through the dispatching injector.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementFragmentModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment.ClassAnnouncementFragmentSubcomponent.class)
public abstract class ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment {
  private ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment() {}

  /**
   * The builder doubles as the factory: create(fragment) seeds the instance, builds a new
   * subcomponent and returns it to inject the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassAnnouncementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassAnnouncementFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ClassAnnouncementFragmentModule.class)
  public interface ClassAnnouncementFragmentSubcomponent extends AndroidInjector<ClassAnnouncementFragment> {
    /**
     * Extending AndroidInjector.Builder binds the fragment instance into the graph, so
     * ClassAnnouncementFragmentModule bindings may depend on ClassAnnouncementFragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassAnnouncementFragment> {}
  }
}
