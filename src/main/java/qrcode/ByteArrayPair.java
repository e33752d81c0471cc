/*
 * Holds two byte arrays by reference; the constructor does not copy them, so later changes to
 * either array show through.
 */
package qrcode;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
