/*
 * Hosts the vocabulary placement test screen. A caller builds the launch Intent with createIntent,
 * and onCreate reads the same three extras back and hands them to a VocabPlacementTestFragment
 * placed in the main container. The action bar is a toolbar with a custom inflated view that shows
 * the close label, and the home button routes to back navigation. An invalid token does not end
 * this screen.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.newdesign.activity.EcBaseActivity;

public class VocabPlacementTestActivity extends EcBaseActivity {

    /**
     * Only a positive set id and non-null strings are stored, so createIntent(ctx, 0, null, "[1]")
     * carries only vocabProgress. The missing extras read back in showQuizFragment as 0 and null.
     */
    public static Intent createIntent(Context context, long vocabSetId, String vocabData, String vocabProgress) {
        Intent intent = new Intent(context, VocabPlacementTestActivity.class);
        if(vocabSetId > 0) {
            intent.putExtra("vocabSetId", vocabSetId);
        }

        if(vocabData != null) {
            intent.putExtra("vocabData", vocabData);
        }

        if(vocabProgress != null) {
            intent.putExtra("vocabProgress", vocabProgress);
        }

        return intent;
    }

    @Override
    protected void finishOnInvalidToken() {
        // Don't finish the activity on an invalid token
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before setActionBar, because setActionBar looks up R.id.toolbar
        // inside it.
        setContentView(R.layout.ec_vpt_quiz_activity);
        setActionBar(getString(R.string.close));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        showQuizFragment();
    }

    private void showQuizFragment(){
        // These keys must match the ones written in createIntent, or the values silently fall back
        // to 0 and null.
        long vocabSetId = getIntent().getLongExtra("vocabSetId", 0);
        String vocabData = getIntent().getStringExtra("vocabData");
        String vocabProgress = getIntent().getStringExtra("vocabProgress");

        showFragment(R.id.main_container, VocabPlacementTestFragment.newInstance(vocabSetId, vocabData, vocabProgress), false);
    }

    /**
     * The standard title is cleared, and the given text goes into the custom view's
     * action_bar_back TextView instead.
     */
    public void setActionBar(String title) {
        // getSupportActionBar returns the toolbar-backed bar only after this call, so the calls
        // below depend on it running first.
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // MATCH_PARENT in both directions lets the custom view fill the whole bar.
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        View mCustomView = getLayoutInflater().inflate(R.layout.ec_quiz_action_bar, null);
        TextView mTitTextView = mCustomView.findViewById(R.id.action_bar_back);
        mTitTextView.setText(title);

        getSupportActionBar().setCustomView(mCustomView,layout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // True is returned for every item, including ones that are not home, so no menu item
        // reaches the superclass handling.
        return true;
    }

    @Override
    public String getScreenName() {
        return "Quiz screen";
    }
}
