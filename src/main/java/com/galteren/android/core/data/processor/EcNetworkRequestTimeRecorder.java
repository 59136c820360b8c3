package com.galteren.android.core.data.processor;

import com.galteren.android.core.util.EcConstants.QueryParamKey;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class records the end time of network requests.
 * It provide ways to to check if a network request has expired.
 */
public class EcNetworkRequestTimeRecorder {
  /**
   * Cleanup runs only once the map holds more than this many entries, that is 51 or more.
   */
  private static final int FOR_TRUNCATE_COUNT = 50;
  private Map<String, Long> records = new ConcurrentHashMap<>();

  /**
   * Record end time if the record is expired, return true.
   * If the record does not exist, return true.
   * If the record has not expired, return false.
   *
   * Expired items are only deleted when there are more than FOR_TRUNCATE_COUNT records.
   *
   * @param id      The id of the network request. Must be unique
   * @param timeOut The duration until the record expires, in millis
   * @return True if the record was missing or expired and has been recorded, false otherwise
   */
  public synchronized boolean recordIfExpired(String id, Long timeOut) {
    boolean isExpired = false;
    Long endTime = records.get(id);
    Long now = System.currentTimeMillis();

    // A record expires only when its end time is strictly before now. For example, timeout 60000
    // at time 1000 stores 61000; a call at 61000 returns false and one at 61001 returns true. A
    // null timeOut throws when the record is written.
    if (endTime == null || endTime < now) {
      isExpired = true;
      records.put(id, now + timeOut);
    }
    // Runs on every call, but does nothing until the size threshold is passed.
    deleteExpiredRecords();
    return isExpired;
  }

  /**
   * Record end time if the record is expired, return true.
   * If the record does not exist, return true.
   * If the record has not expired, return false.
   *
   * The record key is the query parameters string followed by the id.
   *
   * @param id       The id of the network request. Must be unique for the query paramters
   * @param queryMap The query parameters
   * @param timeOut  The duration until the record expires, in millis
   * @return True if the record was missing or expired and has been recorded, false otherwise
   */
  public synchronized boolean recordIfExpired(String id, Map<QueryParamKey, String> queryMap,
      Long timeOut) {
    // The key is the query string directly followed by the id. An empty map leaves only the id.
    StringBuilder result = queryParamMapToString(queryMap);
    result.append(id);
    // Both overloads lock on this instance. The nested call re-enters the same lock.
    return recordIfExpired(result.toString(), timeOut);
  }

  /**
   * Provide a standardize algorithm to convert the query parameter to string.
   *
   * @param queryParams the query parameters
   * @return return the query parameters string.
   */
  private static StringBuilder queryParamMapToString(Map<QueryParamKey, String> queryParams) {
    // Entries are written as key value and value with no separator, joined by "&": k1→v1, k2→v2
    // give "k1v1&k2v2". Key order follows the map's iteration order, so the same pairs in a
    // different order give a different record key.
    StringBuilder result = new StringBuilder();
    Iterator<QueryParamKey> i = queryParams.keySet().iterator();
    while (i.hasNext()) {
      QueryParamKey key = i.next();
      result.append(key.getValue());
      result.append(queryParams.get(key));
      result.append("&");
    }
    // Removes the trailing "&"; for an empty map there is nothing to remove.
    if (result.length() > 0) {
      result.deleteCharAt(result.length() - 1);
    }
    return result;
  }

  private void deleteExpiredRecords() {
    if (records.size() > FOR_TRUNCATE_COUNT) {
      Set<String> keys = records.keySet();
      Long now = System.currentTimeMillis();
      // ConcurrentHashMap allows removal during this iteration without
      // ConcurrentModificationException.
      for (String key : keys) {
        if (records.get(key) < now) {
          records.remove(key);
        }
      }
    }
  }
}
