/*
 * Hosts the class announcement list. createIntent puts a class id into an Intent, and onCreate
 * copies that id into the arguments of a new ClassAnnouncementFragment and shows it in the main
 * container.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseSettingsActivity;

public class ClassAnnouncementActivity extends BaseSettingsActivity {

    private static final String CLASS_ID_BUNDLE_KEY = "classId";

    /**
     * Builds the Intent that opens this screen. The long is stored under the key that onCreate
     * reads back.
     */
    public static Intent createIntent(Context context, long classId) {
        Intent intent = new Intent(context, ClassAnnouncementActivity.class);
        intent.putExtra(CLASS_ID_BUNDLE_KEY, classId);
        return intent;
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.class_announcement);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = new ClassAnnouncementFragment();
        Bundle arguments = new Bundle();
        // A missing extra yields 0, which is then passed on to the fragment as the class id.
        arguments.putLong(ClassAnnouncementFragment.CLASS_ID_BUNDLE_KEY, getIntent().getLongExtra(CLASS_ID_BUNDLE_KEY, 0));
        fragment.setArguments(arguments);
        showFragment(R.id.main_container, fragment, false);
    }

    @Override
    protected String getScreenName() {
        return "Class announcement screen";
    }
}
