/*
 * Activity-scoped subcomponent for lesson confirmation details. ActivityComponent builds it with
 * only a LessonConfirmationActivityModule, so Dagger must create the progress, account and content
 * modules itself. It injects LessonConfirmationDetailsActivity and creates two fragment-level
 * children that inherit all four modules.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.components.lessondetails.LessonConfirmationDetailsComponent;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.AdditionalContactModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(
        modules = {
            LessonConfirmationActivityModule.class, 
            ProgressModule.class, 
            AccountModule.class, 
            ContentModule.class
        }
)
public interface LessonConfirmationActivityComponent {
    // The child adds details-specific bindings on top of this component's bindings.
    LessonConfirmationDetailsComponent plus(LessonConfirmationDetailsModule detailsModule);
    // Used for the additional contact dialog, which can therefore reach progress, account and
    // content bindings.
    AdditionalContactComponent plus(AdditionalContactModule contactModule);
    void inject(LessonConfirmationDetailsActivity target);
}
