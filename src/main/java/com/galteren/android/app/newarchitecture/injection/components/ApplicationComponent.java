/*
 * Top-level injection graph extending ObjectGraph. It injects the application, the chat
 * notification service, both base activity types and the Skype notification handler. It also
 * creates the activity-level and chat subcomponents from which screen graphs are built.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.activities.BaseActivity;
import com.galteren.android.app.activities.SkypeNotificationHandler;
import com.galteren.android.app.newarchitecture.injection.components.chat.ChatComponent;
import com.galteren.android.app.newarchitecture.injection.modules.ActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatModule;
import com.galteren.android.app.newarchitecture.presentation.application.EcApplication;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.core.newarchitecture.injection.ObjectGraph;

public interface ApplicationComponent extends ObjectGraph{
    void inject(EcApplication application);
    void inject(ChatNotificationService chatNotificationService);
    void inject(BaseActivity baseActivity);
    void inject(SkypeNotificationHandler skypeNotificationHandler);
    //Factory methods to create activity components
    ActivityComponent plus(ActivityModule activityModule);
    /**
     * A chat component created here has no activity component above it, so its bindings must
     * resolve without ActivityModule.
     */
    ChatComponent plus(ChatModule chatModule);
    /**
     * Overrides the ObjectGraph method for the core package's BaseActivity, a different type from
     * the app BaseActivity injected above.
     */
    @Override
    void inject (com.galteren.android.core.newarchitecture.presentation.base.BaseActivity baseActivity);
}
