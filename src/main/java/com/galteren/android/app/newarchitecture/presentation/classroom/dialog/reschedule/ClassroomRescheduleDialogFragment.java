/*
 * Shows a reschedule offer as a dialog or embedded view and forwards the choice to a listener
 * given in newInstance. The listener is kept only in a field, and every call to it is
 * null-checked. show adds the fragment and turns a commit after state loss into a return of 0.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.reschedule;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.ClassroomDialog;

/**
 * Offers to reschedule a classroom lesson; the choice goes to the listener.
 */
public class ClassroomRescheduleDialogFragment extends DialogFragment implements ClassroomDialog {

    @BindView(R.id.btn_classroom_reschedule)
    Button btnReschedule;

    private EventListener listener;

    public interface EventListener {
        void onReschedule();
    }

    public static ClassroomRescheduleDialogFragment newInstance(EventListener listener) {
        ClassroomRescheduleDialogFragment fragment = new ClassroomRescheduleDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classroom_reschedule_dialog_fragment, container, false);
        ButterKnife.bind(this, view);

        Dialog dialog = getDialog();
        // getDialog() is null when embedded with a container id, which skips the title request. It
        // must run before the dialog's content is set.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    void clickReschedule() {
        // The dialog closes before the listener runs. The listener is still called when dismiss
        // did nothing because the fragment was already detached.
        dismiss();
        if (listener != null) {
            listener.onReschedule();
        }
    }

    /**
     * Returns the commit id, or 0 if commit threw IllegalStateException, for example after state
     * was saved.
     */
    @Override
    public int show(FragmentTransaction transaction, int layoutId, String tag) {
        int response = 0;
        try {
            transaction.add(layoutId, this, tag);
            response = transaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    public void dismiss() {
        // Without this guard, dismissing a fragment that is not attached would reach the fragment
        // manager with nothing to remove.
        if (isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public String getName() {
        // The name is fixed, so every instance reports the same name, unlike dialogs named by
        // their type.
        return ClassroomRescheduleDialogFragment.class.getSimpleName();
    }
}
