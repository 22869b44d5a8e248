package com.weltenor.xxapp.api;

/**
 * The chat server's API; no screen calls it yet.
 */
public interface IMApiService {
}
