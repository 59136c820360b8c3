/*
 * Shows one learning mode as a row of an icon, a label, a status badge and an optional speak
 * grade. The badge's look depends on progress and on the points setting read from Config. The view
 * fields are filled by PlayerModeLayout_.onViewChanged after the layout is inflated, so setDetails
 * and setSpeakGrade must be called only after that.
 */
package com.galteren.android.core.video.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup( resName="ec_player_mode")
public class PlayerModeLayout extends RelativeLayout  {

	/**
	 * These views stay null until PlayerModeLayout_ inflates the layout and binds them by id.
	 */
	@ViewById
	protected ImageView wls_icon;
	
	@ViewById
	protected TextView wls_status;
	
	@ViewById
	protected TextView speak_grade_text;
	
	@ViewById
	protected TextView wls_text;
	
	@ViewById
	protected RelativeLayout player_mode_container;
	
	Context _context;
	
	public PlayerModeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		_context = context;
	}
	
	public PlayerModeLayout(Context context) {
		super(context);
		_context = context;
	}

	/**
	 * Picks one of three badge states. Only exactly 100 counts as done. The not-started state
	 * needs percentCompleted <= 0 and a null isActive, because isActive is only tested for null.
	 * So 0 with Boolean.FALSE, or 150, falls to the in-progress branch.
	 */
	public void setDetails(int icon, String text, int percentCompleted, int points, Boolean isActive) {
		wls_icon.setImageResource(icon);
		wls_text.setText(text);
		
		if(percentCompleted == 100) {
			// With points shown, the badge is a coin carrying the number. Otherwise it is an icon
			// and its text is cleared.
			if(Config.getShowModePoints(_context)) {
				wls_status.setBackgroundResource(R.drawable.ec_gold_coin);
				wls_status.setTextColor(getResources().getColor(R.color.coin_text_color));
				wls_status.setText("+"+points);
			} else {	
				wls_status.setBackgroundResource(R.drawable.ec_icon_done);
				wls_status.setText("");
			}
			
		} else if (percentCompleted <= 0 && isActive == null) {
			if(Config.getShowModePoints(_context)) {
				wls_status.setBackgroundResource(R.drawable.ec_grey_coin);
				wls_status.setTextColor(getResources().getColor(R.color.gray));
				wls_status.setText(points+"");
			
			} else {
				wls_status.setBackgroundResource(R.drawable.ec_icon_default_caret);
				wls_status.setText("");
			
			}
			
		} else {
			if(Config.getShowModePoints(_context)) {
				wls_status.setBackgroundResource(R.drawable.ec_grey_coin);
				wls_status.setTextColor(getResources().getColor(R.color.gray));
				wls_status.setText(points+"");
			} else {
				wls_status.setBackgroundResource(R.drawable.ec_icon_learn_incomplete);
				wls_status.setText("");
			}
		}
	}

	public void setSpeakGrade(String speakGrade) {

		// When binding left the field null, this looks the view up in the whole Activity.
		// getContext() must then be an Activity, or the cast throws.
		if(speak_grade_text == null){
			speak_grade_text = (TextView) ((Activity) getContext()).findViewById(R.id.speak_grade_text);
		}
		
		if(speakGrade == null) {
			UITools.hide(speak_grade_text);
		}else {	
			UITools.show(speak_grade_text);
			speak_grade_text.setText(speakGrade);
		}
		
	}

}
