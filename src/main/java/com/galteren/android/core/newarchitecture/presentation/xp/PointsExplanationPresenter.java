/*
 * Builds the points-explanation screen from the user's accumulated experience points, account age
 * and membership level. start() loads the total points; when they arrive,
 * setupDisplayBaseOnRoleType picks one of three headers (0, 1 or 2) and the bottom eligibility
 * message, and showPointsEarnedPerActivity fills in the per-activity breakdown. The seven-day
 * points figure starts at zero, then may be replaced by a cached summary and then by a network
 * summary. setContext and setView must both be called before start, because nearly every step
 * reads the view and the account or eligibility data through context.
 */
package com.galteren.android.core.newarchitecture.presentation.xp;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.ActivitySummaryEntity;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class PointsExplanationPresenter implements PointsExplanationContract.ActionListener {

    private PointsExplanationContract.View view;
    private ProgressRepository progressRepository;
    private FeatureKnobUseCase featureKnobUseCase;

    private CompositeDisposable disposables = new CompositeDisposable();
    private DateTimeFormatterUseCase dateTimeFormatterUseCase;
    /**
     * Overwritten by each result of updateUserXp before any display logic reads it.
     */
    private int totalExperiencePoints = 0;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private Context context;
    /**
     * Threshold used for membership type 2 and free members, while REQUIRED_LUT_POINTS applies to
     * membership type 1; see getRequiredPoint.
     */
    private int REQUIRED_GL_POINTS = 600;
    private int REQUIRED_LUT_POINTS = 2400;

    @Inject
    PointsExplanationPresenter(DateTimeFormatterUseCase dateTimeFormatterUseCase,
                                      ProgressRepository progressRepository,
                                      FeatureKnobUseCase releaseFeatureUsecase,
                                      ThreadExecutorProvider threadExecutorProvider,
                                      PostExecutionThread postExecutionThread) {
        this.progressRepository = progressRepository;
        this.featureKnobUseCase = releaseFeatureUsecase;
        this.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setView(PointsExplanationContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Scheduler navigation stays off unless a later eligibility check turns it back on.
        view.showLoading(true);
        view.enableSchedulerNavigation(false);
        updateUserXp();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    private void updateUserXp() {
        // The subscription is not stored in disposables, so destroy() does not cancel it. Errors
        // are only printed, which leaves the loading indicator showing.
        progressRepository.getAccumulatedExperiencePoints()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> {
                    totalExperiencePoints = integer;
                    // The header and bottom message are set before the breakdown and before
                    // loading is hidden, so both read the new totalExperiencePoints.
                    setupDisplayBaseOnRoleType();
                    showPointsEarnedPerActivity();
                    view.showLoading(false);
                }, Throwable::printStackTrace);
    }

    private void showPointsEarnedPerActivity() {
        //hides go live section when flag is off.
        if (!featureKnobUseCase.isGoLiveEnabled()) {
            view.hideGoLiveRelatedViews();
        }
        // This subscription has no explicit schedulers, so the view callback runs on whatever
        // thread the repository emits on.
        progressRepository.loadExperiencePointsFromCache()
                .subscribe(points -> view.showPointsEarnedPerActivity(points)
                        , Throwable::printStackTrace);
    }

    private void setupDisplayBaseOnRoleType() {
        try {

            // getMembershipType is read twice, and each read queries the account manager.
            boolean isPlatinum = getMembershipType() == 1;
            boolean isPremium = getMembershipType() == 2;

            // Header 1 is for 1 to threshold-minus-one points in the account's first seven days.
            // Example: membership type 2 with 300 points in week one gives header 1 and a Go Live
            // check; the same 300 points after day seven fall to the next branch, header 2. Zero
            // or negative points give header 0.
            if (totalExperiencePoints > 0 && totalExperiencePoints < getRequiredPoint(isPlatinum) && !isOverSevenDays()) {
                view.showNoProgressHeader(1);
                view.updateLittleProgressPoints(formatPoints(totalExperiencePoints));

                if(isPremium) {
                    setupPremiumGlEligibility();
                } else if(isPlatinum) {
                    setupPlatinumLutEligibility();
                }

            } else if (totalExperiencePoints > 0) {
                if (isPlatinum) {
                    setupPlatinumLutEligibility();
                } else if (isPremium) {
                    setupPremiumGlEligibility();
                } else {
                    // Free members, type 0, get a fixed message and no eligibility lookup.
                    view.setEnoughProgressBottomMessage(context.getString(R.string.free_member_bottom_message));
                }

                setupEnoughProgressHeader();
                loadActivitySummaryFromNetwork();
                view.updateEnoughProgressPoints(formatPoints(totalExperiencePoints),
                        getDateStarted());
                view.showNoProgressHeader(2);
            } else {
                // The Go Live check also runs for free members with no points.
                view.showNoProgressHeader(0);
                setupPremiumGlEligibility();
            }

        } catch (EcException ex) {
            ex.printStackTrace();
        }
    }

    private void setupPlatinumLutEligibility() throws EcException {

        EcLessonEligibility lutEligibility =
                EcTutorManager.getInstance().getLutEligibility(context);
        // A null eligibility or status leaves the bottom message as it was.
        if (lutEligibility != null && lutEligibility.getStatus() != null) {
            //show bottom based on experience points we got from EcLessonEligibility
            if (lutEligibility.getIsEligible()) {
                if(featureKnobUseCase.isNewSchedulerEnabled()) {
                    view.enableSchedulerNavigation(true);
                    view.setEnoughProgressBottomMessage(context.getString(R.string.available_lut_to_book_message));
                } else {
                    view.setEnoughProgressBottomMessage(context.getString(R.string.available_lut_message));
                }
            } else {
                // The threshold comes from the eligibility record, not from REQUIRED_LUT_POINTS.
                view.setEnoughProgressBottomMessage(context.getString(R.string.lut_can_book_once_points_message,
                        formatPoints(lutEligibility.getThresholdExperiencePoints())));
            }
        }
    }

    private void setupPremiumGlEligibility() throws EcException {

        //Show available GL message if feature knob is on, hide the bottom message if not
        boolean isPlatinum = getMembershipType() == 1;
        boolean isPremium = getMembershipType() == 2;

        // When the knob is off, the bottom message is hidden whatever the eligibility.
        if(featureKnobUseCase.isGoLiveEnabled()) {
            EcLessonEligibility glEligibility =
                    EcTutorManager.getInstance().getGlEligibility(context);
            // Navigation is enabled only when the user is eligible and has at least one credit;
            // the credit count picks both the plural form and the number shown.
            if (glEligibility != null && glEligibility.getStatus() != null
                    && glEligibility.getIsEligible() && glEligibility.getCredits() > 0) {
                view.enableSchedulerNavigation(true);
                view.setEnoughProgressBottomMessage(
                        context.getResources().getQuantityString(
                                R.plurals.available_gl_message, glEligibility.getCredits(),
                                glEligibility.getCredits()));
            } else if (glEligibility != null && isOverSevenDays()) {
                // Reached for an account older than seven days that is not eligible or has no
                // credits.
                view.setEnoughProgressBottomMessage(context.getString(R.string.gl_points_needed_message,
                        formatPoints(glEligibility.getRequiredExperiencePoints())));
            } else {
                view.setNoProgressBottomMessage(isPlatinum, isPremium);
            }
        } else {
            view.hideBottomMessage();
        }
    }

    private void setupEnoughProgressHeader() {
        // Shows 0 until the cache or the network returns a value.
        view.updateSevenDaysPoints(formatPoints(0));

        disposables.add(progressRepository.getUserActivitySummaryFromCache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ActivitySummaryEntity(0))
                .subscribe(summary -> {

                    // An empty cached summary, or one with no started activities, leaves the zero
                    // in place.
                    if (!summary.isEmpty() && summary.getActivitiesStarted() > 0)
                        view.updateSevenDaysPoints(formatPoints(summary.getTotalPointsInSevenDays()));

                    loadActivitySummaryFromNetwork();
                }));
    }

    private void loadActivitySummaryFromNetwork() {
        Calendar currentDate = Calendar.getInstance();
        Date dateNow = currentDate.getTime();
        // dateNow is read before add() changes the calendar, giving a range from exactly seven
        // days ago to now.
        currentDate.add(Calendar.DATE, -7);
        Date sevenDaysAgo = currentDate.getTime();

        disposables.add(progressRepository.getUserActivitySummaryWithRange(sevenDaysAgo, dateNow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(summary -> view.updateSevenDaysPoints(formatPoints
                        (summary.getTotalPointsInSevenDays())), Throwable::printStackTrace));
    }

    private int getRequiredPoint(boolean isPlatinum) {
        // Example: 2400 for membership type 1, 600 for any other type.
        return isPlatinum ? REQUIRED_LUT_POINTS : REQUIRED_GL_POINTS;
    }

    private String formatPoints(int number) {
        // Uses the default locale's integer grouping, for example 2400 becomes "2,400" in a US
        // locale.
        return NumberFormat.getIntegerInstance().format(number);
    }

    private boolean isOverSevenDays(){
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.DATE, -7);
        // Strictly before: an account added exactly seven days ago, or a missing account, counts
        // as not over.
        if (getAccountDateAdded().before(currentDate.getTime()))
            return true;
        return false;
    }

    private String getDateStarted() {
        return dateTimeFormatterUseCase.formatDate(getAccountDateAdded());
    }

    private Date getAccountDateAdded() {
        EcAccount account = EcAccountManager.getInstance().getActiveAccount(context);
        // With no active account, the current time stands in, so the account looks brand new.
        return account == null ? new Date() : account.getDateAdded();
    }

    @Override
    public void destroy() {
        // clear() disposes the stored cache and network subscriptions but leaves the container
        // usable if start() runs again.
        disposables.clear();
    }

    // 0 = free, 1 = premium or better without lesson XP, 2 = premium or better with lesson XP
    private int getMembershipType() {
        EcAccountManager ecAccountManager = EcAccountManager.getInstance();
        // Free members return 0 without reading the lessonXP value.
        if (ecAccountManager.getEcAccountFeatureValue(context,
                "isPremiumOrBetter", false)) {
            boolean hasLessonXp = ecAccountManager.getEcAccountFeatureValue(context,
                    "lessonXP", 0) > 0;
            return hasLessonXp ? 2 : 1;
        }
        return 0;
    }
}
