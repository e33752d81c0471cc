package app.handlers

/** The photo picker fragment, given to its layout's binding and to the picker's list rows. */
interface AddPhotosCallbacks
