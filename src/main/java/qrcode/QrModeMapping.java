/*
 * Maps each ZXing QR Mode ordinal to a small switch index: 1 to 4 for numeric, alphanumeric, byte
 * and kanji, and 0 for every other mode.
 */
package qrcode;

import com.google.zxing.qrcode.decoder.Mode;

public abstract class QrModeMapping {
    /**
     * Indexed by Mode.ordinal() and sized to all modes, so any mode can be looked up without going
     * out of bounds.
     */
    public static final int[] $SwitchMap$qrencoding$Mode = new int[Mode.values().length];

    static {
        // Each entry is set in its own try block, so a mode missing at runtime skips only its own
        // entry, with NoSuchFieldError caught.
        try {
            $SwitchMap$qrencoding$Mode[Mode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrencoding$Mode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrencoding$Mode[Mode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrencoding$Mode[Mode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
