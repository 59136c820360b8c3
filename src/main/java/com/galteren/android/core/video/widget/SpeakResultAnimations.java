/*
 * Plays the feedback for one speak attempt on the video player: a status icon slides across, then
 * the grade panel blinks in a status color, and finally the fragment is told whether the attempt
 * passed. animate stores the grade, status and line position in fields and posts the work to the
 * fragment view's queue. The two listeners chain the steps and read those fields when they run, so
 * a second animate call before the chain ends changes what the first reports.
 */
package com.galteren.android.core.video.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;

import com.galteren.android.core.R;
import com.galteren.android.core.video.fragments.VideoPlayerFragment;

/**
 * Encapsulate functionality for showing speak results.
 */
public class SpeakResultAnimations {
	
	private String grade = null;
	private String status = null;
	private int linePosition;
	
	private VideoPlayerFragment videoFragment;
	private View speak_grade;
	private View speak_result;
	
	private final Animation blink;
	private final Animation translateAnimation;
	
	/**
	 * blinkListener is already set here, because field initializers run before the constructor
	 * body.
	 */
	public SpeakResultAnimations(VideoPlayerFragment videoFragment, View speakGradeLayout, View speakResultImage) {
		this.videoFragment = videoFragment;
		blink = AnimationUtils.loadAnimation(videoFragment.getActivity(), R.anim.ec_alpha);
        blink.setAnimationListener(blinkListener);
		translateAnimation = AnimationUtils.loadAnimation(videoFragment.getActivity(), R.anim.ec_speak_result_translate);
		speak_grade = speakGradeLayout;
		speak_result = speakResultImage;
	}
	
	/**
	 * Start animation for speak results
	 */
	public void animate(final String grade, final String status, final int linePosition) {
		
		this.grade = grade;
		this.status = status;
		this.linePosition = linePosition;
		
		// getView() must be non-null, so the fragment needs a view when this is called.
		videoFragment.getView().post(new Runnable() {
			public void run() {
				setSpeakResultImage();
				if(speak_grade.getVisibility() == View.INVISIBLE) {
					speak_grade.setVisibility(View.VISIBLE);
				}
				
				translateAnimation.setAnimationListener(translateListener);
				speak_result.setVisibility(View.VISIBLE);
				
				videoFragment.setVideoDimmed(true);
				speak_result.startAnimation(translateAnimation);
				
			}
		});
		
	}
	
	void setSpeakResultImage() {
		// Only "GOOD" and "OKAY" get their own icons. Any other status, null included, shows the
		// failed icon.
		if("GOOD".equals(status))
			speak_result.setBackgroundResource(R.drawable.ec_icon_speak_done);
		else if("OKAY".equals(status)) 
			speak_result.setBackgroundResource(R.drawable.ec_icon_speak_incomplete);
		else //status == BAD handled here.
			speak_result.setBackgroundResource(R.drawable.ec_icon_speak_failed);

		speak_result.bringToFront();
		videoFragment.getPlayerPM().reportSpeakProgress();
	}
	
	void setSpeakResultContainerBackground() {
		if("BAD".equals(status)) {
			speak_grade.setBackgroundResource(R.drawable.ec_grade_bg_red);
		} else if("GOOD".equals(status)) {
			speak_grade.setBackgroundResource(R.drawable.ec_grade_bg_green);
		} else {
			speak_grade.setBackgroundResource(R.drawable.ec_grade_bg_yellow);
		}
	}
	
	private final AnimationListener translateListener = new AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) { }

		@Override
		public void onAnimationEnd(Animation animation) {
			// Hides the sliding icon once it arrives, then starts the blink.
			speak_result.setVisibility(View.INVISIBLE);
			speak_grade.startAnimation(blink);
		}

		@Override
		public void onAnimationRepeat(Animation animation) { }
		
	};
	
	private AnimationListener blinkListener = new AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {
			setSpeakResultContainerBackground();
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Restores the neutral panel background that the blink start replaced.
			speak_grade.setBackgroundResource(R.drawable.ec_grade_bg);
			// Any status but "BAD", null and "OKAY" included, is reported as passed.
			boolean result = !"BAD".equals(status);
			videoFragment.updateOnGradeCompletion( result, grade, linePosition);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {	}
	};
}
