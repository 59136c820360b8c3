/*
 * Maps each marketing event kind to the fixed event-name string reported to AppsFlyer; callers
 * pick a constant and read its name through getEventName.
 */
package com.galteren.android.monitoring.marketing

enum class AppsFlyerMarketingType(private val eventName: String) {
    FIRST_WLS_COMPLETE("af_first_wls_complete"),
    FL_SCHEDULED("af_fl_schedule_success"),
    SCHEDULER_TRIGGER_BASIC_USER("af_basic_user_trigger_scheduler"),
    LOGIN("af_login"),
    PURCHASE_COMPLETE("af_purchase"),
    REGISTRATION("af_complete_registration"),
    VIEW_UPGRADE_TAB("af_load_upgrade_tab"),
    VIEW_PRODUCTS("af_list_of_products_view"),
    LEVEL_SELECTED("af_level_selected"),
    TRACK_SELECTED("af_track_selected"),
    CLICK_ON_FREE_LESSON_REPORT("af_click_FL_lesson_report");

    /**
     * Returns the string the constant was built with; for example, LOGIN yields "af_login".
     */
    fun getEventName(): String {
        return eventName
    }
}
