/*
 * Declares the Retrofit endpoints of the content server, which fetch a role play and a dialog by
 * id as RxJava Observables, with a companion baseURL that chooses the server address.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.source.remote.data.RolePlayResponse
import com.galteren.android.core.lib.data.source.remote.data.test.ContentDialogResponse
import com.galteren.android.core.lib.enums.Environment
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentService {
    /**
     * includeInactive is sent as false unless the caller passes true.
     */
    @GET("roleplays/{rolePlayId}")
    fun getRolePlay(
        @HeaderMap header: Map<String, String>,
        @Path("rolePlayId") rolePlayId: Long,
        @Query("includeInactive") includeInactive: Boolean = false
    ): Observable<RolePlayResponse>

    /**
     * courseId and unitId default to null and are then left out of the query; complete and both
     * language codes must be given.
     */
    @GET("dialogs/v1/{dialogId}")
    fun getDialog(
        @HeaderMap header: Map<String, String>,
        @Path("dialogId") dialogId: Long,
        @Query("courseId") courseId: Long? = null,
        @Query("unitId") unitId: Long? = null,
        @Query("complete") complete: Boolean,
        @Query("siteLanguage") siteLanguage: String,
        @Query("exampleLanguage") exampleLanguage: String
    ): Observable<ContentDialogResponse>

    companion object {
        fun baseURL(): String {
            // A ServerBase URL for "content" wins when non-null; otherwise the environment picks
            // among the fixed hosts, as in ChatService.
            ServerBase.url("content")?.let { return it }
            return when (Environment.environment) {
                Environment.PROD -> "https://content.galteren.com/rest/"
                Environment.QA -> "https://content.qaenglishcentral.com/rest/"
                else -> "https://content.devenglishcentral.com/rest/"
            }
        }
    }
}
