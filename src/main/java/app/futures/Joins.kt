package app.futures

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

// app.futures.ChainedFuture is the camera provider's future
typealias ChainedFuture = ListenableFuture<ProcessCameraProvider>
