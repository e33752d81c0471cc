package com.soltefen.mobile.work;

import com.soltefen.mobile.scheduling.TaskAlreadyScheduledException;

/** Runs the SDK's periodic tasks, at most one of each type. */
public interface TaskScheduler {
    void schedule(Runnable task, TaskType type, long delayMillis, long periodMillis) throws TaskAlreadyScheduledException;

    void cancel(TaskType type);

    enum TaskType {
        ProfileCpu, ProfileMemory
    }

    enum TaskState {
    }
}
