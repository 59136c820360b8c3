package com.galteren.android.core.constants;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Facebook login constants.
 */
public class FBConstants {

    /**
     * Read permissions asked for when linking a Facebook profile: the public profile and the e-mail
     * address.
     */
    public static final Collection<String> FB_PROFILE_EMAIL_PERMISSIONS =
            Collections.unmodifiableList(Arrays.asList("public_profile", "email"));
}
