package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;

/**
 * A PreferenceProcessor provides controlled access to stored preferences.
 * This access allows parsing between primitive data types.
 */
public class PreferenceProcessor extends EcBaseProcessor {


  /**
   * Constructor.
   *
   * @param context        used to assess needs to content services and local database
   * @param ecBaseManager interface to get manager
   */
  public PreferenceProcessor(Context context, EcBaseManager ecBaseManager) {
    super(context, ecBaseManager);
  }

  /**
   * Gets a String value from the cache
   *
   * @param userAccountId The user account id associated with Preference.
   * @param key           A identifier key used in retrieving the value from memory.
   * @param defaultValue  The default value if the cache does not have one.
   * @return the cached value
   */
  public String getString(long userAccountId, String key, String defaultValue) {
    // Every value is stored as a string per account and key. The typed getters parse that string,
    // and the default applies only when nothing is stored.
    return ecContentDb.getPreference(userAccountId, key, defaultValue);
  }

  /**
   * Gets a Long value from the cache
   *
   * @param userAccountId The user account id associated with Preference.
   * @param key           A identifier key used in retrieving the value from memory.
   * @param defaultValue  The default value if the cache does not have one.
   * @return the cached value
   */
  public long getLong(long userAccountId, String key, long defaultValue) {
    // The default goes in as text, so a missing key parses back to it. A stored value that is not
    // a decimal long throws NumberFormatException.
    return Long.parseLong(ecContentDb.getPreference(userAccountId, key, Long.toString(defaultValue)));
  }

  /**
   * Gets a Boolean value from the cache
   *
   * @param userAccountId The user account id associated with Preference.
   * @param key           A identifier key used in retrieving the value from memory.
   * @param defaultValue  The default value if the cache does not have one.
   * @return the cached value
   */
  public boolean getBoolean(long userAccountId, String key, boolean defaultValue) {
    // parseBoolean gives true only for "true" in any letter case. Any other stored text reads as
    // false instead of throwing.
    return Boolean.parseBoolean(ecContentDb.getPreference(userAccountId, key, Boolean.toString(defaultValue)));
  }

  /**
   * Sets a String value to the cache.
   *
   * @param userAccountId The user account id associated with Preference.
   * @param key   The identifier key used in retrieving the value from memory.
   * @param value The value to cache.
   */
  public void setString(long userAccountId, String key, String value) throws EcException {
    ecContentDb.setPreference(userAccountId, key, value);
  }

  /**
   * Sets a Long value to the cache.
   *
   * @param userAccountId The user account id associated with Preference.
   * @param key   The identifier key used in retrieving the value from memory.
   * @param value The value to cache.
   */
  public void setLong(long userAccountId, String key, long value) throws EcException {
    // Stored as decimal text, e.g. 42 becomes "42", so getString and getLong both read it back.
    ecContentDb.setPreference(userAccountId, key, Long.toString(value));
  }

  /**
   * Sets a Boolean value to the cache.
   *
   * @param userAccountId The user account id associated with Preference.
   * @param key   The identifier key used in retrieving the value from memory.
   * @param value The value to cache.
   */
  public void setBoolean(long userAccountId, String key, boolean value) throws EcException{
    // Stored as "true" or "false", which getBoolean parses back.
    ecContentDb.setPreference(userAccountId, key, Boolean.toString(value));
  }

  /**
   * Clears all preferences associated with a user account.
   *
   * @param accountId The user id to clear all preferences of
   */
  public void clear(long accountId) {
    ecContentDb.clearPreference(accountId);
  }

  /**
   * Clears the preference with the given key.
   *
   * @param key The preference to clear
   */
  public void clear(String key) {
    // Unlike clear(long), this takes no account id, only the key.
    ecContentDb.clearPreference(key);
  }

  /**
   * Removes single preference value associated with a user account.
   *
   * @param userAccountId The user account id associated with Preference.
   * @param key   The identifier key used in retrieving the value from memory.
   */
  public void remove(long userAccountId, String key) {
    ecContentDb.removePreference(userAccountId, key);
  }

  /**
   * Returns if a key exists in the Preference.
   *
   * @param userAccountId The user account id associated with Preference.
   * @param key           A identifier key used in retrieving the value from memory.
   */
  public boolean contains(long userAccountId, String key) {
    // Lets callers tell a stored value apart from a default that happens to be equal to it.
    return ecContentDb.contains(userAccountId, key);
  }
}
