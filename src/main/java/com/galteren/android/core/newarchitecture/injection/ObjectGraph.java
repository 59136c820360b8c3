/*
 * Root injection graph: it fills the injectable members of two activity base classes and a
 * reminder receiver, and it opens the activity-level child graph.
 */
package com.galteren.android.core.newarchitecture.injection;

import com.galteren.android.core.newarchitecture.injection.components.EcActivityComponent;
import com.galteren.android.core.newarchitecture.injection.modules.EcActivityModule;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newdesign.activity.EcBaseActivity;
import com.galteren.android.core.util.LessonReminderReceiver;

public interface ObjectGraph {
    void inject(EcBaseActivity baseActivity);
    void inject(BaseActivity baseActivity);
    void inject(LessonReminderReceiver receiver);

    /**
     * Each call builds a new child component bound to the module instance passed in.
     */
    EcActivityComponent plus(EcActivityModule ecActivityModule);
}
