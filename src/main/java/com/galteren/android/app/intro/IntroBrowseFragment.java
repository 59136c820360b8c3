/*
 * Plays the browse page of the intro as a chain of animations, each started from the previous
 * one's listener: the gallery container fades in, a pointer image moves, a click plays, a picture
 * zooms in, then the swipe text slides. Every step checks animationStarted first, so
 * cancelAnimation stops the chain at the next step by clearing that flag, hiding the views and
 * dropping posted handler work. The pointer and the zoomed picture are built in code and placed by
 * margins proportional to the gallery's measured size.
 */
package com.galteren.android.app.intro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;
import org.androidannotations.annotations.res.DrawableRes;

@EFragment(R.layout.intro_browse)
public class IntroBrowseFragment extends IntroBasePageFragment {
	private IntroTutorialActivity activity;
	private Handler handler;
	private ImageView scaledImage;
	private ImageView pointerImage;

	@ViewById RelativeLayout browseMainContainer;
	@ViewById RelativeLayout browseGalleryContainer;
	@ViewById ImageView browseGallery;
	@ViewById TextView browseSwipe;
	
	@DrawableRes Drawable intro_browse_picture;
	@DrawableRes Drawable intro_page_pointer;
	@AnimationRes Animation intro_browse_zoom_picture;
	@AnimationRes Animation intro_word_detail_pointer;
	@AnimationRes Animation intro_click;
	@AnimationRes Animation intro_fade_in;
	@AnimationRes Animation intro_swipe_translate;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// startAnimation and cancelAnimation both use this handler, so neither may run before this
		// method.
		handler = new Handler();
		// The cast requires the hosting activity to be an IntroTutorialActivity, which supplies
		// the ids for the views built in initializeViewPositions.
		activity = (IntroTutorialActivity) getActivity();
	}

	/**
	 * Runs from the handler after the fade-in ends. It builds the pointer and picture views, moves
	 * the pointer, and hands off to pointerClick when that move ends.
	 */
	Runnable translatePointer = new Runnable() {
		
		@Override
		public void run() {
			if (animationStarted) {
				initializeViewPositions();
				intro_word_detail_pointer.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationStart(Animation animation) {}
					public void onAnimationRepeat(Animation animation) {}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						pointerClick();
					}
				});
				pointerImage.setVisibility(View.VISIBLE);
				pointerImage.startAnimation(intro_word_detail_pointer);
			}
		}
	};
	
	/**
	 * The zoom starts from the click's repeat callback, so the chain goes on only if intro_click
	 * repeats at least once.
	 */
	private void pointerClick() {
		if (animationStarted) {
			intro_click.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {}
				public void onAnimationEnd(Animation animation) {}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
					showScaledImage();
				}
			});
			pointerImage.startAnimation(intro_click);
		}
	}

	protected void initializeViewPositions() {
		if (animationStarted) {
			// Sizes come from the laid-out gallery; if it has not been measured they are zero, and
			// every margin below is then zero.
			int galleryWidth = browseGallery.getWidth();
			int galleryHeight = browseGallery.getHeight();
			
			RelativeLayout scaledContainer = new RelativeLayout(activity);
			scaledContainer.setId(activity.findUnusedId());
			LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// With a gallery 1000 px wide and 800 px high, this container sits 350 px from the
			// left and 120 px from the top.
			layoutParams.leftMargin = getCalculatedMargin(galleryWidth, 0.65f);
			layoutParams.topMargin = getCalculatedMargin(galleryHeight, 0.85f);
			browseGalleryContainer.addView(scaledContainer, layoutParams);
			
			scaledImage = new ImageView(activity);
			scaledImage.setId(activity.findUnusedId());
			scaledImage.setImageDrawable(intro_browse_picture);
			LayoutParams scaledImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			scaledContainer.addView(scaledImage, scaledImageParams);
			// Stays invisible until showScaledImage makes it visible as the zoom begins.
			scaledImage.setVisibility(View.INVISIBLE);
			
			pointerImage = new ImageView(activity);
			pointerImage.setId(activity.findUnusedId());
			pointerImage.setImageDrawable(intro_page_pointer);
			LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// For the same 1000 by 800 gallery the pointer sits 580 px from the left and 320 px
			// from the top, added to the gallery container itself rather than to the picture's
			// container.
			layoutParams2.leftMargin = getCalculatedMargin(galleryWidth, 0.42f);
			layoutParams2.topMargin = getCalculatedMargin(galleryHeight, 0.6f);
			browseGalleryContainer.addView(pointerImage, layoutParams2);
		}
	}
	
	/**
	 * Scale the picture and display the swipe text.
	 */
	protected void showScaledImage() {
		if (animationStarted) {
			scaledImage.setVisibility(View.VISIBLE);
			intro_browse_zoom_picture.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {}
				public void onAnimationRepeat(Animation animation) {}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					// Last step of the chain; nothing listens for the end of the swipe animation.
					UITools.show(browseSwipe);
					browseSwipe.startAnimation(intro_swipe_translate);
				}
			});
			scaledImage.startAnimation(intro_browse_zoom_picture);
		}
	}
	
	@Override
	public void startAnimation() {
		// Set before anything starts, since every later callback checks it.
		animationStarted = true;
		intro_fade_in.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				// The container is made visible only when the fade begins.
				browseGalleryContainer.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Posting rather than calling directly lets cancelAnimation remove this step with
				// removeCallbacksAndMessages if it has not run yet.
				handler.post(translatePointer);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		browseGalleryContainer.startAnimation(intro_fade_in);
	}
	
	@Override
	public void cancelAnimation() {
		animationStarted = false;
		UITools.clearAndHide(scaledImage);
		UITools.clearAndHide(pointerImage);
		UITools.clearAndHide(browseGalleryContainer);
		UITools.clearAndHide(browseSwipe);
		// Drops a pending translatePointer. Listeners of animations already started stop at their
		// animationStarted check.
		handler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * Returns what is left of gallerySize after the given fraction, with the product truncated:
	 * size 1000 and 0.65 give 1000 - 650 = 350. A fraction above 1 gives a negative margin, for
	 * example 1000 - 1200 = -200.
	 */
	private int getCalculatedMargin(int gallerySize, float totalPercentage) {
		return gallerySize - (int)(gallerySize * totalPercentage);
	}
}
