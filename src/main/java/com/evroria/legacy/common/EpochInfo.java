/*
 * Holds two process-wide static values, epoch and exp, both starting at zero; only epoch can be
 * read back.
 */
package com.evroria.legacy.common;

public class EpochInfo {
    private static long epoch = 0;
    private static long exp = 0;

    public static long getEpoch() {
        return epoch;
    }

    public static void setEpoch(long e) {
        EpochInfo.epoch = e;
    }

    public static void setExp(long e) {
        EpochInfo.exp = e;
    }
}
