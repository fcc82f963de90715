/*
 * Kinds of media the balancer tells apart, including the manifest itself.
 */
package com.npaw.balancer.manifest;

public enum MediaType {
    AUDIO,
    VIDEO,
    SUBTITLE,
    MANIFEST,
    UNKNOWN
}
