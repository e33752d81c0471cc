package app.pelvevo

// Unboxes a boxed number to its Int value
object IntUnboxer : (Any) -> Int { override fun invoke(x: Any): Int = (x as Number).toInt() }
