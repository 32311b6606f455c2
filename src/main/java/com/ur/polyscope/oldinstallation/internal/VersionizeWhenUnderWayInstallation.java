/*
 * When an installation becomes underway, stamps it with version metadata taken from the running
 * software version.
 */
package com.ur.polyscope.oldinstallation.internal;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.VersionMetaData;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.version.VersionSite;

import javax.inject.Inject;

public class VersionizeWhenUnderWayInstallation implements UnderWayInstallation {
    private VersionSite site;

    @Inject
    public VersionizeWhenUnderWayInstallation(VersionSite site) {
        this.site = site;
    }

    @Override
    public void installationUnderWay(Installation robotInstallation) {
        // Pairs the current software version from the site with Version.NULL_VERSION in the second
        // VersionMetaData slot.
        robotInstallation.setMetaData(new VersionMetaData(site.getUrSoftwareVersion(), Version.NULL_VERSION));
    }
}
