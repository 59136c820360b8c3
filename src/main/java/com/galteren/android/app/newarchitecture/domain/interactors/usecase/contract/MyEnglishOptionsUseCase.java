/*
 * Declares a single source of My English option items, emitted as a list through an RxJava
 * Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialContract;

import io.reactivex.Observable;

import java.util.List;

public interface MyEnglishOptionsUseCase {

    Observable<List<MyEnglishInitialContract.OptionItem>> getOptions();
}
