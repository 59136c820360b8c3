/*
 * Dagger subcomponent at activity scope, backed by ActivityModule, that acts as the parent for
 * each screen's own subcomponent. A caller first builds this component, then calls the plus
 * overload whose parameter type matches that screen's module. Dagger tells the overloads apart by
 * parameter and return type. Each returned child sees every binding visible here as well as its
 * own modules' bindings. Any module a child lists but that is not passed in must be one Dagger can
 * create itself.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.components.chat.ChatComponent;
import com.galteren.android.app.newarchitecture.injection.components.classprogress.ClassAnnouncementActivityComponent;
import com.galteren.android.app.newarchitecture.injection.components.classprogress.ClassProgressComponent;
import com.galteren.android.app.newarchitecture.injection.components.home.CourseDetailComponent;
import com.galteren.android.app.newarchitecture.injection.components.home.HomeComponent;
import com.galteren.android.app.newarchitecture.injection.components.lessonscheduler.LessonSchedulerComponent;
import com.galteren.android.app.newarchitecture.injection.components.mywords.MyWordsComponent;
import com.galteren.android.app.newarchitecture.injection.components.offer.OfferPageComponent;
import com.galteren.android.app.newarchitecture.injection.components.search.SearchResultComponent;
import com.galteren.android.app.newarchitecture.injection.components.tutor.ReportComponent;
import com.galteren.android.app.newarchitecture.injection.components.vpt.VocabPlacementTestComponent;
import com.galteren.android.app.newarchitecture.injection.components.welcome.WelcomeComponent;
import com.galteren.android.app.newarchitecture.injection.modules.ActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.PartnerSsoModule;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatModule;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatMoreInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonSchedulerModule;
import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule;
import com.galteren.android.app.newarchitecture.injection.modules.vpt.VocabPlacementTestModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

/**
 * Objects bound with this scope are kept for the life of one instance of this component, so each
 * activity that builds its own instance gets its own copies.
 */
@PerActivity
@Subcomponent(
    modules = {
        ActivityModule.class
    }
)
public interface ActivityComponent {

    // Takes no module, so Dagger must be able to create the settings component's AccountModule on
    // its own.
    SettingsActivityComponent plus();
    SearchResultComponent plus(SearchResultsModule searchResultsModule);
    HomeComponent plus(HomeModule homeModule);
    // A chat component built here can use ActivityModule bindings, unlike the one created directly
    // from ApplicationComponent.
    ChatComponent plus(ChatModule chatModule);
    MyWordsComponent plus(MyWordsModule myWordsModule);
    ChatMoreInfoComponent plus(ChatMoreInfoModule moreInfoModule);
    ClassroomComponent plus(ClassroomModule classroomModule);
    PartnerSsoComponent plus(PartnerSsoModule partnerSsoModule);
    // Only SplashModule is supplied; Dagger must create the account, content and progress modules
    // that SplashComponent also lists.
    SplashComponent plus(SplashModule splashModule);
    VocabPlacementTestComponent plus(VocabPlacementTestModule vocabPlacementTestModule);
    LessonSchedulerComponent plus(LessonSchedulerModule lessonSchedulerModule);
    ClassAnnouncementActivityComponent plus(ClassAnnouncementActivityModule classAnnouncementActivityModule);
    ClassProgressComponent plus(ClassProgressModule classProgressModule);
    ReportComponent plus(ReportModule reportModule);
    // Only the lesson confirmation module is passed; Dagger must create the progress, account and
    // content modules that the child also installs.
    LessonConfirmationActivityComponent plus(LessonConfirmationActivityModule module);
    LevelSelectorComponent plus(LevelSelectorModule levelSelectorModule);
    // Welcome, offer page and course detail children follow the same pattern: one module instance
    // in, one child component out.
    WelcomeComponent plus(WelcomeModule module);
    OfferPageComponent plus(OfferPageModule offerPageModule);
    CourseDetailComponent plus(CourseDetailModule courseDetailModule);
}
