/*
 * Supplies the upgrade screen with account details and the subscription types a user can move up
 * to. getActiveAccountDetail reads the active login and account, can refresh and save the
 * expiration date, and caches the result in currentAccountDetail. getSubscriptionTypes pairs a
 * demographic plan recommendation with offers parsed from a bundled JSON asset, which are filtered
 * by hidden plan codes and the enabled id list, sorted by level and cut to levels above the
 * current plan. Offer descriptions read the cached account's country, so the Japan-specific text
 * only appears once getActiveAccountDetail has emitted. The remaining methods pass calls straight
 * through to injected use cases and repositories.
 */
package com.galteren.android.app.domain.upgrade

import android.content.Context

import com.galteren.android.app.R
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.CartRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.PlanType
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.io.IOException
import java.nio.charset.Charset

import javax.inject.Inject

import org.json.JSONArray

/**
 * Holds one piece of mutable state, currentAccountDetail, so results of getSubscriptionTypes can
 * differ depending on whether getActiveAccountDetail ran earlier on the same instance.
 */
class SubscriptionsInteractor @Inject constructor(
    val context: Context,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val googlePlayAccountSubscriptionsUseCase: SubscriptionAccountUseCase,
    private val affiliatedClassUseCase: AffiliatedClassUseCase,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val cartRepository: CartRepository
    ) : SubscriptionsUseCase {

    /**
     * Written only by getActiveAccountDetail and read only by getDescriptions; while it is null
     * the country check there yields false.
     */
    private var currentAccountDetail: AccountDetail? = null

    /**
     * With fresh false the stored account is mapped directly; with fresh true the account is
     * fetched by id, only its expiration date is copied onto the stored account, the stored
     * account is saved, and the detail is emitted after the save completes.
     */
    override fun getActiveAccountDetail(fresh: Boolean): Observable<AccountDetail> {
        return loginRepository.getActiveLogin().flatMapObservable { login ->
            accountRepository.getActiveAccount().flatMapObservable { account ->
                if (fresh.not()) {
                    // Use the locally stored account as is
                    val accountDetail = account.toAccountDetail(login.identityId)
                    currentAccountDetail = accountDetail
                    Observable.just(accountDetail)

                } else {
                    // Refresh the subscription expiration date and store it locally
                    accountRepository.getAccount(account.accountId).flatMap {
                        // Mutates the locally held account object; every other field of the
                        // fetched account is ignored.
                        account.dateSubscriptionExpiration = it.dateSubscriptionExpiration
                        val accountDetail = account.toAccountDetail(login.identityId)
                        currentAccountDetail = accountDetail
                        // andThen delays the emission until updateAccount completes; if the update
                        // fails the error propagates, although currentAccountDetail has already
                        // been replaced.
                        accountRepository.updateAccount(account).andThen(Observable.just(accountDetail))
                    }
                }
            }
        }
    }

    /**
     * The pair's first value is the plan recommended for AGE, the second the offer list filtered
     * against the plan parsed from the knob's plan id; the zip function does the JSON parsing and
     * blocking reads on whatever thread emits.
     */
    override fun getSubscriptionTypes(): Observable<Pair<PlanType, List<SubscriptionTypeData>>> {
        return Observables.zip(
            featureKnobUseCase.getPlanId(),
            accountRepository.getRecommendedPlanFromDemographics(AGE)
        ) { planId, subType ->
            Pair(subType, getSubscriptionTypesFromJsonFile(PlanType.parse(planId)))
        }
    }

    override fun isAccountOnHold(): Observable<Boolean> {
        return googlePlayAccountSubscriptionsUseCase.isAccountOnHold()
    }

    override fun sendCartExperienceEvent(productId: Long): Completable {
        return cartRepository.sendCartExperienceEvent(productId)
    }

    override fun isStudent(): Observable<Boolean> {
        return affiliatedClassUseCase.isStudent()
    }

    /**
     * Blocks on the hidden-plan and payment-plan knobs through blockingFirst, so callers should
     * not run this on a thread that must stay responsive.
     */
    private fun getSubscriptionTypesFromJsonFile(currentSubType: PlanType?): List<SubscriptionTypeData> {

        val enabledPlansByGeoLoc = getEnabledPlansByGeoLoc()
        val hiddenPlans = featureKnobUseCase.hiddenPlans().blockingFirst()
        val jsonObject = JSONArray(loadJSONFromAsset())
        val plansFromCode = arrayListOf<SubscriptionTypeData>()
        val plansFromConfig = arrayListOf<SubscriptionTypeData>()

        // Each entry must carry id, productId, plans, name and subscriptionLevel; org.json throws
        // JSONException when any of them is missing or has the wrong type.
        for (i in 0 until jsonObject.length()) {
            val json = jsonObject.getJSONObject(i)
            val id = json.getInt("id")
            val productId = json.getString("productId")
            val plans = json.getJSONArray("plans")
            val name = json.getString("name")
            val subscriptionLevel = json.getInt("subscriptionLevel")
            val subscriptionPlans = arrayListOf<PlanData>()
            val planType = PlanType.parse(id)
            for (j in 0 until plans.length()) {
                val months = plans.getJSONObject(j).getInt("numberOfMonths")
                val planCode = plans.getJSONObject(j).getString("planId")

                // Plan codes match hidden entries case-insensitively, so a hidden "abc" also drops
                // a plan coded "ABC".
                if (hiddenPlans.any { it.equals(planCode,ignoreCase = true) }) continue
                subscriptionPlans.add(PlanData(productId,planCode,months,planType = planType))
            }
            // A type whose plans are all hidden is dropped entirely, so it can neither be offered
            // nor serve as the current subscription below.
            if (subscriptionPlans.isNotEmpty()) {
                plansFromCode.add(
                    SubscriptionTypeData(
                        id = id,
                        productId = productId,
                        name = name,
                        order = subscriptionLevel,
                        descriptions = getDescriptions(planType),
                        plans = subscriptionPlans,
                        planType = planType
                    )
                )
            }
        }
        //Add enabled plans in the configured order
        for (planId in enabledPlansByGeoLoc) {
            // Config ids with no parsed type are skipped; a repeated id adds the same type twice.
            val updatedPlan = plansFromCode.find { i -> i.id == planId }
            if (updatedPlan != null) {
                plansFromConfig.add(updatedPlan)
            }
        }

        // Looked up among all parsed types rather than only enabled ones, so the current plan
        // still filters offers when it is not enabled here.
        val currentSubscription = plansFromCode.find { it.planType == currentSubType }
        // Sorting by subscriptionLevel replaces the configured order: config ids [5, 2] with
        // levels 3 and 1 come out as [2, 5]; the sort is stable, so config order survives only
        // among equal levels.
        val enabledAndSorted = plansFromConfig.sortedBy { it.order }
        // Only offer plans above the current subscription
        return if (currentSubscription != null) {
            // Strictly greater: with a current level of 2 and offers at levels 1, 2 and 3, only
            // the level 3 offer remains.
            enabledAndSorted.filter { it.order > currentSubscription.order }
        } else {
            enabledAndSorted
        }

    }

    /**
     * The geo-based list wins whenever it is non-empty, otherwise the default list is used; each
     * entry is trimmed and parsed, so " 4" gives 4 while a non-numeric entry throws
     * NumberFormatException.
     */
    private fun getEnabledPlansByGeoLoc(): List<Int> {
        val geoLocationBasedPlans =  featureKnobUseCase.paymentPlansAb().blockingFirst() ?: listOf()
        val defaultPlans = featureKnobUseCase.paymentPlans().blockingFirst() ?: listOf()
        val enabledPlansById = if(geoLocationBasedPlans.isEmpty()) defaultPlans
                               else geoLocationBasedPlans
        return enabledPlansById.map {
            it.trim().toInt()
        }
    }

    /**
     * Sizes the buffer from available(), reads it once and decodes it as UTF-8; an IOException is
     * printed and turns into a null result.
     */
    private fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            val file: String = "product_list_v2.json"
            val inputStream = context.assets.open(file)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val charset = Charset.forName("UTF-8")
            json = String(buffer,charset)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Most plan types get a specific line plus the shared common_plan_2 line, per-week types get a
     * templated pair, and a null or unlisted type falls through to an empty list.
     */
    private fun getDescriptions(planType: PlanType?): List<SubscriptionDescriptionData> {
        // The safe call plus the nullable equals extension yields false when no account detail is
        // cached or its country is null.
        val jp:Boolean = currentAccountDetail?.geoLocatorCountry.equals("jp",ignoreCase = true)
        val descriptionList = run {
            when (planType) {
                PlanType.ONE_PER_DAY -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.one_per_day_description), null),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                PlanType.TWO_PER_DAY -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.two_per_day_description), context.getString(R.string.two_per_day_description_caption)),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                PlanType.THREE_PER_WEEK -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.three_per_week_description), null),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null),
                )
                PlanType.PREMIUM -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.premium_description), context.getString(R.string.premium_description_caption)),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                PlanType.PREMIUM_LIMITED -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.premium_description), context.getString(R.string.premium_limited_description_caption)),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                PlanType.PREMIUM_LIMITED_PLUS -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.premium_description), context.getString(R.string.premium_limited_plus_description_caption)),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                PlanType.PLATINUM -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.platinum_description), null),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                PlanType.ONE_PER_DAY_NATIVE_ONLY -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.one_per_day_native_only_description), null),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                PlanType.ONE_PER_DAY_NATIVE_MIXED -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.one_per_day_native_mixed_description), null),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                PlanType.PREMIUM_LIVE -> listOf(
                    SubscriptionDescriptionData(context.getString(R.string.premium_live_description),context.getString(R.string.premium_description_caption)),
                    SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                )
                // Japan adds the go-live-not-included line after the common one; every other
                // country gets only the common line.
                PlanType.VIDEO_LEARNING -> {
                    if (jp) {
                        listOf(
                            SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null),
                            SubscriptionDescriptionData(context.getString(R.string.label_go_live_not_included_description), null)
                        )
                    } else {
                        listOf(
                            SubscriptionDescriptionData(context.getString(R.string.common_plan_2_description), null)
                        )
                    }
                }
                // These five types share one layout; only the caption's number, taken from
                // getLessonPerWeek, differs between them.
                PlanType.TWO_PER_WEEK_NT,
                PlanType.THREE_PER_WEEK_NT,
                PlanType.FIVE_PER_WEEK_NT,
                PlanType.SEVEN_PER_WEEK_NT,
                PlanType.FOURTEEN_PER_WEEK -> listOf(
                    SubscriptionDescriptionData(
                        context.getString(R.string.per_week_plans_2_description_template),
                        context.getString(
                            R.string.per_week_plans_2_caption,
                            getLessonPerWeek(planType)
                        )
                    ),
                    SubscriptionDescriptionData(context.getString(R.string.per_week_plans_3_description), null)
                )
                else -> listOf()
            }

        }
        return descriptionList
    }

    /**
     * Maps per-week types to the number put into the caption: TWO_PER_WEEK_NT gives 2,
     * THREE_PER_WEEK_NT and FIVE_PER_WEEK_NT give 3, SEVEN_PER_WEEK_NT gives 4, FOURTEEN_PER_WEEK
     * gives 7, and any other type falls back to 3.
     */
    private fun getLessonPerWeek(planType: PlanType) : Int {
        return when(planType) {
            PlanType.TWO_PER_WEEK_NT -> 2
            PlanType.THREE_PER_WEEK_NT, PlanType.FIVE_PER_WEEK_NT -> 3
            PlanType.SEVEN_PER_WEEK_NT -> 4
            PlanType.FOURTEEN_PER_WEEK -> 7
            else -> 3
        }
    }

    companion object {
        /**
         * Fixed argument passed to getRecommendedPlanFromDemographics in getSubscriptionTypes.
         */
        private const val AGE = 23L
    }
}
