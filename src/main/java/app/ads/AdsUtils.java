/*
 * Static helpers for the ads code: a guarded refresh of ad debug logging, device-feature checks
 * cached in nullable static Boolean fields, callback scheduling on futures gated by ie_2.c,
 * collecting OpenGL errors into one nf0, and small conversions and checks. In the feature fields,
 * null means not yet computed. Once set, a value is reused for the life of the class, whatever
 * Context later callers pass. The caching is unsynchronized, so concurrent first calls may each
 * query PackageManager.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.provider.Settings;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.ie_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.ln0;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.nf0;
import com.google.android.gms.internal.ads.ny0;
import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.ads.up0;
import com.google.android.gms.internal.ads.wg0;
import com.google.android.gms.internal.ads.yp0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qa.AdSizeSpec;
import ya.AdDebugLogUpdater;
import za.AdLog;

public abstract class AdsUtils {

    public static Boolean debugLogEnabled;
    public static Boolean debugSettingCache;
    public static Boolean glErrorCache;
    public static Boolean watchFeature;
    public static Boolean cnFeature;
    public static Boolean updaterFeature;

    public static void updateDebugLogging(Context context) {
        Object lock = eq.b;
        // Nothing happens unless le_2.a.j() yields true; both the setting read and the update are
        // skipped otherwise.
        if (((Boolean) le_2.a.j()).booleanValue()) {
            int setting = 0;
            try {
                // A missing setting reads as the default 0 passed here; any exception is logged
                // and ends the method without starting an update.
                setting = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLog.warn("Fail to determine debug setting.", e);
                return;
            }

            if (setting != 0) {
                boolean isDebug;
                // eq.c is read while holding the eq.b monitor, and an update starts only when it
                // is false.
                synchronized (eq.b) {
                    isDebug = eq.c;
                }
                if (!isDebug) {
                    com.google.common.util.concurrent.o_2 update = new AdDebugLogUpdater(context).updateEnablement();
                    AdLog.info("Updating ad debug logging enablement.");
                    AdsSupport.monitorFuture(
                            update,
                            "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }

    /**
     * cn.google
     */
    public static boolean hasCnFeature(Context context) {
        if (cnFeature == null) {
            // Queried once; later calls return this cached value even when given a different
            // Context.
            cnFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnFeature;
    }

    public static boolean hasUpdaterFeature(Context context) {
        if (updaterFeature == null) {
            PackageManager pm = context.getPackageManager();
            // Both features must be present; && skips the second query when the first is absent.
            updaterFeature =
                    pm.hasSystemFeature("com.google.android.feature.services_updater")
                    && pm.hasSystemFeature("cn.google.services");
        }
        return updaterFeature;
    }

    public static boolean isWatch(Context context) {
        PackageManager pm = context.getPackageManager();
        if (watchFeature == null) {
            watchFeature = pm.hasSystemFeature("android.hardware.type.watch");
        }
        // the watch flag is cached and is required for the result
        watchFeature.booleanValue();
        // The AdsSupport checks run on every call that passes the two cached feature checks; a
        // gated platform still qualifies only if it is exempt.
        return watchFeature.booleanValue() && hasCnFeature(context) && (!AdsSupport.isPlatformGated() || AdsSupport.isPlatformExempt());
    }

    public static void reportCrash(Context ctx, Throwable e) {
        try {
            // Any Exception from prepare is logged under the CrashUtils tag and not rethrown.
            DropBoxSupport.prepare(ctx);
        } catch (Exception er){
            android.util.Log.e("CrashUtils", "Error adding exception to DropBox!", er);
        }
    }

    public static void scheduleUpdate(com.google.common.util.concurrent.o_2 future, final up0 up) {
        // When ie_2.c.j() is false, the future gets no callback at all.
        if (!(Boolean) ie_2.c.j()) {
            return;
        }
        FutureHelpers.addCallback(ny0.p(future), new wg0(up, 23), lq.f);
    }

    public static void scheduleWithRetry(com.google.common.util.concurrent.o_2 future, final yp0 yp, final up0 up,
            final boolean z) {
        if (!(Boolean) ie_2.c.j()) {
            return;
        }
        FutureHelpers.addCallback(ny0.p(future), new com.bumptech.glide.manager.r_2(yp, up, z, 9), lq.f);
    }

    public static int mapResult(un0 result) {
        // Shifts the ordinal down by one, so ordinals 1 and 2 map to 7 and any other to 23; for
        // example, ordinal 3 gives index 2 and returns 23.
        int index = ResultCodes.ordinalOf(result) - 1;
        return (index == 0 || index == 1) ? 7 : 23;
    }

    public static void checkGlErrors() throws nf0 {
        StringBuilder sb = new StringBuilder();
        boolean found = false;
        while (true) {
            // glGetError reports and clears one pending error flag per call, so looping until
            // GL_NO_ERROR drains every flag before deciding whether to throw.
            int i = GLES20.glGetError();
            if (GLES20.GL_NO_ERROR != i) {
                if (found) {
                    sb.append('\n');
                }
                found = true;

                String str = GLU.gluErrorString(i);
                if (str == null) {
                    // Codes GLU cannot name are shown in hex, so a code of 4096 appears as error
                    // code: 0x1000.
                    str = "error code: 0x" + Integer.toHexString(i);
                }
                sb.append("glError: ");
                sb.append(str);
            } else {
                break;
            }
        }

        if (found) {
            throw new nf0(sb.toString());
        }
    }

    /**
     * Creates a zzq from the given ad sizes.
     */
    public static zzq createAdSizes(Context context, List adSizes) {
        List<AdSizeSpec> adAdSizes =
                new ArrayList<>();

        // Elements are cast to ln0, so other element types fail with ClassCastException; output
        // keeps input order, and an empty list yields a zero-length array.
        for (ln0 size : (List<ln0>) adSizes) {
            // A set c flag wins, and a and b are then ignored.
            if (size.c) {
                adAdSizes.add(AdSizeSpec.FLEXIBLE);
            } else {
                adAdSizes.add(new AdSizeSpec(size.a, size.b));
            }
        }

        return new zzq(context,adAdSizes.toArray(new AdSizeSpec[adAdSizes.size()]));
    }

    /**
     * Returns an empty list if length is zero, otherwise a new list with that capacity.
     */
    public static <T> List<T> createList(int length) {
        // The empty case returns an immutable list that rejects additions, while other lengths get
        // a mutable, initially empty ArrayList; a negative length makes that constructor throw
        // IllegalArgumentException.
        return length == 0
                ? Collections.emptyList()
                : new ArrayList<>(length);
    }

    public static void checkState(String message, boolean condition)
            throws nf0 {
        if (!condition) {
            throw new nf0(message);
        }
    }
}
