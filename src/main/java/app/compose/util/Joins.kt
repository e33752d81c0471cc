package app.compose.util

// app.compose.util.ComposeOps.intToSp(n) is n.sp as the raw TextUnit the lowered text calls pass (units.ComposeUnits.textSize)
object ComposeOps {
    fun intToSp(value: Int): Long = units.ComposeUnits.textSize(value)
}
