// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which Maven Central does
// not serve. A job runs at once: the driver starts its JobService, which calls onStartJob.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** What a running job was scheduled with: its tag and extras. */
public class JobParameters {
    private final String tag;
    private final Bundle extras;

    JobParameters(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }
}
