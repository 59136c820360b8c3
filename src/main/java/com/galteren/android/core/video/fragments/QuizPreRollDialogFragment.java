/*
 * Shows the quiz introduction dialog, in which the words argument is sorted and displayed in a
 * grid above continue and cancel buttons. Lists of more than five words are reordered so that a
 * two-column grid reads down each column. Those longer lists go into a different grid of the
 * layout than short lists do.
 */
package com.galteren.android.core.video.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.fragments.AbstractDialogFragment;

import java.util.Arrays;

public class QuizPreRollDialogFragment extends AbstractDialogFragment {
	
	public static final String WORDS = "words";
	
	private GridView quizWordsLayout;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		Bundle args = getArguments();
		
		// The array must be present. It is sorted in place by String order, which puts upper-case
		// letters before lower-case ones.
		String[] words = args.getStringArray(WORDS); 
		
		Arrays.sort(words);
		
		if(words.length > 5) {
			// Split the sorted words into two columns, then interleave them for the two-column grid
			int totalCount1 = (int)(float)Math.ceil((float)words.length /2);
			// Example with 7 words a to g: the left column gets a b c d (ceil of 3.5 is 4) and the
			// right column gets e f g.
			int totalCount2 = (int)(float)Math.floor((float)words.length/2);
			String[] leftColumn = new String[totalCount1];
			String[] rightColumn = new String[totalCount2];
			
			int count1 = 0, count2 = 0;
			
			for(int i = 0; i < words.length; i++) {
				if (i < totalCount1) {
					leftColumn[count1] = words[i];
					count1++;
				} else {
					rightColumn[count2] = words[i];
					count2++;
				} 
			}

			count1 = 0;
			count2 = 0;
			// Even slots take from the left column and odd slots from the right, so a to g becomes
			// a e b f c g d, and the grid rows read (a e) (b f) (c g) (d). The left column holds
			// the extra word when the count is odd, so neither column runs out.
			for(int i = 0; i < words.length; i++) {
				if( i % 2 == 0) {
					words[i] = leftColumn[count1];
					count1++;
				} else{ 
					words[i] = rightColumn[count2];
					count2++;
				} 
			}
		}

		Activity act = getActivity();
		LayoutInflater inflater = (LayoutInflater)act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.ec_quiz_preroll, null);
		
		// Lists of five or fewer words keep their plain sorted order and use the other grid.
		if(words.length <= 5) {
			quizWordsLayout = (GridView)view.findViewById(R.id.quiz_words_layout_less_words);
		}else {
			quizWordsLayout = (GridView)view.findViewById(R.id.quiz_words_layout);
		}
		quizWordsLayout.setVisibility(View.VISIBLE);
		quizWordsLayout.setAdapter(new QuizWordAdapter(words));
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(view);
		builder.setTitle(getString(R.string.quiz_title));
		
		setPositiveButton(builder,R.string.continue_button);
		setNegativeButton(builder,R.string.cancel);

		setCancelable(builder, false);
		
		return builder.create();
	}
	
	/**
	 * Hands the prepared array to the grid, with one centred text view per word.
	 */
	public class QuizWordAdapter extends BaseAdapter {
		
		private String words[];
		
		public QuizWordAdapter(String[] words) {
			this.words = words;
		}

		@Override
		public int getCount() {
			return words.length;
		}

		@Override
		public Object getItem(int position) {
			return words[position];
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			TextView textView;
			if(view == null) {
				TextView tv = new TextView(getActivity());
				textView = initTextView(tv);
				// Only newly created views are set to 90% of their current size, in pixels, and
				// bold. Recycled views are not scaled again.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(textView.getTextSize()*0.9));
				textView.setTypeface(null, Typeface.BOLD);
			} else {
				textView = initTextView(view);
			}
			textView.setGravity(Gravity.CENTER_HORIZONTAL);
			textView.setText(words[position]);
			return textView;
		}
	}
}
