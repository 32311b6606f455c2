// Stand-in for PolyScope's VersionSite.
package com.ur.polyscope.version;

public interface VersionSite {
    Version getUrSoftwareVersion();
}
