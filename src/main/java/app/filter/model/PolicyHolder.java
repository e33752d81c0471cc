package app.filter.model;

/**
 * Exposes the shared StateDefaults singleton to implementers as an interface constant.
 */
public interface PolicyHolder {

    StateDefaults instance = StateDefaults.instance;
}
