package com.npaw.balancer.manifest;

/**
 * Manifest part.
 * <p>
 * A manifest may contain several playlists.
 * It is a part (or a whole one).
 * It may contain additional information about playlist (like video resolution).
 */
public interface ManifestPart {
}
