/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package com.zennoto.aivideo.photoeditor.migration;

public interface MigrationMarker {}
