/*
 * Declares two video searches that each emit a list of Video through an Observable: one filtered
 * by topic and level group, the other for recently added dialogs within a level group.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;

import io.reactivex.Observable;

import java.util.List;

public interface HomeSearchDialogUseCase {

    Observable<List<Video>> searchDialog(Topic topic, LevelGroup levelGroup);

    Observable<List<Video>> searchRecentlyAddedDialogs(LevelGroup levelGroup);
}
