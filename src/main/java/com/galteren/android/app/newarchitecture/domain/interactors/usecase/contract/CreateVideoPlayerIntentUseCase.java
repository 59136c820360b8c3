package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import android.content.Intent;

/**
 * Creates the intent that launches the video player for a video id.
 */

public interface CreateVideoPlayerIntentUseCase {

    /**
     * Takes a primitive long, so a null id cannot be passed.
     */
    Intent createVideoPlayerIntent(long videoId);
}
