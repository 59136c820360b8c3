// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which Maven Central does
// not serve. A job runs at once: the driver starts its JobService, which calls onStartJob.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** A job to schedule: the service that runs it, its tag and extras, and how it is scheduled. */
public final class Job {
    final Class<? extends JobService> service;
    final String tag;
    final Bundle extras;
    final boolean recurring;
    final boolean replaceCurrent;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        extras = builder.extras;
        recurring = builder.recurring;
        replaceCurrent = builder.replaceCurrent;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private Bundle extras = new Bundle();
        private boolean recurring;
        private boolean replaceCurrent;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Job build() {
            // Only a missing service or tag is caught, with IllegalArgumentException; the real
            // builder runs its validator, which throws its own ValidationException.
            if (service == null || tag == null) {
                throw new IllegalArgumentException("A job needs a service and a tag");
            }
            return new Job(this);
        }
    }
}
