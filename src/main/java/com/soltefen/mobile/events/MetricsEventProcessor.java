/*
 * Attaches a Metrics snapshot to each captured event except Debug ones, combining CPU usage,
 * battery level and a memory reading kept in shared state. Two recurring scheduler tasks feed that
 * state. One calls sample() on the CPU profiler. The other reads device and process memory and
 * swaps a new MemoryState into the AtomicReference that process() reads. applyConfiguration
 * switches the cpu, memory and battery parts on or off, then calls scheduleProfiling, which
 * cancels both tasks, resets the state to -1 values and schedules only the enabled tasks again.
 */
package com.soltefen.mobile.events;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.soltefen.mobile.actions.ActionType;
import com.soltefen.mobile.capture.CapturedEvent;
import com.soltefen.mobile.capture.EventCategory;
import com.soltefen.mobile.config.ConfigListener;
import com.soltefen.mobile.config.Configuration;
import com.soltefen.mobile.config.FeatureToggles;
import com.soltefen.mobile.cpu.CpuProfiler;
import com.soltefen.mobile.features.Feature;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.Metrics;
import com.soltefen.mobile.performance.PageLoadMetrics;
import com.soltefen.mobile.scheduling.TaskAlreadyScheduledException;
import com.soltefen.mobile.services.ServiceRegistry;
import com.soltefen.mobile.utils.BatteryMonitor;
import com.soltefen.mobile.utils.LocaleUtils;
import com.soltefen.mobile.work.TaskScheduler;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class MetricsEventProcessor extends EventProcessor
        implements ConfigListener {

    public static final int ZERO = 0;
    public static final String MEMORY_FORMAT = "[dalvikPss : %d; dalvikPrivateDirty : %d; dalvikSharedDirty : %d; nativePss : %d " +
            "nativePrivateDirty : %d; nativeSharedDirty : %d; nativePrivateDirty : %d; nativeSharedDirty : %d ]";
    public static final Logger LOG = LogFactory.getLogger(MetricsEventProcessor.class);
    public static final Locale LOCALE = LocaleUtils.getLocale();
    public static final String TAG = "x";
    public final CpuProfiler config;
    public final FeatureToggles featureToggles;
    public final Context context;
    public final TaskScheduler scheduler;
    /**
     * Written by the memory task on the scheduler's thread and read by process(). Each MemoryState
     * is replaced whole, so a reader gets level, free and used from a single reading.
     */
    public final AtomicReference<MemoryState> state;
    public BatteryMonitor battery;
    public ActivityManager activityManager;
    /**
     * All three flags start true and are overwritten by applyConfiguration; cpuEnabled also
     * requires the cpuProfiling feature toggle.
     */
    public Boolean cpuEnabled = true;
    public Boolean memoryEnabled = true;
    public Boolean batteryEnabled = true;

    /**
     * Collaborators are fetched from the registry by number and cast. The context must be
     * non-null, because getSystemService is called on it. scheduleProfiling checks activityManager
     * for null before scheduling the memory task.
     */
    public MetricsEventProcessor(ServiceRegistry services, CpuProfiler config) {
        super(services);
        state = new AtomicReference<>(new MemoryState(-1, -1, -1));
        this.config = config;
        battery = (BatteryMonitor) services.get(23);
        context = (Context) services.get(6);
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        featureToggles = (FeatureToggles) services.get(12);
        scheduler = (TaskScheduler) services.get(10);
    }

    @Override
    public EventProcessor.Result process(CapturedEvent event, EventCategory.Type eventType) {
        // Debug events are returned as Processed with no metrics attached.
        if (EventCategory.Type.Debug == eventType) {
            return EventProcessor.Result.Processed;
        }
        MemoryState memoryState = state.get();
        // Memory values come from whatever MemoryState is current: -1 each right after
        // scheduleProfiling, until the memory task first stores a reading.
        Metrics metrics = new Metrics(memoryState.level, memoryState.used, memoryState.free);
        if (cpuEnabled) {
            metrics.setCpu(config.getCpuUsage());
            // A positive per-event thread CPU time replaces the profiler's usage value; zero or a
            // negative value keeps the profiler value.
            if (event.getThreadCpuTime() > 0) {
                metrics.setCpu(event.getThreadCpuTime());
            }
        }
        if (batteryEnabled) {
            metrics.setBatteryLevel(battery.getBatteryLevel());
        }
        switch (eventType) {
            // Start and visibility timings are recorded only when positive, so a timing of 0 is
            // left unset. Page data is set whether or not page load metrics exist.
            case PageUnload:
                PageLoadMetrics pageLoadMetrics = event.getPageLoadMetrics();
                if (pageLoadMetrics != null) {
                    long startTime = pageLoadMetrics.getStartTiming().getValue();
                    if (startTime > 0) {
                        metrics.setStartTime(startTime);
                    }
                    long visibilityTime = pageLoadMetrics.getVisibilityTiming().getValue();
                    if (visibilityTime > 0) {
                        metrics.setVisibilityTime(visibilityTime);
                    }
                }
                metrics.setPageData(event.getPageData());
                break;
            // Text is attached only for SetText actions. Event types other than these two get just
            // the CPU, battery and memory values.
            case View:
                if (event.getAction() == ActionType.SetText) {
                    metrics.setText(event.getText());
                }
                break;
        }
        event.setMetrics(metrics);
        return EventProcessor.Result.Processed;
    }

    @Override
    public void applyConfiguration(Configuration configuration) {
        // Each of cpu, memory and battery falls back to true when getBoolean finds no value in the
        // monitorMetrics section.
        Configuration metricsConfig = configuration.getSection("monitorMetrics");
        cpuEnabled = metricsConfig.getBoolean("cpu", Boolean.TRUE);
        cpuEnabled = cpuEnabled && featureToggles.isEnabled(Feature.cpuProfiling);
        memoryEnabled = metricsConfig.getBoolean("memory", Boolean.TRUE);
        batteryEnabled = metricsConfig.getBoolean("battery", Boolean.TRUE);
        scheduleProfiling();
    }

    @Override
    public Collection<Integer> getConfigKeys() {
        return Configuration.SUPPORTED_KEYS;
    }

    /**
     * Device total memory in bytes from ActivityManager.MemoryInfo.totalMem; it becomes
     * MemoryState.level.
     */
    public final long readTotalMem() {
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memInfo);
        return memInfo.totalMem;
    }

    /**
     * Debug.MemoryInfo reports total PSS in kilobytes, so 51200 kB yields 51200 * 1024 =
     * 52,428,800. The details string is formatted only when debug logging is on.
     */
    public final int readProcessPss() {
        android.os.Debug.MemoryInfo memInfo = new android.os.Debug.MemoryInfo();
        android.os.Debug.getMemoryInfo(memInfo);
        if (LOG.isDebugEnabled()) {
            String details = String.format(LOCALE,
                    MEMORY_FORMAT,
                    memInfo.dalvikPss,
                    memInfo.dalvikPrivateDirty,
                    memInfo.dalvikSharedDirty,
                    memInfo.nativePss,
                    memInfo.nativePrivateDirty,
                    memInfo.nativeSharedDirty,
                    memInfo.nativePrivateDirty,
                    memInfo.nativeSharedDirty);
            LOG.log('d', "Process Metrics for application %s is %s", context.getPackageName(), details);
        }
        // calculate the total pss memory used in bytes
        return memInfo.getTotalPss() * 1024;
    }

    /**
     * Cancelling both task types first lets this run again on every configuration change and
     * restart the tasks under the new flags. Resetting state stops readings taken under the old
     * settings from being reported.
     */
    public final void scheduleProfiling() {
        scheduler.cancel(TaskScheduler.TaskType.ProfileCpu);
        scheduler.cancel(TaskScheduler.TaskType.ProfileMemory);
        state.set(new MemoryState(-1, -1, -1));
        // CPU sampling also needs the profiler to report support. It is scheduled with 0 and 250,
        // where the memory task uses 5 and 3 * 1000.
        if (cpuEnabled && config.isSupported()) {
            try {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        config.sample();
                    }
                }, TaskScheduler.TaskType.ProfileCpu, 0, 250);
            } catch (TaskAlreadyScheduledException e) {
                LOG.log('e', "Could not schedule cpu profiling task due to exception", e, new Object[0]);
            }
        }

        if (memoryEnabled && activityManager != null) {
            try {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {

                        // level is total device memory, free is the free native heap size, and
                        // used is process PSS in bytes, published together in one set.
                        MemoryState calc = new MemoryState(readTotalMem(),
                                Debug.getNativeHeapFreeSize(),
                                readProcessPss());
                        state.set(calc);
                        LOG.log('d', "calc state=%s", calc);
                    }
                }, TaskScheduler.TaskType.ProfileMemory, 5, 3 * 1000); // 3 seconds
            } catch (TaskAlreadyScheduledException e) {
                LOG.log('e', "Could not schedule memory profiling task due to exception", e, new Object[0]);
            }
        }
    }

    @Override
    public String toString() {
        return TAG;
    }

    /**
     * Immutable reading shared by the memory task and process(); -1 in every field means no
     * reading has been taken yet.
     */
    public static class MemoryState {
        public final long level;
        public final long free;
        public final int used;

        public MemoryState(long level, long free, int used) {
            this.level = level;
            this.free = free;
            this.used = used;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("MemoryState{");
            sb.append("level=").append(level);
            sb.append(", free=").append(free);
            sb.append(", used=").append(used);
            sb.append('}');
            return sb.toString();
        }
    }
}
