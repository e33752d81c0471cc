/*
 * Holds three mutable static references, a TaskResult, a TaskListener and a ResultCallback, shared
 * process-wide; each starts as null.
 */
package app.util3;

public abstract class SharedInstances {
    public static adResult.TaskResult first;
    public static adResult.TaskListener second;
    public static adPlayResult.ResultCallback third;
}
