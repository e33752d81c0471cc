package com.evroria.ui.presentation

// BackgroundLoadTask under ImageLoadListener's argument names. BackgroundLoadTask is still out of the build, so
// this stands apart from the package's Joins.kt.

import android.content.Context
import android.graphics.Bitmap
import com.evroria.legacy.app.viewmodel.MainViewModel

// BackgroundLoadTask(photoName = ..., bitMap = ..., ...): the downloaded photo saved under its name (the label-first
// task; the bitmap is never null here, so the null-skipping form would do the same)
fun BackgroundLoadTask(photoName: String, bitMap: Bitmap, context: Context, viewModel: MainViewModel, photoItems: List<PhotoItem>): BackgroundLoadTask =
    BackgroundLoadTask(label = photoName, bitmap = bitMap, ctx = context, model = viewModel, images = photoItems)
