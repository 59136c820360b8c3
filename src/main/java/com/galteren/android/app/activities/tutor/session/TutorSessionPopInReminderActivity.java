/*
 * On a fresh start, chooses which fragment fills the pop-in container: the contact details screen
 * when a Skype name or phone number is cached, or else the entry form. While resumed it listens on
 * the default event bus. When the form reports new contact info, it swaps to the details screen.
 * Every fragment change goes through showFragment.
 */
package com.galteren.android.app.activities.tutor.session;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.ContactInfoAddedFromTimeSlotsEvent;
import com.galteren.android.app.fragments.tutor.session.TutorSessionEnterSkypeIdFragment_;
import com.galteren.android.app.fragments.tutor.session.TutorSessionUserSkypeDetailsFragment_;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;

/**
 * Reminds the learner, before a booked lesson, of the contact the tutor will call: the saved
 * Skype name and phone number, or the form to enter them when there are none.
 */
@EActivity(R.layout.tutor_session_pop_in_reminder)
public class TutorSessionPopInReminderActivity extends AppCompatActivity {

    private final EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the last fragment, so init runs only on a
        // fresh start.
        if (savedInstanceState == null) {
            init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so contact events posted while paused are
        // not delivered here.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    /**
     * Shows the saved contact, or the form when none is saved. The subclass runs it on the UI
     * thread.
     */
    @UiThread
    public void init() {
        String skypeId = contactValue(EcConstants.ContactType.SKYPE);
        String phone = contactValue(EcConstants.ContactType.PHONE);
        // Either value alone is enough for the details screen, and the missing one is passed as
        // null.
        if (skypeId == null && phone == null) {
            showEnterSkypeIdFragment(false);
        } else {
            showUserSkypeDetails(skypeId, phone);
        }
    }

    private String contactValue(EcConstants.ContactType type) {
        try {
            EcAccountContactInformation contact = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(type);
            // Null, empty and failed lookups all become null, so init treats them alike as no
            // contact.
            return contact == null || contact.getContactValue() == null || contact.getContactValue().isEmpty()
                    ? null : contact.getContactValue();
        } catch (EcException e) {
            e.printStackTrace();
            return null;
        }
    }

    @UiThread
    public void showEnterSkypeIdFragment(boolean comesFromTimeRequestConflictDialog) {
        Bundle arguments = new Bundle();
        // These are the argument keys the form reads. This screen always opens the form as a
        // pop-in for a level test, never from the time slots.
        arguments.putBoolean("isFromPopIn", true);
        arguments.putBoolean("isFromTimeRequestConflict", comesFromTimeRequestConflictDialog);
        arguments.putBoolean("isFromTimeSlots", false);
        arguments.putSerializable("sessionType", EcConstants.SessionType.LT);
        Fragment fragment = TutorSessionEnterSkypeIdFragment_.builder().build();
        fragment.setArguments(arguments);
        showFragment(fragment);
    }

    @UiThread
    public void showUserSkypeDetails(String skypeId, String mobilePhone) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isFromTimeSlots", false);
        arguments.putString("ecUserSkypeId", skypeId);
        arguments.putString("ecUserPhoneNumber", mobilePhone);
        // Here sessionType is passed as its machine name string, while the form receives the enum
        // itself.
        arguments.putString("sessionType", EcConstants.SessionType.LT.getMachineName());
        Fragment fragment = TutorSessionUserSkypeDetailsFragment_.builder().build();
        fragment.setArguments(arguments);
        showFragment(fragment);
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.pop_in_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * The bus calls this on the main thread when the form posts saved contact info, and it shows
     * the details with the new values.
     */
    public void onEventMainThread(ContactInfoAddedFromTimeSlotsEvent event) {
        showUserSkypeDetails(event.getSkypeId(), event.getPhoneNumber());
    }

    @Click(R.id.close_btn)
    protected void closeBtnClicked() {
        finish();
    }
}
