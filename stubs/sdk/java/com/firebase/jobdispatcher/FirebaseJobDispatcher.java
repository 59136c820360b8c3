// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which Maven Central does
// not serve. A job runs at once: the driver starts its JobService, which calls onStartJob.
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    /** Thrown by mustSchedule when the driver could not schedule the job. */
    public static final class ScheduleFailedException extends RuntimeException {
        ScheduleFailedException(String message) {
            super(message);
        }
    }

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        int result = driver.schedule(job);
        if (result != GooglePlayDriver.SCHEDULE_RESULT_SUCCESS) {
            throw new ScheduleFailedException("Job " + job.tag + " was not scheduled: result " + result);
        }
    }
}
