package e2

// e2.g is the layout node factory's type (ComposeUiNode.Constructor)
typealias g = () -> Any?

// e2.g0_2 is a layout node setter's type (ComposeUiNode.SetMeasurePolicy and the like)
typealias g0_2 = Function2<*, *, *>
