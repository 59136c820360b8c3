/*
 * Asks the bridge service for a promo video URL, using the intro video type, site language and
 * video size as query parameters. It returns the response's videoURL field, or null when the
 * service returns no JSON.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.EcConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EcPromoVideoProcessor extends EcBaseProcessor {

	public EcPromoVideoProcessor(Context context, EcBaseManager ecNetworkManager) {
		super(context, ecNetworkManager);
	}


	/**
	 * Loads the promo video URL, or null if the service returned nothing.
	 */
	public String loadPromoVideoUrl(String introVideoType, String siteLanguage, String videoSize) throws EcException {
		String videoUrl = null;

		// All three parameters are put in the map even when their values are null.
		Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>( );
		params.put(EcConstants.QueryParamKey.INTRO_VIDEO_TYPE, introVideoType );
		params.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);
		params.put(EcConstants.QueryParamKey.VIDEO_SIZE, videoSize);

		JSONObject json = this.ecBridgeService.loadPromoVideoUrl(this.context, params);

		if (json != null) {
			try {
				// A response without a videoURL string becomes an EcException with code UNHANDLED,
				// not a null result.
				videoUrl = json.getString("videoURL");
			} catch (JSONException e) {
				throw new EcException(EcException.Code.UNHANDLED, "Unable to parse video URL", e);
			}
		}
		return videoUrl;
	}


}
