/*
 * Plays the closing intro page. startAnimation posts a runnable that animates the logo and the
 * face at the same time, and when the face animation ends the button fades in quickly. The
 * runnable is guarded by animationStarted. cancelAnimation clears that flag, hides the button,
 * logo and face, and removes pending handler work.
 */
package com.galteren.android.app.intro;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;

@EFragment(R.layout.intro_ending)
public class IntroEndingFragment extends IntroBasePageFragment {
	private Handler handler;
	
	@ViewById RelativeLayout endingMainContainer;
	@ViewById RelativeLayout endingButtonContainer;
	@ViewById Button endingButton;
	@ViewById ImageView endingLogo;
	@ViewById ImageView endingFace;
	
	@AnimationRes Animation intro_quick_fade;
	@AnimationRes Animation intro_ending_face;
	@AnimationRes Animation intro_ending_logo;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// startAnimation and cancelAnimation both use this handler, so neither may run before
		// onActivityCreated.
		handler = new Handler();
	}

	/**
	 * Show the logo and the face, then fade in the button.
	 */
	Runnable animateIntro = new Runnable() {

		@Override
		public void run() {
			if (animationStarted) {
				UITools.show(endingLogo);
				endingLogo.startAnimation(intro_ending_logo);
				// The listener is set before the face starts, so its end callback is in place.
				// Only the face's end starts the button; the logo's end triggers nothing.
				intro_ending_face.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {}

					@Override
					public void onAnimationRepeat(Animation animation) {}

					@Override
					public void onAnimationEnd(Animation animation) {
						UITools.show(endingButton);
						endingButton.startAnimation(intro_quick_fade);
					}
				});
				UITools.show(endingFace);
				endingFace.startAnimation(intro_ending_face);
			}
		}
	};

	@Override
	public void startAnimation() {
		animationStarted = true;
		// Posting defers the runnable, so a cancelAnimation before it runs removes it.
		handler.post(animateIntro);
	}

	@Override
	public void cancelAnimation() {
		animationStarted = false;
		UITools.clearAndHide(endingButton);
		UITools.clearAndHide(endingLogo);
		UITools.clearAndHide(endingFace);
		handler.removeCallbacksAndMessages(null);
	}
}
