/*
 * Shows the details of one saved word by hosting MyWordDetailsFragment under a toolbar. Callers
 * build the launch Intent with createIntent, which stores the word head id, favorite flag, name
 * and difficulty under four string keys. onCreate copies those same values into the fragment's
 * argument Bundle, so the keys must stay the same here and in the fragment. Leaving the screen
 * sets a result code for the caller before finishing.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.util.EcConstants;

public class MyWordDetailsActivity extends BaseActivity {

    /**
     * These keys serve both the Intent extras and the fragment arguments. MyWordDetailsFragment
     * reads the literal strings "wordHeadId", "wordName" and "isFavorite", so renaming one here
     * breaks that lookup.
     */
    private static final String MY_WORD_HEAD_ID = "wordHeadId";
    private static final String MY_WORD_IS_FAVORITE = "isFavorite";
    private static final String MY_WORD_NAME = "wordName";
    private static final String MY_WORD_DIFFICULTY = "wordDifficulty";

    @BindView(R.id.word_card_details_toolbar) Toolbar toolbar;

    private String wordName;

    public static Intent createIntent(Context context, boolean isFavorite,
                                      long wordHeadId, String wordName, int wordDifficulty) {
        Intent myWordDetailsIntent = new Intent(context, MyWordDetailsActivity.class);
        myWordDetailsIntent.putExtra(MY_WORD_HEAD_ID, wordHeadId);
        myWordDetailsIntent.putExtra(MY_WORD_IS_FAVORITE, isFavorite);
        myWordDetailsIntent.putExtra(MY_WORD_NAME, wordName);
        myWordDetailsIntent.putExtra(MY_WORD_DIFFICULTY, wordDifficulty);
        return myWordDetailsIntent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.my_word_details_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionbar();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Fragment myWordDetailsFragment = new MyWordDetailsFragment();
        Bundle bundle = new Bundle();
        // Missing extras fall back to defaults: head id 0, favorite false and difficulty 0. A name
        // that was never put arrives as null.
        bundle.putLong(MY_WORD_HEAD_ID, getIntent().getLongExtra(MY_WORD_HEAD_ID, 0));
        bundle.putString(MY_WORD_NAME, getIntent().getStringExtra(MY_WORD_NAME));
        bundle.putBoolean(MY_WORD_IS_FAVORITE, getIntent().getBooleanExtra(MY_WORD_IS_FAVORITE,false));
        bundle.putInt(MY_WORD_DIFFICULTY, getIntent().getIntExtra(MY_WORD_DIFFICULTY,0));
        myWordDetailsFragment.setArguments(bundle);
        // The fragment receives only this Bundle, so any new value it needs must be copied from
        // the Intent here as well as added in createIntent.
        showFragment(R.id.main_container, myWordDetailsFragment, false);
    }

    private void setupActionbar() {
        wordName = getIntent().getStringExtra(MY_WORD_NAME);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.back);
        // This title is set after the back string, so the bar shows the my_words text.
        getSupportActionBar().setTitle(R.string.my_words);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the toolbar Up button end here. The launching screen therefore
        // always receives result code UPDATE_WORD_DETAILS_RESULT_CODE when this screen closes.
        setResult(EcConstants.UPDATE_WORD_DETAILS_RESULT_CODE);
        finish();
    }

    @Override
    protected String getScreenName() {
        return "Word detail screen";
    }
}
