/*
 * Declares the Retrofit calls on one host for contact information, push permission, subscriptions,
 * events and chat conversations, and each call takes the caller's header map per request. Calls
 * that return Completable carry no body back, while the others emit parsed responses. Every path
 * is relative, so it resolves under the rest/ segment of the base URL. The companion's baseURL
 * lets a ServerBase override for postoffice take precedence over the per-Environment host.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.source.remote.data.chat.TwilioConversation
import com.galteren.android.core.lib.data.source.remote.data.contactinformation.ContactInformationResponse
import com.galteren.android.core.lib.enums.Environment

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PostOfficeService {

    /**
     * Create and update share the path and the query-map style, and both emit the resulting
     * ContactInformationResponse; only the HTTP verb differs.
     */
    @POST("contactinformation")
    fun postAccountContactInformation(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Observable<ContactInformationResponse>

    @PUT("contactinformation")
    fun putAccountContactInformation(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Observable<ContactInformationResponse>

    /**
     * The id goes into the path, while isExpired travels as a query flag alongside the delete.
     */
    @DELETE("contactinformation/{contactInformationId}")
    fun deleteContactInformation(
        @HeaderMap header: Map<String, String>,
        @Path("contactInformationId") contactInformationId: Long,
        @Query("isExpired") isExpired: Boolean
    ): Completable

    /**
     * All three query values are required here; none is nullable, so each one is always sent.
     */
    @GET("contactinformation/account/{accountId}")
    fun getAccountContactInformation(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("contactType") contactType: String,
        @Query("active") active: Boolean,
        @Query("mobileAppVersion") mobileAppVersion: Int
    ): Observable<List<ContactInformationResponse>>

    @PUT("contactinformation/pushnotification/permission")
    fun putContactInformationPushNotificationPermission(
        @HeaderMap header: Map<String, String>,
        @Query("accountId") accountId: Long,
        @Query("acceptedPermission") acceptedPermission: Boolean,
        @Query("contactType") contactType: String
    ): Completable


    /**
     * The query keys use the capitalised accountID and messageGroupID spelling, unlike the
     * accountId keys elsewhere in this interface.
     */
    @PUT("accountsubscription")
    fun setAccountSubscription(
        @HeaderMap header: Map<String, String>,
        @Query("accountID") accountID: Long,
        @Query("messageGroupID") messageGroupID: Long,
        @Query("status") status: Boolean
    ): Completable

    @POST("event")
    fun postEvent(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Completable

    @POST("conversation")
    fun createTwilioConversation(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Observable<TwilioConversation>

    @GET("conversation")
    fun getTwilioConversations(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Observable<List<TwilioConversation>>

    /**
     * Callers that omit agent and student send agent=false and student=true, and the response is
     * emitted as a plain String.
     */
    @POST("conversation/{conversationId}/join/web")
    fun joinTwilioConversation(
        @HeaderMap header: Map<String, String>,
        @Path("conversationId") conversationId: Long,
        @Query("identity") identity: Long,
        @Query("accountId") accountId: Long,
        @Query("agent") agent: Boolean = false,
        @Query("student") student: Boolean = true
    ): Observable<String>

    companion object {

        fun baseURL(): String {
            // A non-null override returns early; otherwise unknown environments fall through to
            // the dev host.
            ServerBase.url("postoffice")?.let { return it }
            return when (Environment.environment) {
                Environment.PROD -> "https://postoffice.exampleapp.example/rest/"
                Environment.QA -> "https://postoffice.qaexampleapp.example/rest/"
                else -> "https://postoffice.devexampleapp.example/rest/"
            }
        }
    }
}
