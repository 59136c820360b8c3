/*
 * Fetches tutor lists and single tutor profiles from the network as RxJava Observables that emit
 * one EcTutorAccount per tutor. Each pipeline builds its query parameters inside fromCallable, so
 * no work or validation happens until subscription, and any failure arrives as onError. The
 * service returns JSON, which persistTutors parses and emits element by element. loadTutorAccount
 * separately reads a tutor from ecProgressDb.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class EcTutorProcessor extends EcBaseProcessor {

  public EcTutorProcessor(Context context, EcBaseManager ecManager) {
    super(context, ecManager);
  }

  public Observable<EcTutorAccount> getRecommendedTutorsFromNetwork(Date startDate, Date endDate,
      String siteLanguage, List<EcConstants.SessionType> types,
      EcConstants.SessionType sessionTypeToBook, int page, int pageSize, boolean zoomEnabled) throws EcException {

    // An empty types list makes getOfferTypeParam throw inside fromCallable, so the error surfaces
    // as onError rather than from this method.
    return Observable.fromCallable(() -> createParametersForRecommendedTutors(startDate, endDate, siteLanguage, types,
        sessionTypeToBook, page, pageSize, zoomEnabled))
        .map(params -> {
          // This chain sets no scheduler, so the service call runs on whatever thread the
          // subscriber arranges.
          try {
            return ecTutorService.getRecommendedTutors(params);
          } catch (EcException e) {
            throw e;
          }
        })
        .flatMap(jsonArray -> persistTutors(jsonArray));
  }

  private Map<EcConstants.QueryParamKey, String> createParametersForRecommendedTutors(Date startDate, Date endDate,
      String siteLanguage, List<EcConstants.SessionType> types,
      EcConstants.SessionType sessionTypeToBook, int page, int pageSize, boolean zoomEnabled)
      throws EcException {
    // Both dates are formatted with this pattern, whose quoted trailing Z is a literal character,
    // not a zone offset.
    final String BSON_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    Map<EcConstants.QueryParamKey, String> params = new HashMap<>();
    params.put(EcConstants.QueryParamKey.START_DATE, ECStringUtils.formatLongToDate(startDate.getTime(), BSON_DATE_PATTERN));
    params.put(EcConstants.QueryParamKey.END_DATE, ECStringUtils.formatLongToDate(endDate.getTime(), BSON_DATE_PATTERN));
    params.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);
    // Limits the tutor fields returned; the detail request below asks for the same list plus
    // skypeID.
    params.put(EcConstants.QueryParamKey.FIELDS,
        "name,nickName,translatedName,siteLanguage,nativeLanguage,timezone,geolocatorCountry,"
            + "profile,thumbnailUrl,profilePictureUrl,introductionVideoUrl,pronunciationVideoUrl,offerTypes");
    params.put(EcConstants.QueryParamKey.PAGE, String.valueOf(page));
    params.put(EcConstants.QueryParamKey.PAGE_SIZE, String.valueOf(pageSize));
    params.put(EcConstants.QueryParamKey.OFFER_TYPE, getOfferTypeParam(types));
    // String.valueOf turns a null sessionTypeToBook into the text "null".
    params.put(EcConstants.QueryParamKey.OFFER_TYPE_TO_BOOK, String.valueOf(sessionTypeToBook));
    params.put(EcConstants.QueryParamKey.ZOOM_ENABLED, String.valueOf(zoomEnabled));
    return params;
  }

  public Observable<EcTutorAccount> getTutorDetailsFromNetwork(Long tutorAccountId, String siteLanguage) {
    // The single tutor object returned is wrapped in a one-element array so it can reuse
    // persistTutors. An EcException from the service is rethrown through Exceptions.propagate,
    // which wraps checked exceptions in a RuntimeException.
    return Observable.fromCallable(() -> createParametersForTutorDetails(tutorAccountId, siteLanguage))
        .map(params -> {
          try {
            return ecTutorService.getTutorDetails(params);
          } catch (EcException e) {
            throw Exceptions.propagate(e);
          }
        })
        .flatMap(asset -> {
          JSONArray array = new JSONArray();
          array.put(asset);
          return persistTutors(array);
        });
  }

  private Map<EcConstants.QueryParamKey, String> createParametersForTutorDetails(Long tutorAccountId, String siteLanguage) {
    Map<EcConstants.QueryParamKey, String> params = new HashMap<>();
    params.put(EcConstants.QueryParamKey.TUTOR_ACCOUNT_ID, String.valueOf(tutorAccountId));
    params.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);
    params.put(EcConstants.QueryParamKey.FIELDS,
        "name,nickName,skypeID,translatedName,siteLanguage,nativeLanguage,timezone,geolocatorCountry,"
            + "profile,thumbnailUrl,profilePictureUrl,introductionVideoUrl,pronunciationVideoUrl,offerTypes");
    return params;
  }

  /**
   * Joins the types' toString values with commas, then deletes the last comma. For example, [A, B]
   * builds "A,B," and returns "A,B". An empty list is rejected first, which also keeps
   * deleteCharAt from being called with index -1.
   */
  public String getOfferTypeParam(List<EcConstants.SessionType> availableOfferTypes) throws EcException {
    if (availableOfferTypes.size() == 0) {
      throw new EcException(EcException.Code.Code, "Failed to get tutors. Should have at least one offer type.");
    }
    StringBuilder commaSeparatedParams = new StringBuilder();
    for (EcConstants.SessionType offerType : availableOfferTypes) {
      commaSeparatedParams.append(offerType.toString());
      commaSeparatedParams.append(",");
    }
    commaSeparatedParams.deleteCharAt(commaSeparatedParams.length() - 1);
    return commaSeparatedParams.toString();
  }

  /**
   * Parsing runs lazily in fromCallable, and flatMapIterable emits each parsed account in array
   * order; an empty array completes with no items.
   */
  private Observable<EcTutorAccount> persistTutors(JSONArray jsonArray) {
    return Observable.fromCallable(() -> parseTeacher(jsonArray))
        .flatMapIterable(tutors -> tutors);
  }

  /**
   * An element that fails to parse is logged and skipped, and the loop goes on to the next index,
   * so the list can be shorter than the array.
   */
  private List<EcTutorAccount> parseTeacher(JSONArray jsonArray) {
    List<EcTutorAccount> tutorAccounts = new ArrayList<>();
    for (int i = 0; i < jsonArray.length(); i++) {
      try {
        EcTutorAccount tutorAccount = EcTutorAccount.parseTutorAccountFromJson(jsonArray.getJSONObject(i));
        tutorAccounts.add(tutorAccount);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return tutorAccounts;
  }

  public EcTutorAccount loadTutorAccount(Long tutorAccountId) {
    return ecProgressDb.loadTutorAccount(tutorAccountId);
  }
}
