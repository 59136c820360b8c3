/*
 * Declares the injectors for the home screen's fragments and dialogs: the initial container, the
 * My English fragment, a paywall dialog and an update-version dialog. Each method yields a
 * PerFragment subcomponent for its type and registers it under that type's class. Injecting any of
 * them therefore builds a new subcomponent for that instance. The modules listed for each fragment
 * are visible only inside its own subcomponent, not to the sibling fragments.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home;

import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.RecommendedVideosBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.MyEnglishFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.MyCoursesFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos.MyVideosFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.UpdateVersionModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialContainerModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishModule;
import com.galteren.android.app.newarchitecture.presentation.dialog.PaywallDialog;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class HomeFragmentsBuilderModule {

  /**
   * TeaserFragmentBuilderModule nests a PerChildFragment injector for the topic teaser list here.
   * All four modules share this subcomponent's bindings and its PerFragment scope.
   */
  @ContributesAndroidInjector(modules = {
      TeaserFragmentBuilderModule.class,
      BrowseFragmentBuilderModule.class,
      RecommendedVideosBuilderModule.class,
      HomeInitialContainerModule.class,
  })
  @PerFragment
  abstract HomeInitialContainerFragment bindHomeInitialContainerFragment();

  /**
   * MyEnglishModule and the other four listed modules are installed together in one subcomponent,
   * so their bindings can depend on each other within one fragment's graph.
   */
  @ContributesAndroidInjector(
      modules = {
          MyEnglishModule.class,
          MyEnglishFragmentBuilderModule.class,
          MyCoursesFragmentBuilderModule.class,
          CourseDetailFragmentBuilderModule.class,
          MyVideosFragmentBuilderModule.class,
      }
  )
  @PerFragment
  abstract MyEnglishFragment bindMyEnglishFragment();

  @ContributesAndroidInjector(
      modules = {
      }
  )
  @PerFragment
  abstract PaywallDialog bindPaywallDialog();

  /**
   * UpdateVersionModule's bindings exist only inside this dialog's subcomponent, so the other home
   * fragments cannot see them.
   */
  @ContributesAndroidInjector(
      modules = {
          UpdateVersionModule.class,
      }
  )
  @PerFragment
  abstract UpdateVersionDialogFragment bindUpdateVersionDialogFragment();
}
