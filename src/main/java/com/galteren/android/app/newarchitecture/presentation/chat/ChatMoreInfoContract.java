/*
 * Defines the chat more-info screen's contract: a listener that the view drives and a view that
 * the listener updates, each extending ChatContract.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

public interface ChatMoreInfoContract {

    interface UserActionListener extends ChatContract.ActionListener {
        void setView(View view);

        void onSupportClicked();

        void onExpClicked();
    }

    interface View extends ChatContract.View {
        void closeActivity();
        void updateButtonLtLabel();
        void updateLtMoreInfoMessage();
        void updateButtonGlLabel();
        void updateGlMoreInfoMessage();
        void showChatView();
        void setToPortraitOrientation();
        void setToLandScapeOrientation();

        /**
         * The view receives the support email address already resolved.
         */
        void showEmailSupport(String email);
        void showExpDialog();
    }
}
