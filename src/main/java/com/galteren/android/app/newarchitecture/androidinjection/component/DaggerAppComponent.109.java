package com.galteren.android.app.newarchitecture.androidinjection.component;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindHomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindMyEnglishFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseFragmentBuilderModule_BindBrowseFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.RecommendedVideosBuilderModule_BindRecommendedVideosFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeSearchDialog;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishInitialModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishModule;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    private final class HomeInitialContainerFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent {
      private Provider<HomeInitialContainerContract.UserActionListener> providesHomeInitialContainerContractPresenterProvider;

      private Provider<TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment.HomeInitialTopicTeaserListFragmentSubcomponent.Builder> homeInitialTopicTeaserListFragmentSubcomponentBuilderProvider;

      private Provider<RecommendedVideosBuilderModule_BindRecommendedVideosFragment.RecommendedVideosFragmentSubcomponent.Builder> recommendedVideosFragmentSubcomponentBuilderProvider;

      private Provider<BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;

      private Provider<HomeSearchDialog> homeSearchDialogProvider;

      /**
       * All field setup is delegated to initialize, which reads the builder's state.
       */
      private HomeInitialContainerFragmentSubcomponentImpl(HomeInitialContainerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    private final class MyEnglishFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent {
      /**
       * Builder for the MyEnglishInitialFragment subcomponent, which lives inside a
       * MyEnglishFragment subcomponent.
       */
      private final class MyEnglishInitialFragmentSubcomponentBuilder
          extends MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent.Builder {
        private MyEnglishInitialModule myEnglishInitialModule;

        private MyEnglishInitialFragment seedInstance;

        @Override
        public MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent build() {
          // An unset module is replaced with a new default instance, so a caller only sets one to
          // override it.
          if (myEnglishInitialModule == null) {
            this.myEnglishInitialModule = new MyEnglishInitialModule();
          }
          // Building without a seeded fragment throws IllegalStateException, so seedInstance must
          // be called before build.
          Preconditions.checkBuilderRequirement(seedInstance, MyEnglishInitialFragment.class);
          return new MyEnglishInitialFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyEnglishInitialFragment fragment) {
          // A null fragment is rejected here with NullPointerException, so once set the seed is
          // never null.
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }
    }

    /**
     * Builder for the MyEnglishFragment subcomponent; each build call returns a new subcomponent
     * tied to the seeded fragment.
     */
    private final class MyEnglishFragmentSubcomponentBuilder
        extends HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent.Builder {
      private MyEnglishModule myEnglishModule;

      private MyEnglishFragment seedInstance;

      @Override
      public HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent build() {
        // Same rule as the nested builder: the module is optional and defaults to a new instance.
        if (myEnglishModule == null) {
          this.myEnglishModule = new MyEnglishModule();
        }
        // The MyEnglishFragment seed is mandatory; build fails with IllegalStateException if it
        // was never seeded.
        Preconditions.checkBuilderRequirement(seedInstance, MyEnglishFragment.class);
        return new MyEnglishFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyEnglishFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
