/*
 * Shows a quiz result screen from intent extras: a grade text, a list of words with their match
 * status, and a definition dialog when a word is tapped. It also keeps per-quiz return URLs in
 * SharedPreferences under keys built from a return-info string. setReturnPreferences stages a URL
 * under the "-tmp" key and clears the committed key; finishing promotes the staged value to the
 * committed key; getReturnPreferences reads the committed key. Example: for returnInfo "abc", the
 * URL is staged as "QuizReturn-abc-tmp" and committed as "QuizReturn-abc".
 */
package com.galteren.android.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.fragments.AbstractDialogFragment;
import com.galteren.android.core.quiz.adapter.ResultListAdapter;
import com.galteren.android.core.quiz.fragments.QuizDefinitionDialogFragment;

import org.androidannotations.annotations.EActivity;

@EActivity
public class QuizResultActivity
		extends AbstractLibraryActivity
		implements AbstractDialogFragment.DialogFragmentListener {
	
	private static final String PREFERENCE_NAME = "ECQuizReturnPrefs";
	private static final String RETURN_PREF_PREFIX = "QuizReturn-";
	private static final String RETURN_PREF_TMP_SUFFIX = "-tmp";
	
	private String parentKey = null;

	/**
	 * A null parentKey skips the promotion. When finish is true, the given activity is finished
	 * after its return URL is committed.
	 */
	public static final void afterQuiz(Activity context, String parentKey, boolean finish) {
		if (parentKey != null) {
			QuizResultActivity.advanceReturnPreferences(context, parentKey);
		}
		if (finish) {
			context.finish();
		}
	}
	
	@Override
	public void finish() {
		// Passing false stops afterQuiz from calling finish again, which would re-enter this
		// override.
		QuizResultActivity.afterQuiz(this, this.parentKey, false);
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.quiz_screen));
		this.infocusLogo(true);
		
		// read the result data
		Bundle dataBundle = getIntent().getExtras();
		// getExtras returns null when the intent has no extras, so this line then throws
		// NullPointerException.
		int ids[] = dataBundle.getIntArray("quiz_result_id");
		boolean status[] = dataBundle.getBooleanArray("quiz_match_status");
		boolean reverse[] = dataBundle.getBooleanArray("quiz_reverse_status");
		String g = dataBundle.getString("quiz_grade");
		// A missing ParentKey leaves the field null, and finishing then commits no return URL.
		this.parentKey = dataBundle.getString("ParentKey");
		
		// build the view
		LayoutInflater li = this.getLayoutInflater();
		View layout = li.inflate(R.layout.ec_quiz_result, null);
		
		Button cButton = (Button) layout.findViewById(R.id.continue_quiz);
		cButton.setOnClickListener(continueQuizListener);
		
		TextView gradeView = (TextView) layout.findViewById(R.id.quiz_grade);
		gradeView.setText(g);
		
		ListView listView = (ListView) layout.findViewById(R.id.list_view);
		ListAdapter adapter = new ResultListAdapter(this, ids, status, reverse);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ListAdapter adapter = (ListAdapter) parent.getAdapter();
				// Adapter items are cast to QuizWord, and the word's id becomes the dialog's
				// wordKey argument.
				InternalModels.QuizWord selWord = (InternalModels.QuizWord) adapter.getItem(position);
				int w = selWord.getId();
				showWordDetails(w);
			}
		});
		
		this.setContentView(layout);
	}
	
	View.OnClickListener continueQuizListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			// Calls the overridden finish, so leaving via this button also commits the return URL.
			finish();
		}
	};

	@Override
	protected boolean showHomeAsUp() {
		return true;
	}
	
	
	private void showWordDetails(int wordKey) {
		Bundle args = new Bundle(1);
		args.putInt("wordKey", wordKey);
		
		QuizDefinitionDialogFragment mQuizFragment = new QuizDefinitionDialogFragment();
		mQuizFragment.setArguments(args);
		
		mQuizFragment.show(getSupportFragmentManager(), "Word Detail");
	}

	@Override
	public void positiveDialogClick(DialogFragment dialog) {
		// Only the positive button dismisses the word dialog; the other callbacks leave it
		// unchanged.
		dialog.dismiss();
	}

	@Override
	public void negativeDialogClick(DialogFragment dialog) {
		// do nothing
	}

	@Override
	public void cancelDialogOnOutsideTouch(DialogInterface dialog) {
		// do nothing
	}

	@Override
	public void cancelDialogClick(DialogFragment dialog) {
		// do nothing
	}
	
	// return info
	
	public static void setReturnPreferences(Context context, String returnInfo, String returnURL) {
		final SharedPreferences.Editor e = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		String infoKey = RETURN_PREF_PREFIX+returnInfo;
		String urlKey = RETURN_PREF_PREFIX+returnInfo+RETURN_PREF_TMP_SUFFIX;
		// Clearing the committed key means getReturnPreferences returns null until the quiz
		// finishes and promotes the staged URL.
		e.remove(infoKey);
		e.putString(urlKey, returnURL);
		e.commit();
	}
	
	private static void advanceReturnPreferences(Context context, String returnInfo) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		String urlKey = RETURN_PREF_PREFIX+returnInfo+RETURN_PREF_TMP_SUFFIX;
		String infoKey = RETURN_PREF_PREFIX+returnInfo;
		// With nothing staged, returnURL is null, and putString with null acts as a remove, so the
		// committed key ends up absent.
		String returnURL = prefs.getString(urlKey, null);
		SharedPreferences.Editor e = prefs.edit();
		e.remove(urlKey);
		e.putString(infoKey, returnURL);
		e.commit();
	}
	
	public static void clearReturnPreferences(Context context, String returnInfo) {
		final SharedPreferences.Editor e = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		String infoKey = RETURN_PREF_PREFIX+returnInfo;
		String urlKey = RETURN_PREF_PREFIX+returnInfo+RETURN_PREF_TMP_SUFFIX;
		e.remove(infoKey);
		e.remove(urlKey);
		e.commit();
	}
	
	/**
	 * Reads only the committed key; a URL that is still staged is not returned.
	 */
	public static String getReturnPreferences(Context context, String returnInfo) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		String key = RETURN_PREF_PREFIX+returnInfo;
		return prefs.getString(key, null);
	}
	
}
