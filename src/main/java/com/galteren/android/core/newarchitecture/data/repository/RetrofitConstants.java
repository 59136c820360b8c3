/*
 * Media type strings for Retrofit request bodies; the repository's form fields use text/plain.
 */
package com.galteren.android.core.newarchitecture.data.repository;

public class RetrofitConstants {
    // Media types for request bodies
    public static final String MEDIA_TYPE_MULTI_PART_FORM_DATA = "multipart/form-data";
    public static final String MEDIA_TYPE_MULTI_PART_TEXT_PLAIN = "text/plain";
}
