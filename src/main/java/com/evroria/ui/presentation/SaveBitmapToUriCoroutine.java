/*
 * Runs as a one-shot coroutine body: invoke makes a fresh copy through create and runs
 * invokeSuspend straight away. That method does blocking file I/O on the caller's dispatcher and
 * never returns the suspended marker.
 */
package com.evroria.ui.presentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.core.content.FileProvider;

import kotlin.ResultKt;

import com.evroria.legacy.common.ApplicationInstance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Writes the bitmap as a PNG into the external pictures folder and returns a FileProvider URI for it, or null on failure
public final class SaveBitmapToUriCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Context context;

    public SaveBitmapToUriCoroutine(Context context, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call builds a new instance holding the same context and bitmap, so each run starts
        // from its own continuation.
        return new SaveBitmapToUriCoroutine(context, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveBitmapToUriCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        try {
            // The folder comes from the application instance rather than the passed context. The
            // name is the current time in milliseconds, for example 1700000000000.png.
            File filesDir = ApplicationInstance.INSTANCE.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(filesDir, System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            boolean written = false;
            try {
                Bitmap sourceBitmap = bitmap;
                if (sourceBitmap != null) {
                    // PNG is lossless, so the quality value 90 is ignored. A null bitmap writes
                    // nothing and leaves an empty file, which is kept.
                    sourceBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                }
                // Set only after compress returns. If compress throws, the finally block still
                // closes the stream and deletes the partial file.
                written = true;
            } finally {
                fileOutputStream.close();
                if (!written) {
                    file.delete();
                }
            }
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared with that authority.
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException reaches this branch, for example from opening or closing the
            // stream. Other exceptions propagate to the caller.
            return null;
        }
    }
}
