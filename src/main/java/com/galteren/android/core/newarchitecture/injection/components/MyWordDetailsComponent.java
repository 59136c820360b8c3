package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment;

import dagger.Subcomponent;

/**
 * The contract to create a Dagger Component used to inject {@link MyWordDetailsFragment} with the dependencies of {@link MyWordDetailsModule}
 */
@Subcomponent(modules = MyWordDetailsModule.class)
public interface MyWordDetailsComponent {
    void inject(MyWordDetailsFragment myWordDetailsFragment);
}
