package app.upload.model;

/**
 * Progress of a paged load, from idle through the final page.
 */
public enum PageLoadState {
  IDLE,
  LOADING,
  PAGINATING,
  ERROR,
  PAGINATION_EXHAUST  // All pages loaded
}
