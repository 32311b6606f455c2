// Stand-in for PolyScope's ResourceControlSettings.
package com.ur.polyscope.installation.resource;

import java.util.List;

public interface ResourceControlSettings {
    void addResourceControllerInfo(String resourceId, ResourceControllerInfo resourceControllerInfo);

    void removeResourceControllerInfo(String resourceId);

    ResourceControllerInfo getResourceControllerInfo(String resourceId);

    List<String> getResourceIds();
}
