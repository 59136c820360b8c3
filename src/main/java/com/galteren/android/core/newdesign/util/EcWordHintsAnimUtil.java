/*
 * Fades a word-hint view in or out through FadeAnimations, clearing any running animation first
 * and calling UITools to show or hide the view around the fade.
 */
package com.galteren.android.core.newdesign.util;

import android.view.View;
import android.view.animation.Animation;

import com.galteren.android.core.util.FadeAnimations;
import com.galteren.android.core.util.UITools;

public class EcWordHintsAnimUtil {

    public static void wordHintFadeIn(final View view, int DURATION) {

        // Stops any animation still attached to the view before the new fade starts.
        view.clearAnimation();

        FadeAnimations.fadeIn(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                UITools.show(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, DURATION);
    }

    public static void wordHintFadeOut(final View view, int DURATION) {

        view.clearAnimation();

        FadeAnimations.fadeOut(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Shown at the start so the fade-out plays on a view that may have been hidden,
                // and hidden at the end once it has faded.
                UITools.show(view);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                UITools.hide(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, DURATION);
    }
}
