package n9

// n9.t0_2 is the TensorFlow Lite Interpreter.Options
typealias t0_2 = org.tensorflow.lite.Interpreter.Options
