package androidx.camera.lifecycle

import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner

// ProcessCameraProvider.a(owner, selector, useCases) is bindToLifecycle
fun ProcessCameraProvider.a(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?) =
    bindToLifecycle(lifecycleOwner, cameraSelector, *useCases)

// androidx.camera.lifecycle.c_2 is ProcessCameraProvider
typealias c_2 = ProcessCameraProvider

// ProcessCameraProvider.d() is unbindAll
fun ProcessCameraProvider.d() = unbindAll()
