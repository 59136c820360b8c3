/*
 * Displays one quiz answer as its text plus a check image that marks it right or wrong. The answer
 * background is set on a RelativeLayout the caller passes in, not on a field. The views are bound
 * by QuizChoices_ after inflation.
 */
package com.galteren.android.core.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup( resName="ec_quiz_buttons")
public class QuizChoices extends RelativeLayout  {

	@ViewById
	TextView quiz_choice;
	
	@ViewById
	ImageView quiz_check_image;
	
	@ViewById
	RelativeLayout quiz_choices_container;
	
	Context _context;
	
	public QuizChoices(Context context, AttributeSet attrs) {
		super(context, attrs);
		_context = context;
	}
	
	public QuizChoices(Context context) {
		super(context);
		_context = context;
	}

	public void setChoices(String choice) {
		quiz_choice.setText(choice);
	}

	/**
	 * Makes the check visible and pairs the container background with a matching green or red
	 * check.
	 */
	public void showCorrectAnswer(boolean isGoodAnswer, RelativeLayout choice) {
		quiz_check_image.setVisibility(View.VISIBLE);
		if(isGoodAnswer){
			choice.setBackgroundResource(R.drawable.ec_quiz_correct_answer);
			quiz_check_image.setBackgroundResource(R.drawable.quiz_green_check);
		}else{
			choice.setBackgroundResource(R.drawable.ec_quiz_wrong_answer);
			quiz_check_image.setBackgroundResource(R.drawable.quiz_red_check);
		}
	}

	public void resetChoices(RelativeLayout relativeLayout) {
		relativeLayout.setBackgroundResource(R.drawable.ec_mode_bg);
		// Uses GONE rather than INVISIBLE, so the hidden check takes no space.
		quiz_check_image.setVisibility(View.GONE);
		relativeLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Unlike showCorrectAnswer, this leaves the container background as it is.
	 */
	public void showGreenCheck() {
		quiz_check_image.setVisibility(View.VISIBLE);
		quiz_check_image.setBackgroundResource(R.drawable.quiz_green_check);
	}

}
