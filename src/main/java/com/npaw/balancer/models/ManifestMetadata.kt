/*
 * Mutable holder for a manifest's type and segment duration, both null until set.
 */
package com.npaw.balancer.models

internal data class ManifestMetadata(
        var type: String? = null,
        var segmentDuration: Long? = null)
