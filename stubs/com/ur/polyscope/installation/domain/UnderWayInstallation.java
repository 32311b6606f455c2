// Stand-in for PolyScope's UnderWayInstallation.
package com.ur.polyscope.installation.domain;

import com.ur.polyscope.installation.Installation;

public interface UnderWayInstallation {
    void installationUnderWay(Installation installation);
}
