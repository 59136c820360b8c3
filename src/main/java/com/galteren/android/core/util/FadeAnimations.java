/*
 * Plays the platform fade-in or fade-out animation on a view with a caller-chosen duration. Each
 * method makes the view visible first, loads the matching android.R animation and passes all three
 * callbacks to an optional listener, which may be null. Only fadeOut changes visibility at the
 * end: it sets the view to GONE before telling the listener.
 */
package com.galteren.android.core.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;

public class FadeAnimations {

	/**
	 * The view is made visible before the animation starts, so a hidden view still shows the fade.
	 * The duration is in milliseconds and overrides the one in the animation resource.
	 */
	public final static void fadeOut(final View view, final AnimationListener animationListener, int duration) {
		view.setVisibility(View.VISIBLE);
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_out);
		myFadeInAnimation.setDuration(duration);
		myFadeInAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				if  (animationListener != null) {
					animationListener.onAnimationStart(animation);
				}				
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				if  (animationListener != null) {
					animationListener.onAnimationRepeat(animation);
				}
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// GONE is set before the listener's onAnimationEnd runs, so the listener sees the
				// view already hidden and can make it visible again if it needs to.
				view.setVisibility(View.GONE);
				if  (animationListener != null) {
					animationListener.onAnimationEnd(animation);
				}
			}
		});
		view.startAnimation(myFadeInAnimation);
	}

	/**
	 * Also forces VISIBLE up front, and in this case nothing changes visibility at the end, so the
	 * view stays shown.
	 */
	public final static void fadeIn(final View view, final AnimationListener animationListener, int duration) {
		view.setVisibility(View.VISIBLE);
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
		myFadeInAnimation.setDuration(duration);
		myFadeInAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				if  (animationListener != null) {
					animationListener.onAnimationStart(animation);
				}				
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				if  (animationListener != null) {
					animationListener.onAnimationRepeat(animation);
				}
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if  (animationListener != null) {
					animationListener.onAnimationEnd(animation);
				}
			}
		});
		view.startAnimation(myFadeInAnimation);
	}
}
