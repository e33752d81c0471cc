package org.tensorflow.lite

// org.tensorflow.lite.a is the TensorFlow Lite Interpreter
typealias a = Interpreter

// Interpreter.a() is the output tensor getOutputTensor(0)
fun Interpreter.a(): Tensor = getOutputTensor(0)

// Interpreter.b(outputs, inputs) is runForMultipleInputsOutputs(inputs, outputs)
fun Interpreter.b(outputs: Map<Int, Any>, inputs: Array<out Any?>) = runForMultipleInputsOutputs(inputs, outputs)

// Tensor.c is the tensor's shape()
val Tensor.c: IntArray get() = shape()
