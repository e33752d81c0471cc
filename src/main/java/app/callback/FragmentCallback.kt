package app.callback

/** An upload-flow fragment given to its layout's binding, which hands the screen's clicks back to it. */
interface FragmentCallback
