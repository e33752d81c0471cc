package app.banner

/** The home feed's item key: the row's index, as the home rows carry no common id. */
class ItemKeyLambda private constructor() : (Int) -> Any {
    override fun invoke(p1: Int): Any = p1

    companion object {
        @JvmField
        val INSTANCE = ItemKeyLambda()
    }
}
