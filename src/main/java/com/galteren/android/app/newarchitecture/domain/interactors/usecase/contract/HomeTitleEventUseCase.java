/*
 * Declares a use case with paired resume and pause calls that return nothing.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface HomeTitleEventUseCase {

    void resume();

    void pause();
}
