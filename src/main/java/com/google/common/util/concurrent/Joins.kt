package com.google.common.util.concurrent

import androidx.camera.lifecycle.ProcessCameraProvider

// com.google.common.util.concurrent.o_2 is the camera provider's ListenableFuture
typealias o_2 = ListenableFuture<ProcessCameraProvider>
