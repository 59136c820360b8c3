/*
 * Declares a fragment-scoped Dagger subcomponent, created through MyWordsComponent.plus, that
 * injects a single word item fragment with MyWordsItemModule and the parent's bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.mywords;

import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsItemModule;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {MyWordsItemModule.class})
public interface MyWordsItemComponent {

  void inject(MyWordsItemFragment myWordsItemFragment);
}
