package com.soltefen.mobile.work;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for the SDK's background upload: the SDK's service can't be reached here, so the work
 * sends nothing and succeeds.
 */
public class ScheduledWorker extends Worker {
    public ScheduledWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
