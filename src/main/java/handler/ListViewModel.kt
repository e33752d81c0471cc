package handler

/** The upload guideline fragment, given to its layout's binding. */
interface ListViewModel
