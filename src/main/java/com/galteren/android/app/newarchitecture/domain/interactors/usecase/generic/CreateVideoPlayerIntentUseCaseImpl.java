/*
 * Builds Intents that open the video player for a dialog, choosing the activity from the current
 * orientation. createVideoPlayerIntent picks the activity and leaves all extras to
 * createPlayerExtras, which callers can also use directly with a course id and an origin. The
 * injected Context is held for the object's lifetime; it is used to read the orientation and as
 * the source of every nested Intent.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.tutor.session.EcTutorSessionActivityIntentFactory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.TutorSessionActivityIntentFactory;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;

import javax.inject.Inject;

public class CreateVideoPlayerIntentUseCaseImpl implements CreateVideoPlayerIntentUseCase {

    private Context context;

    protected static final String DIALOG_ID = "dialogId";
    protected static final String COURSE_ID = "courseId";

    @Inject
    public CreateVideoPlayerIntentUseCaseImpl(Context context) {
        this.context = context;
    }

    /**
     * Creates dialogId video player redirect intent
     * @param dialogId dialog id
     * @return redirect intent
     */
    @Override
    public Intent createVideoPlayerIntent(long dialogId) {
        Intent intent;

        // Orientation is read at call time, so an Intent built in portrait targets the detail
        // activity even if the device rotates before the Intent is started.
        if (Config.isOrientationPortrait(context)) {
            intent = new Intent(context, EcDialogDetailActivity_.class);
        } else {
            intent = new Intent(context, EcVideoPlayerActivityTablet_.class);
        }
        // Passes 0 as the course id, which createPlayerExtras treats as absent and leaves out of
        // the bundle.
        intent.putExtras(createPlayerExtras(dialogId, 0, EcConstants.START_PLAYER_FROM_SELECTION));
        return intent;
    }

    /**
     * Creates video player extras
     * @param dialogId dialog id
     * @param courseId course id
     * @param playerOrigin player origin
     * @return video player bundle extras
     */
    public Bundle createPlayerExtras(long dialogId, long courseId, int playerOrigin) {
        // One paywall Intent is stored under three keys (intentPaywall, intentOfferPage and
        // intentOfferScreen), so all three open the same upgrade screen.
        Intent intentPaywall = UpgradeActivity.createIntent(context);

        Bundle extras = new Bundle();
        extras.putLong(DIALOG_ID, dialogId);

        // Only positive ids are written. For example, a courseId of 12 stores 12, while 0 or a
        // negative value stores nothing, so readers must not assume the key exists.
        if (courseId > 0) extras.putLong(COURSE_ID, courseId);

        extras.putInt("playerOrigin", playerOrigin);
        extras.putParcelable("intentPaywall", intentPaywall);
        extras.putParcelable("intentOfferPage", intentPaywall);

        extras.putParcelable("settingsIntent", new Intent(context, SettingsActivity.class));
        extras.putParcelable("intentOfferScreen", intentPaywall);
        // The player receives a parcelable factory for starting tutor sessions rather than a
        // ready-made Intent.
        extras.putParcelable(TutorSessionActivityIntentFactory.BUNDLE_PARCEL_KEY, new EcTutorSessionActivityIntentFactory());

        return extras;
    }
}
