/*
 * Static helpers of two kinds. The text helpers format strings with %s placeholders, turn bytes
 * into hex and back through lookup tables, write a flat JSON object and map null to an empty
 * string. The future helpers each build a derived future, or schedule a task, around an input
 * future and register it as a listener on that input. The transform and catching variants wrap the
 * caller's executor with ExecutorUtils.wrapExecutor before registering. getDone and getUnchecked
 * read results through FutureValues.getValue.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.u_2;

import com.google.android.gms.internal.ads.au0;
import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.ads.cu0;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.ez0;
import com.google.android.gms.internal.ads.fx0;
import com.google.android.gms.internal.ads.fy0;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.ky0;
import com.google.android.gms.internal.ads.ly0;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.ry0;
import com.google.android.gms.internal.ads.sv0;
import com.google.android.gms.internal.ads.ty0;
import com.google.android.gms.internal.ads.uv0;
import com.google.android.gms.internal.ads.wx0;
import com.google.android.gms.internal.ads.xx0;
import com.google.android.gms.internal.ads.zx0;
import com.google.common.util.concurrent.ListenableFuture;

import app.filter.model.ListWrapper;
import app.modules.DynamiteLoader;
import app.text.StringConcat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FutureHelpers
{
    /**
     * Replaces each %s in order with the next argument. Arguments left over are appended in
     * brackets, and placeholders left over stay as literal text. For example, "x %s" with {1, 2}
     * gives "x 1 [2]", and "a %s b %s" with {1} gives "a 1 b %s".
     */
    public static String lenientFormat(String template, Object... args)
    {
        int i = 0;
        // First pass: each argument is replaced in the caller's array by its string form, so a
        // toString that throws is caught once here and never reached by the builder.
        for (;;) {
            if (i >= args.length) {
                break;
            }
            Object arg = args[i];
            String str;
            if (arg == null) {
                str = "null";
            } else {
                try
                {
                    str = arg.toString();
                }
                catch (Exception e)
                {
                    // The fallback label uses the class name and identity hash, which does not
                    // call the failing toString again.
                    String objectToString = StringConcat.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    str = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = str;
            i++;
        }
        // The capacity guess allows 16 characters per argument on top of the template.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int k = 0;
        while (k < args.length)
        {
            // The scan resumes after the previous placeholder, so an argument's text is never
            // searched for %s.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[(k++)]);
            // Skips the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        // Copies the rest of the template, including any %s left once the arguments run out.
        builder.append(template, templateStart, template.length());
        if (k < args.length)
        {
            builder.append(" [");
            builder.append(args[(k++)]);
            while (k < args.length)
            {
                builder.append(", ");
                builder.append(args[(k++)]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * If the input has already completed, it is returned as it is and nothing is scheduled.
     */
    public static ListenableFuture withTimeout(ListenableFuture future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler)
    {
        if (future.isDone()) {
            return future;
        }
        ez0 timeoutFuture = new ez0(future);
        gc0 timeoutTask = new gc0(timeoutFuture, 13);
        // The scheduled handle is stored on the wrapper. The same task is also run as a listener
        // when the input completes, so it runs on whichever of the two happens first, and again on
        // the other.
        timeoutFuture.s0 = scheduler.schedule(timeoutTask, timeout, unit);
        future.addListener(timeoutTask, ky0.INSTANCE);
        return timeoutFuture;
    }

    public static final char[] HEX_CHARS_LOWER = {};
    public static final char[] HEX_CHARS_UPPER = {};

    /**
     * Each byte becomes two table characters, high nibble first, so the output length is exactly
     * twice the input length.
     */
    public static String encodeHexUpper(byte[] bytes)
    {
        char[] chars = new char[2 * bytes.length];
        int i = 0;
        for (int j = 0; j < bytes.length; j++)
        {
            // The & 0xFF mask stops sign extension. For byte 0xAB, k is 171, and the table indices
            // are 171 >>> 4 = 10 and 171 & 0xF = 11.
            int k = bytes[j] & 0xFF;
            // i moves forward two slots per byte: next is the low-nibble slot, and i ends up at
            // the following byte's first slot.
            int next = i + 1;
            chars[i] = HEX_CHARS_UPPER[(k >>> 4)];
            i = next + 1;
            chars[next] = HEX_CHARS_UPPER[(k & 0xF)];
        }
        return new String(chars);
    }

    public static String encodeHexLower(byte[] bytes)
    {
        StringBuilder builder = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++)
        {
            // Masking with 0xF0 before the shift gives an index from 0 to 15 for negative bytes
            // too.
            builder.append(HEX_CHARS_LOWER[((bytes[i] & 0xF0) >>> 4)]);
            builder.append(HEX_CHARS_LOWER[(bytes[i] & 0xF)]);
        }
        return builder.toString();
    }

    /**
     * True when both are the same reference, including both null. False when only the first is
     * null. Otherwise the result comes from first.equals(second).
     */
    public static boolean nullSafeEquals(Object first, Object second)
    {
        boolean bool = true;
        if (first != second) {
            if (first != null)
            {
                if (!first.equals(second)) {
                    bool = false;
                }
            }
            else {
                bool = false;
            }
        }
        return bool;
    }

    /**
     * Reads two characters per output byte. An empty string gives an empty array, and a pair that
     * Integer.parseInt rejects in base 16 throws NumberFormatException.
     */
    public static byte[] decodeHex(String hexString)
    {
        int len = hexString.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        int k = len / 2;
        byte[] decoded = new byte[k];
        int j = 0;
        int i = 0;
        while (i < len)
        {
            // For "ff", parseInt gives 255, which the byte cast stores as -1.
            decoded[j] = (byte) Integer.parseInt(hexString.substring(i, i + 2), 16);
            j++;
            i += 2;
        }
        return decoded;
    }

    /**
     * Writes the map as one JSON object whose keys are quoted and whose values are quoted or null.
     * Keys and values are written as they are. Entries follow HashMap iteration order, and an
     * empty map gives "{}".
     */
    public static void appendJsonObject(StringBuilder stringBuilder, HashMap map)
    {
        stringBuilder.append("{");
        // i is 1 only before the first entry, so a comma goes before every entry except the first.
        int i = 1;
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();)
        {
            // The casts throw ClassCastException for keys or values that are not Strings.
            String key = (String)iterator.next();
            if (i == 0) {
                stringBuilder.append(",");
            }
            String value = (String)map.get(key);
            stringBuilder.append("\"");
            stringBuilder.append(key);
            stringBuilder.append("\":");
            if (value == null)
            {
                stringBuilder.append("null");
            }
            else
            {
                stringBuilder.append("\"");
                stringBuilder.append(value);
                stringBuilder.append("\"");
            }
            i = 0;
        }
        stringBuilder.append("}");
    }

    public static void logOmidError(String message, Exception e)
    {
        mq0.a.booleanValue();
        // Logs at error level under the tag OMIDLIB, with the exception's stack trace.
        Log.e("OMIDLIB", message, e);
    }

    public static ListWrapper asImmutableList(List list) {
    	sv0 emptyList = uv0.l0;
    	// getClass throws NullPointerException for a null list before any conversion.
    	list.getClass();
    	uv0 immutable = uv0.p(list);
    	ListWrapper wrapper = new ListWrapper(true, immutable);
    	return wrapper;
    }

    public static void checkCondition(String message, boolean condition)
            throws or
    {
        if (!condition) {
            // Throws only when the condition is false. The exception is built by or.a with the
            // message and a null second argument.
            throw or.a(message, null);
        }
    }

    public static DynamiteLoader loadAdsDynamite(Context context)
            throws gq
    {
        try
        {
            // Loads the module named com.google.android.gms.ads.dynamite using
            // DynamiteLoader.LOAD_STRATEGY.
            DynamiteLoader module = DynamiteLoader.load(context, DynamiteLoader.LOAD_STRATEGY, "com.google.android.gms.ads.dynamite");
            return module;
        }
        catch (Exception e)
        {
            // Any exception from loading is rethrown wrapped in gq, so callers handle a single
            // checked type.
            throw new gq(e);
        }
    }

    public static String nullToEmpty(String string)
    {
        int ignored = cu0.a;
        String str = string;
        return str == null ? "" : str;
    }

    /**
     * The gx0 is constructed with the input future, the exception type and the fallback, then
     * registered as a listener on the input through the wrapped executor and returned.
     */
    public static gx0 catchingWithAu(ListenableFuture future, Class exceptionType, au0 fallback, Executor executor)
    {
        gx0 catchingFuture = new gx0(future, exceptionType, fallback);
        future.addListener(catchingFuture, ExecutorUtils.wrapExecutor(executor, catchingFuture));
        return catchingFuture;
    }

    /**
     * Same steps as catchingWithAu, but with an fy0 fallback and an fx0 result.
     */
    public static fx0 catchingWithFy(ListenableFuture future, Class exceptionType, fy0 fallback, Executor executor)
    {
        fx0 catchingFuture = new fx0(future, exceptionType, fallback);
        future.addListener(catchingFuture, ExecutorUtils.wrapExecutor(executor, catchingFuture));
        return catchingFuture;
    }

    /**
     * A null value always returns the shared ty0.l0 instance. Any other value gets a new ty0.
     */
    public static ty0 immediateFuture(Object value)
    {
        if (value == null) {
            return ty0.l0;
        }
        return new ty0(value);
    }

    public static gz0 executeAsync(ey0 callable, Executor executor)
    {
        // The task is submitted to the executor at once, and the returned gz0 is that submitted
        // task.
        gz0 task = new gz0(callable);
        executor.execute(task);
        return task;
    }

    /**
     * The xx0 is built over the input and the function, then registered on the input through the
     * wrapped executor.
     */
    public static xx0 transformWithAu(ListenableFuture future, au0 function, Executor executor)
    {
        xx0 transformFuture = new xx0(future, function);
        future.addListener(transformFuture, ExecutorUtils.wrapExecutor(executor, transformFuture));
        return transformFuture;
    }

    public static wx0 transformWithFy(ListenableFuture future, fy0 function, Executor executor)
    {
        int ignored = zx0.t0;
        // getClass makes a null executor fail with NullPointerException before the wx0 is built.
        executor.getClass();
        wx0 transformFuture = new wx0(future, function);
        future.addListener(transformFuture, ExecutorUtils.wrapExecutor(executor, transformFuture));
        return transformFuture;
    }

    public static Object getDone(Future future)
            throws ExecutionException
    {
        // isDone is checked first, so a pending future gives an IllegalStateException and is never
        // passed to FutureValues.getValue.
        if (future.isDone()) {
            return FutureValues.getValue(future);
        }
        throw new IllegalStateException(lenientFormat("Future was expected to be done: %s", new Object[] { future }));
    }

    public static Object getUnchecked(ListenableFuture future)
    {
        try
        {
            Object value = FutureValues.getValue(future);
            return value;
        }
        catch (ExecutionException e)
        {
            // The failure cause is rewrapped: an Error cause goes into ly0, and any other cause
            // goes into u_2.
            Throwable cause = e.getCause();
            if ((cause instanceof Error)) {
                throw new ly0((Error)cause);
            }
            throw new u_2(cause);
        }
    }

    public static void addCallback(ListenableFuture future, ry0 callback, Executor executor)
    {
        // getClass rejects a null callback when it is registered, before the listener is added.
        callback.getClass();
        // One cn0 listener holds both the future and the callback, and it runs on the given
        // executor.
        future.addListener(new cn0(8, future, callback), executor);
    }
}
