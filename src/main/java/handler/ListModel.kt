package handler

/** The add-close-up-photo fragment, given to its layout's binding. */
interface ListModel
