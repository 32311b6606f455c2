// Stand-in for PolyScope's PostSetInstallation.
package com.ur.polyscope.installation.domain;

import com.ur.polyscope.installation.Installation;

public interface PostSetInstallation {
    void postLoad(Installation installation);
}
