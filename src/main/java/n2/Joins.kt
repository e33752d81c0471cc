package n2
// n2.k0_2 is Compose's MeasurePolicy

typealias k0_2 = androidx.compose.ui.layout.MeasurePolicy

// n2.e_2 is ui's BeyondBoundsLayout.BeyondBoundsScope, whose hasMoreContent its implementations give as a()
interface e_2 : androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope {
    fun a(): Boolean

    override val hasMoreContent: Boolean get() = a()
}

// n2.i1_2 is ui's SubcomposeLayoutState
typealias i1_2 = androidx.compose.ui.layout.SubcomposeLayoutState
