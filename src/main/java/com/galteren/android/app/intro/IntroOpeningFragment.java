/*
 * Opening page of the intro: on first run it starts a sliding swipe hint as soon as the activity
 * exists, and cancelAnimation clears and hides that hint.
 */
package com.galteren.android.app.intro;

import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;

@EFragment(R.layout.intro_opening)
public class IntroOpeningFragment extends IntroBasePageFragment {

    private IntroTutorialActivity activity;

    @ViewById
    TextView openingSwipe;
    @AnimationRes
    Animation intro_swipe_translate;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be an IntroTutorialActivity, or the cast throws ClassCastException.
        activity = (IntroTutorialActivity) getActivity();

        // Start animation
        if (activity.isFirstRun()) startAnimation();
    }

    // OVERRIDES

    @Override
    public void startAnimation() {
        animationStarted = true;
        UITools.show(openingSwipe);
        // Safe to call from onActivityCreated because that callback comes after onViewCreated has
        // bound openingSwipe.
        openingSwipe.startAnimation(intro_swipe_translate);
    }

    @Override
    public void cancelAnimation() {
        animationStarted = false;
        UITools.clearAndHide(openingSwipe);
    }
}
