/*
 * Declares the tutoring REST endpoints as Retrofit methods returning RxJava types, with a
 * companion that chooses the base URL they resolve against. Every method takes caller-built
 * headers; most also take a query map, and only the match post sends a body.
 */
package com.galteren.android.core.lib.data.source

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.source.remote.data.eligibility.AccountLessonEligibilityResponse
import com.galteren.android.core.lib.data.source.remote.data.session.TutorResponse
import com.galteren.android.core.lib.data.source.remote.data.session.TutorSessionResponse
import com.galteren.android.core.lib.data.source.remote.data.timeslot.TimeslotResponse
import com.galteren.android.core.lib.data.source.remote.store.tutor.TutorStudentMatches
import com.galteren.android.core.lib.enums.Environment
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TutorService {
	@GET("status/account/eligibility")
	fun getAccountLessonEligibility(@HeaderMap header: Map<String, String>): Observable<AccountLessonEligibilityResponse>

	@GET("session")
	fun getSessions(@HeaderMap header: Map<String, String>, @QueryMap fields: Map<String, String>): Observable<List<TutorSessionResponse>>

	@GET("timeslot")
	fun getTimeslots(@HeaderMap header: Map<String, String>, @QueryMap fields: Map<String, String>): Observable<List<TimeslotResponse>>

	@GET("tutor/recommendation")
	fun getTutorRecommendations(@HeaderMap header: Map<String, String>, @QueryMap fields: Map<String, String>): Observable<List<TutorResponse>>

	/**
	 * The session data travels in the query string built from fields, not in a request body, and
	 * the reply is a list of sessions.
	 */
	@POST("session")
	fun postSession(@HeaderMap header: Map<String, String>, @QueryMap fields: Map<String, String>): Observable<List<TutorSessionResponse>>

	/**
	 * Completable ignores the response content and only signals whether the call succeeded.
	 */
	@POST("tutor/student/match/v1")
	fun postTutorStudentMatch(@HeaderMap header: Map<String, String>, @Body tutorStudentMatches: TutorStudentMatches): Completable

	companion object {
		fun baseURL(): String {
			// A URL registered under "tutor" in ServerBase overrides the environment switch; the
			// hosts below are used only when it returns null.
			ServerBase.url("tutor")?.let { return it }
			// QA and PROD have fixed hosts, and any other environment falls to the else branch;
			// each URL ends in a slash, which Retrofit requires for relative paths such as
			// "session".
			return when (Environment.environment) {
				Environment.QA -> "https://tutor.qaenglishcentral.com/rest/"
				Environment.PROD -> "https://tutor.galteren.com/rest/"
				else -> "https://tutor.devenglishcentral.com/rest/"
			}
		}
	}
}
