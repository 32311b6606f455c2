// Stand-in for PolyScope's ResourceControllerInfo.
package com.ur.polyscope.installation.resource;

public record ResourceControllerInfo(String id, String displayName, String vendorName) {
    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getVendorName() {
        return vendorName;
    }
}
