/*
 * Binds the presenter for a single word item to its contract interface, at child-fragment scope.
 * Within one child-fragment scope, every request for the contract gets the same presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemContract;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWordsItemModule {
    @PerChildFragment
    @Provides
    MyWordsItemContract.ActionListener
    providesMyWordsItemPresenter(MyWordsItemPresenter presenter){
        return presenter;
    }
}
