package app.handlers

/** The upload-photos fragment, given to its compose-screen layout's binding. */
interface ComposeScreenCallbacks
