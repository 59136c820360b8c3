/*
 * Wraps the bridge service's contact-time preference calls in RxJava Observables built with
 * fromCallable. No network work happens until a subscriber subscribes, and exceptions thrown
 * inside reach the subscriber as errors. One call maps the returned JSON array to preference
 * models; the other sends the chosen preference and emits the service's Boolean result.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;
import com.galteren.android.core.newarchitecture.presentation.model.ContactTimePreferenceVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class EcDemographicsProcessor extends EcBaseProcessor {

    public EcDemographicsProcessor(Context context, EcBaseManager mgr) {
        super(context, mgr);
    }

    public Observable<List<ContactTimePreferenceModel>> getContactTimePreferences() {
        return Observable.fromCallable(() -> {
            JSONArray jsonArray = ecBridgeService.getContactTimePreference();
            // An empty JSON array yields an empty list.
            List<ContactTimePreferenceModel> response = new ArrayList<>(0);
            for (int i = 0; i < jsonArray.length(); i++) {
                response.add(ContactTimePreferenceVM.fromJsonObject(jsonArray.getJSONObject(i)));
            }
            return response;
        });
    }

    public Observable<Boolean> updateContactTimePreferences(ContactTimePreferenceModel selectedContactTimePreferenceModel, long demographicId) {
        return Observable.fromCallable(() -> {
            Map<EcConstants.QueryParamKey, String> params = createContactTimePreferencesParams(selectedContactTimePreferenceModel);
            // demographicId is passed as its own argument, while the map carries the chosen
            // preference.
            return ecBridgeService.putContactTimePreference(demographicId, params);
        });
    }

    private Map<EcConstants.QueryParamKey, String> createContactTimePreferencesParams(ContactTimePreferenceModel selectedContactTimePreferenceModel) {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<>();
        // The value sent under DEMOGRAPHIC_ID is the selected preference model's id, not the
        // demographicId argument.
        params.put(EcConstants.QueryParamKey.DEMOGRAPHIC_ID, String.valueOf(selectedContactTimePreferenceModel.getId()));
        return params;
    }
}
