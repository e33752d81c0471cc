/*
 * Signals a scheduling conflict, carrying either the task type or the task state.
 */
package com.soltefen.mobile.scheduling;

import com.soltefen.mobile.work.TaskScheduler;

public class TaskAlreadyScheduledException extends Exception {
    public TaskScheduler.TaskType _taskType;
    public TaskScheduler.TaskState _state;

    public TaskAlreadyScheduledException(TaskScheduler.TaskType taskType) {
        super("Task of type " + taskType.name() + " is already scheduled.");
        _taskType = taskType;
    }

    /**
     * Sets only the state and leaves the detail message null.
     */
    public TaskAlreadyScheduledException(TaskScheduler.TaskState state) {
        _state = state;
    }

    // The task type when one was given, otherwise the task state.
    public Enum getType(){
        return _taskType == null ? _state : _taskType;
    }
}
