package com.evroria.ui.presentation;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.evroria.R;

import java.util.TimerTask;

// Advances the loader text index, wrapping back to the first text after the last one
public final class LoaderTextTask extends TimerTask {
    public final Context context;
    /**
     * Holds an Integer index into R.array.loader_texts.
     */
    public final MutableState textIndex;

    public LoaderTextTask(MutableState textIndex, Context context) {
        this.textIndex = textIndex;
        this.context = context;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        MutableState mutableValue = textIndex;
        // Example with 4 texts: the index goes 0, 1, 2, 3, then back to 0. The array is read again
        // on every tick. If the array is empty the limit is -1, so the index is never reset and
        // keeps growing.
        mutableValue.setValue(((Number) mutableValue.getValue()).intValue() == context.getResources().getStringArray(R.array.loader_texts).length + (-1) ? 0 : ((Number) mutableValue.getValue()).intValue() + 1);
    }
}
