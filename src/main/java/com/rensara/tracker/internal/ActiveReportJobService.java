/*
 * Scheduled job that reports activity through the AnalyticsTracker singleton as soon as it starts.
 */
package com.rensara.tracker.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.analytics.AnalyticsTracker;

public class ActiveReportJobService extends JobService {

    public static final int jobFlag;

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        AnalyticsTracker.getInstance().reportActive();
        // Returning false marks the job as finished on return, so no later jobFinished call is
        // expected.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    static {
        jobFlag = 0;
    }
}
