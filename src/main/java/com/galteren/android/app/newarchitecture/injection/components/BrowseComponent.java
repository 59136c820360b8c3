/*
 * Fragment-scoped subcomponent combining BrowseModule and VideosModule to inject both
 * BrowseFragment and BrowseItemFragment. Scoped objects are shared only among fragments injected
 * from the same component instance.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.VideosModule;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {BrowseModule.class, VideosModule.class})
public interface BrowseComponent {
    void inject(BrowseFragment fragment);
    void inject(BrowseItemFragment browseItemFragment);
}
