/*
 * Builds the subscription tiers that can be offered to the user from a JSON file bundled in the
 * app's assets. getSubscriptionTypes defers the work into an Observable and reads the current plan
 * id from the feature-knob use case. getSubscriptionTypesFromJsonFile picks and loads the asset
 * through getProductSource and loadJSONFromAsset, turns each JSON entry into a
 * SubscriptionTypeData with its plans and localized descriptions from getDescriptions, then trims
 * the list. Feature knobs are read again on every call, so each emission follows their current
 * values.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing

import android.content.Context
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase
import com.galteren.android.core.newarchitecture.presentation.enums.PlanType
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import io.reactivex.Observable
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import javax.inject.Inject

@Instrumented
class SubscriptionsInteractor @Inject constructor(
    val context: Context,
    private val featureKnobUseCase: FeatureKnobUseCase
) : SubscriptionsUseCase {

    override fun getSubscriptionTypes(): Observable<List<SubscriptionTypeData>> {
        // The asset read and JSON parsing run on whichever scheduler subscribes, and a parsing
        // exception reaches the subscriber as onError instead of being thrown here.
        return Observable.fromCallable {
            // The parsed plan is passed on as the nullable current plan, and a null value makes
            // the full list come back.
            val plan = PlanType.parse(featureKnobUseCase.planId)
            getSubscriptionTypesFromJsonFile(plan)
        }
    }

    /* The yearly premium live plan is left out when native tutors are enabled and the
     * yearly plan is not to be shown. Only the subscription types after the user's
     * current one are returned, so the list is empty when the current one is the last */
    private fun getSubscriptionTypesFromJsonFile(currentSubType: PlanType?): List<SubscriptionTypeData> {
        val isNativeTutor = featureKnobUseCase.isNativeTutorsEnabled
        val isPlanTobeExcluded = isNativeTutor && featureKnobUseCase.showMobilePremiumLiveYearly().not()
        // The same flag chooses the asset file and gates the exclusion rule. Each entry needs id,
        // name, subscriptionLevel and a plans array whose items hold numberOfMonths and productId;
        // a missing key makes the getters throw JSONException.
        val obj = JSONArrayInstrumentation.init(loadJSONFromAsset(isNativeTutor))
        val subTypes: MutableList<SubscriptionTypeData> = mutableListOf()
        (0 until obj.length()).forEach { i ->
            val type = obj.getJSONObject(i)
            val plans = type.getJSONArray("plans")
            val id = type.getInt("id")
            val name = type.getString("name")
            val subscriptionLevel = type.getInt("subscriptionLevel")

            val plansArr = mutableListOf<PlanData>()
            val plan = PlanType.parse(id)
            (0 until plans.length()).forEach { j ->
                val months = plans.getJSONObject(j).getInt("numberOfMonths")
                val productId = plans.getJSONObject(j).getString("productId")
                // A plan is dropped only when exclusion is on and it is both PREMIUM_LIVE and 12
                // months; for example, PREMIUM_LIVE with 1 and 12 months keeps only the 1-month
                // plan, while a 12-month PREMIUM plan stays.
                if (isPlanTobeExcluded.not() || (plan != PlanType.PREMIUM_LIVE || months != 12)) {
                    plansArr.add(PlanData(productId, months, planType = plan))
                }
            }

            // A plan type that getDescriptions does not handle, including null, gets an empty
            // description list.
            val descriptions = getDescriptions(plan)

            subTypes.add(SubscriptionTypeData(id, name, subscriptionLevel, descriptions, plansArr, plan))
        }
        val index = if (currentSubType != null) {
            // The last matching entry is used if the type appears more than once; for example,
            // with five types and the current one at position 1, subList(2, 5) returns the last
            // three.
            subTypes.indexOfLast { subTypeData -> currentSubType == subTypeData.planType }
        } else {
            -1
        }
        return subTypes.subList(index + 1, subTypes.size)
    }

    /**
     * Reads the whole chosen asset as UTF-8 text and returns null only when an IOException occurs.
     */
    private fun loadJSONFromAsset(isNativeTutor: Boolean): String? {
        val json: String? = try {
            val source = getProductSource(isNativeTutor)
            val `is`: InputStream = context.assets.open(source)

            // The buffer is sized from available() and filled by one read call before the bytes
            // are decoded below.
            val size: Int = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            // This return leaves loadJSONFromAsset directly from inside the try expression, so
            // json is never assigned on failure.
            return null
        }
        return json
    }

    /**
     * Every list except VIDEO_LEARNING has a main line followed by a shared closing line. PREMIUM,
     * TWO_PER_DAY and PREMIUM_LIVE add a caption to the main line, and PREMIUM_LIVE and
     * VIDEO_LEARNING use common_plan_2_description instead of common_plan_description.
     */
    private fun getDescriptions(plan: PlanType?): List<SubscriptionDescriptionData> {
        return when (plan) {
            PlanType.PREMIUM -> {
                val description1 = context.getString(R.string.premium_description)
                val caption = context.getString(R.string.premium_description_caption)
                val description2 = context.getString(R.string.common_plan_description)
                listOf(
                    SubscriptionDescriptionData(description1, caption),
                    SubscriptionDescriptionData(description2, null)
                )
            }
            PlanType.ONE_PER_DAY -> {
                val description1 = context.getString(R.string.one_per_day_description)
                val description2 = context.getString(R.string.common_plan_description)
                listOf(
                    SubscriptionDescriptionData(description1, null),
                    SubscriptionDescriptionData(description2, null)
                )
            }
            PlanType.TWO_PER_DAY -> {
                val description1 = context.getString(R.string.two_per_day_description)
                val caption = context.getString(R.string.two_per_day_description_caption)
                val description2 = context.getString(R.string.common_plan_description)
                listOf(
                    SubscriptionDescriptionData(description1, caption),
                    SubscriptionDescriptionData(description2, null)
                )
            }
            PlanType.PLATINUM -> {
                val description1 = context.getString(R.string.platinum_description)
                val description2 = context.getString(R.string.common_plan_description)
                listOf(
                    SubscriptionDescriptionData(description1, null),
                    SubscriptionDescriptionData(description2, null)
                )
            }
            PlanType.PREMIUM_LIVE -> {
                val description1 = context.getString(R.string.premium_live_description)
                val caption = context.getString(R.string.premium_live_description_caption)
                val description2 = context.getString(R.string.common_plan_2_description)
                listOf(
                    SubscriptionDescriptionData(description1, caption),
                    SubscriptionDescriptionData(description2, null)
                )
            }
            PlanType.VIDEO_LEARNING -> {
                val description1 = context.getString(R.string.common_plan_2_description)
                listOf(
                    SubscriptionDescriptionData(description1, null)
                )
            }
            else -> emptyList()
        }
    }

    /**
     * File names are resolved relative to the app's assets folder by context.assets.open.
     */
    private fun getProductSource(isNativeTutor: Boolean): String {
        return if (isNativeTutor) {
            "native_tutor_and_self_study_products.json"
        } else {
            "products.json"
        }
    }
}
