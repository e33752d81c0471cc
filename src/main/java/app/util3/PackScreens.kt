package app.util3

/** The pack screens' composables; each caller's members are extension functions beside their callers. */
object PackScreens
