/*
 * Base class for services that fill a caller-supplied map with standard HTTP request headers.
 */
package com.galteren.android.core.newarchitecture.data.source.service;

import com.galteren.android.core.data.EcSessionManager;

import java.util.Map;

public class BaseService {

    private static final String HEADER_CACHE_CONTROL_KEY = "Cache-Control";
    private static final String HEADER_CONTENT_TYPE_KEY = "Content-Type";
    private static final String HEADER_ACCEPT_KEY = "Accept";
    private static final String HEADER_CONTENT_TYPE_APPLICATION_JSON = "application/json";
    private static final String HEADER_ACCEPT_OPEN_V1 = "application/vnd.galteren-v1-open+json";
    private static final String HEADER_ACCEPT_OPEN_V2 = "application/vnd.galteren-v2-open+json";
    /**
     * The versioned Accept values list the vendor media type first, then plain JSON at q=0.9 and
     * any type at q=0.8, so the server is asked to prefer the versioned format.
     */
    private static final String HEADER_ACCEPT_V1 = "application/vnd.galteren-v1+json,application/json;q=0.9,*/*;q=0.8";
    private static final String HEADER_ACCEPT_V2 = "application/vnd.galteren-v2+json,application/json;q=0.9,*/*;q=0.8";
    private static final String HEADER_ACCEPT_V4 = "application/vnd.galteren-v4+json,application/json;q=0.9,*/*;q=0.8";

    /**
     * Writes the connection and user-agent headers into the given map and returns that same map,
     * so these helpers can be chained. Any existing value for either key is overwritten. The user
     * agent is read from EcSessionManager at every call.
     */
    protected Map<String, String> putDefaultHeaders(Map<String, String> map) {
        map.put("Connection", "keep-alive");
        map.put("User-Agent", EcSessionManager.getInstance().getUserAgent());
        return map;
    }

    protected Map<String, String> putHeaderAcceptV1(Map<String, String> map) {
        map.put(HEADER_ACCEPT_KEY, HEADER_ACCEPT_V1);
        return map;
    }

    protected Map<String, String> putHeaderContentTypeApplicationJson(Map<String, String> map) {
        map.put(HEADER_CONTENT_TYPE_KEY, HEADER_CONTENT_TYPE_APPLICATION_JSON);
        return map;
    }

}
