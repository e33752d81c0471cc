package gk

import java.io.File

// gk.o_2 is Kotlin's file helpers: c(file) is File.deleteRecursively
object o_2 {
    fun c(file: File) = file.deleteRecursively()
}
