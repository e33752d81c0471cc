package com.evroria.ui.presentation

class ComposableLambda(
    private val loaderIndex: Int,
    private val changed: Int
) : (k1.j_2, Int) -> Unit {
    override operator fun invoke(composer: k1.j_2, changedInput: Int) {
        // changedInput is ignored; the stored changed value goes through with bit 0 set.
        LottieLoader(loaderIndex, composer, changed or 1)
    }
}
