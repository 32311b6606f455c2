// Stand-in for PolyScope's VersionMetaData.
package com.ur.polyscope.installation;

import com.ur.polyscope.version.Version;

public record VersionMetaData(Version softwareVersion, Version minimumVersion) {
}
