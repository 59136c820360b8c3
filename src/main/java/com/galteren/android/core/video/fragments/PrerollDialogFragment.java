/*
 * Builds the instruction dialog shown before a video and picks its title and icon from the mode
 * argument: SPEAK, LEARN, or the watch variant for any other value, including none. Only SPEAK
 * mode fills the text view, using up to five words of the text argument, or of the speak
 * instructions string when that argument is absent; other modes hide the text view. On tablets the
 * negative button is left out and onCreateView moves the dialog window left by a third of the
 * screen width. Cancelling is reported to the listener as a positive click.
 */
package com.galteren.android.core.video.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.fragments.AbstractDialogFragment;
import com.galteren.android.core.util.Colors;
import com.galteren.android.core.util.LibUtils;
import com.galteren.android.core.util.UITools;

public class PrerollDialogFragment extends AbstractDialogFragment {

	public static final String MODE = "mode";
	public final static String TEXT = "text";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {


		Bundle args = getArguments();

		// getArguments() must be non-null here, or this line throws.
		String mode = args.getString(MODE);
		
		Activity act = getActivity();

		LayoutInflater inflater = (LayoutInflater)act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.ec_video_preroll, null);

		ImageView prerollImage = (ImageView)view.findViewById(R.id.preroll_image);
		final TextView prerollText = (TextView)view.findViewById(R.id.preroll_text);

		AlertDialog.Builder builder = new AlertDialog.Builder(act);

		if ("SPEAK".equals(mode)) {
			builder.setTitle(R.string.speak_instructions);
			prerollImage.setImageResource(R.drawable.speak_icon);
			populateSpeakText(args.getString(TEXT), prerollText);
		} else if ("LEARN".equals(mode)) {
			builder.setTitle(R.string.learn_instructions);
			prerollImage.setImageResource(R.drawable.learn_icon);
		} else {
			builder.setTitle(R.string.watch_instructions);
			prerollImage.setImageResource(R.drawable.watch_icon);
		}
		
		if (!"SPEAK".equals(mode))
			UITools.hide(prerollText);

		builder.setView(view);

		setPositiveButton(builder,R.string.continue_button);

		if (!LibUtils.isTablet(act))
			setNegativeButton(builder,R.string.cancel);

		// The two calls after the helper leave both the dialog and the fragment cancelable, so a
		// back press cancels the dialog and lands in onCancel.
		setCancelable(builder, false);
		builder.setCancelable(true);
		setCancelable(true);
		
		return builder.create();
	}
		
	@Override
	public void onCancel(DialogInterface dialog) {
		mListener.positiveDialogClick(this);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		Activity act = this.getActivity();
		
		if (LibUtils.isTablet(act)) {
		
			Window window = getDialog().getWindow();
			
			WindowManager.LayoutParams wmlp = window.getAttributes();

			DisplayMetrics displaymetrics = new DisplayMetrics();
			act.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			
			// Example: a display 1200 px wide gives x = -400, which moves the window 400 px from
			// its gravity position.
			wmlp.x = -(displaymetrics.widthPixels/3);

			window.setAttributes(wmlp);
		}
		
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	private void populateSpeakText(String s, TextView prerollText) {

		Resources resource = getResources();
		Colors colors = new Colors(resource);
		
		if (s==null) 
			s = resource.getString(R.string.speak_instructions);

		if (s!=null) {

			SpannableStringBuilder text = new SpannableStringBuilder();
			// Splitting on single spaces means a double space yields an empty word, and that empty
			// word still counts towards the five.
			String[] words = s.split(" ");

			// Example: "Say the words after me now" gives "Say the words after me …", with Say
			// green, the red and words yellow; the other words keep the default colour.
			for (int i = 0; i < 5 && i < words.length; i++) {
				int startIndex = text.length();
				text.append(words[i]).append(' ');

				switch (i) {
					case 0:
						// Each span covers only the word, not the space appended after it.
						text.setSpan(new ForegroundColorSpan(colors.green), startIndex, startIndex + words[i].length(), 0);
						break;
					case 1:
						text.setSpan(new ForegroundColorSpan(colors.red), startIndex, startIndex + words[i].length(), 0);
						break;
					case 2:
						text.setSpan(new ForegroundColorSpan(colors.yellow), startIndex, startIndex + words[i].length(), 0);
						break;
				}

			}

			// The ellipsis is added even when the text has five or fewer words.
			text.append('\u2026');
			
			prerollText.setText(text);
		}
	}

}
