package com.weltenor.xxapp.api;

/**
 * The resource server's API; no screen calls it yet.
 */
public interface UploadService {
}
