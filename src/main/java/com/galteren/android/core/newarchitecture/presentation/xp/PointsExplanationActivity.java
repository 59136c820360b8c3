/*
 * Hosts the points explanation screen: it turns the toolbar into the action bar with an up arrow,
 * then places a new PointsExplanationFragment into the main container, and that fragment does all
 * the data display. The up arrow acts like the back button. Callers start the screen through
 * createIntent.
 */
package com.galteren.android.core.newarchitecture.presentation.xp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.widget.ExperienceActionProvider;

public class PointsExplanationActivity extends BaseActivity {

    @BindView(R.id.toolbar_game)
    Toolbar toolbar;
    private ExperienceActionProvider provider;

    /**
     * Builds an explicit intent with no extras, so the screen gets nothing from its caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PointsExplanationActivity.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.points_explanation_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionbar();
        // This is a process-wide AppCompat switch that lets vector drawables load from resources
        // on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        PointsExplanationFragment fragment = new PointsExplanationFragment();
        showFragment(R.id.main_container,fragment,false);
    }

    private void setupActionbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.back);
        // This call replaces the title set two lines above, so the bar shows the my_progress
        // string.
        getSupportActionBar().setTitle(R.string.my_progress);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupActionbar arrives here as android.R.id.home. Returning
            // true marks the item as handled, so super does not see it.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected String getScreenName() {
        return "My progress screen";
    }
}
