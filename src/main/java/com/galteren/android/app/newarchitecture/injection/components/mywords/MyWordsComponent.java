/*
 * Declares the activity-scoped Dagger subcomponent for the words list. It injects MyWordsFragment
 * from the words module together with the shared progress, account and content modules, and
 * creates child subcomponents for the individual word item fragments.
 */
package com.galteren.android.app.newarchitecture.injection.components.mywords;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {
    MyWordsModule.class,
    ProgressModule.class,
    AccountModule.class,
    ContentModule.class
})
public interface MyWordsComponent {

  void inject(MyWordsFragment myWordsFragment);

  // Each call yields a fresh child that inherits every binding declared here, including those from
  // the three shared modules.
  MyWordsItemComponent plus(MyWordsItemModule myWordsItemModule);
}
