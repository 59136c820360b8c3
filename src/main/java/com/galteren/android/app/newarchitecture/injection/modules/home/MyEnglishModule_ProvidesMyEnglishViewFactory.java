/*
 * Supplies MyEnglishContract.View. It gets a MyEnglishFragment from its provider and returns it
 * through MyEnglishModule.providesMyEnglishView, which passes the fragment back as the view.
 * get(), provideInstance and the proxy form a single forwarding chain, and create() is an
 * alternative to the constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEnglishModule_ProvidesMyEnglishViewFactory implements Factory<MyEnglishContract.View> {
  private final MyEnglishModule module;

  /**
   * The fragment is pulled only when a view is requested, not when the factory is built.
   */
  private final Provider<MyEnglishFragment> myEnglishFragmentProvider;

  public MyEnglishModule_ProvidesMyEnglishViewFactory(MyEnglishModule module,
      Provider<MyEnglishFragment> myEnglishFragmentProvider) {
    this.module = module;
    this.myEnglishFragmentProvider = myEnglishFragmentProvider;
  }

  @Override
  public MyEnglishContract.View get() {
    return provideInstance(module, myEnglishFragmentProvider);
  }

  public static MyEnglishContract.View provideInstance(MyEnglishModule module,
      Provider<MyEnglishFragment> myEnglishFragmentProvider) {
    // A new provider lookup runs on each call, so whether the same fragment is returned depends
    // entirely on that provider.
    return proxyProvidesMyEnglishView(module, myEnglishFragmentProvider.get());
  }

  public static MyEnglishModule_ProvidesMyEnglishViewFactory create(MyEnglishModule module,
      Provider<MyEnglishFragment> myEnglishFragmentProvider) {
    return new MyEnglishModule_ProvidesMyEnglishViewFactory(module, myEnglishFragmentProvider);
  }

  public static MyEnglishContract.View proxyProvidesMyEnglishView(MyEnglishModule instance,
      MyEnglishFragment myEnglishFragment) {
    // Because the module returns its argument, this check fails only when the provider yielded
    // null, and it then throws with this message.
    return Preconditions.checkNotNull(instance.providesMyEnglishView(myEnglishFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
