/*
 * Shows the word-or-line selection screen that comes before a learn or speak session, and passes
 * the chosen content back to whoever launched it. A caller builds the launch intent with
 * createIntent. onCreate then sets up the toolbar, reads the extras back into fields and shows a
 * WordLineSelectionFragment built from those same values. When a session starts, onStartLearn or
 * onStartSpeak puts the chosen lists in static DynamicContentHolder fields rather than in the
 * intent, sets the activity type on the launch intent and finishes with the DYNAMIC_SELECTION_CODE
 * result.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newdesign.util.DynamicContentHolder;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

public class StartScreenActivity extends BaseActivity implements StartScreenSelectionContract.View {
    private static final String TAG = StartScreenActivity.class.getSimpleName();

    private static final String COURSE_ID = "courseId";
    private static final String ACTIVITY_TYPE = "activityType";
    private static final String SELECTION_MODE = "SelectionMode";
    private static final String DIALOG_ID = "dialogId";

    private long dialogId;
    private EcConstants.ActivityType activityType;
    private long courseId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static Intent createIntent(Context context, EcConstants.ActivityType activityType, long dialogId, Long courseId) {
        Intent intent = new Intent(context, StartScreenActivity.class);
        // 0 selects words (learn mode), 1 selects lines (speak mode)
        intent.putExtra(SELECTION_MODE, (activityType == EcConstants.ActivityType.DIALOG_LEARN) ? 0 : 1);
        intent.putExtra(DIALOG_ID, dialogId);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(ACTIVITY_TYPE, activityType);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.start_screen_activity;
    }

    /**
     * This depends on activityType already having been read by extractExtras. DIALOG_LEARN gets
     * the learn label, and every other type gets the speak label.
     */
    @Override
    protected String getScreenName() {
        switch (activityType) {
            case DIALOG_LEARN:
                return "Dynamic learn start screen";
            default:
                return "Dynamic speak start screen";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // setupActionbar installs the bound toolbar as the support action bar, so the toolbar
        // binding has to exist by this point.
        setupActionbar();
        // The extras must be read before the fragment is built, because newInstance takes
        // activityType, dialogId and courseId from these fields.
        extractExtras();
        showFragment(R.id.main_container, WordLineSelectionFragment.newInstance(activityType, dialogId, courseId), false);
    }

    /**
     * Any extra that is absent falls back to a default: dialogId becomes 0, courseId becomes -1
     * and activityType becomes null.
     */
    private void extractExtras() {
        Intent intent = getIntent();
        dialogId = intent.getLongExtra(DIALOG_ID, 0);
        courseId = intent.getLongExtra(COURSE_ID, -1L);
        activityType = (EcConstants.ActivityType) intent.getSerializableExtra(ACTIVITY_TYPE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back. The method returns true for every item, so
        // every menu event counts as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void setupActionbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onStartLearn(EcConstants.ActivityType activityType, List<WordModel> allSessionWords) {
        // The chosen words travel through a static holder, not through the result intent. The
        // learn path replaces only allSessionWords, so allSessionLines keeps whatever value it had
        // before.
        DynamicContentHolder.allSessionWords = allSessionWords;
        // Reusing the launch intent as result data hands the caller back the original dialogId,
        // courseId and selection mode extras. ACTIVITY_TYPE is overwritten with the type passed in
        // here.
        Intent intent = getIntent();
        intent.putExtra(ACTIVITY_TYPE, activityType);
        setResult(EcConstants.DYNAMIC_SELECTION_CODE, intent);
        finish();
    }

    @Override
    public void onStartSpeak(EcConstants.ActivityType activityType, List<LineModel> allSessionLines, List<WordModel> allSessionWords) {
        // The speak path sets both the lines and the words in the holder before the result is
        // returned.
        DynamicContentHolder.allSessionLines = allSessionLines;
        DynamicContentHolder.allSessionWords = allSessionWords;
        Intent intent = getIntent();
        intent.putExtra(ACTIVITY_TYPE, activityType);
        setResult(EcConstants.DYNAMIC_SELECTION_CODE, intent);
        finish();
    }
}
