package com.soltefen.mobile.services;

/** The SDK's services by number. */
public interface ServiceRegistry {
    Object get(int id);
}
