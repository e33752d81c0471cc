package handler

/** A bottom sheet given to its image layout's binding. */
interface ImageModel
