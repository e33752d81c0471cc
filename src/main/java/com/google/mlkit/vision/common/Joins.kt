package com.google.mlkit.vision.common

// InputImage.c is its width
val InputImage.c get() = width

// InputImage.d is its height
val InputImage.d get() = height
