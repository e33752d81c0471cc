package androidx.camera.core.impl

// androidx.camera.core.impl.a on s1_2 is CameraX's SurfaceCombination.addSurfaceConfig
fun SurfaceCombination.a(surfaceConfig: SurfaceConfig): Boolean = addSurfaceConfig(surfaceConfig)

// androidx.camera.core.impl.h_2 is CameraX's SurfaceConfig.create(type, size, stream use case), the use
// case given as its Camera2 value (StreamUseCase.value; an unknown value is DEFAULT)
fun h_2(type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, streamUseCase: Long): SurfaceConfig =
    SurfaceConfig.create(type, size, StreamUseCase.entries.firstOrNull { it.value == streamUseCase } ?: StreamUseCase.DEFAULT)

// androidx.camera.core.impl.s1_2 is CameraX's SurfaceCombination
typealias s1_2 = SurfaceCombination

// androidx.camera.core.impl.t1_2 is CameraX's SurfaceConfig.ConfigSize
typealias t1_2 = SurfaceConfig.ConfigSize

// androidx.camera.core.impl.u1_2 is CameraX's SurfaceConfig.ConfigType
typealias u1_2 = SurfaceConfig.ConfigType
