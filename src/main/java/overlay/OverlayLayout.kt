package overlay

/** A layout whose overlay is redrawn on its next pass once pendingUpdate is set (DispatchingLambda case 17). */
class OverlayLayout {
    var pendingUpdate = false
}
