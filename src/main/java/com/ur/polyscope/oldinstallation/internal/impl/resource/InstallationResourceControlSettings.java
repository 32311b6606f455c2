/*
 * Holds the installation's resource-to-controller associations in an insertion-ordered map, and
 * exposes add, remove, lookup and id listing through ResourceControlSettings while also serving as
 * an installation component. getType reports ResourceControlSettings as the component's type, and
 * equality depends only on the map contents.
 */
package com.ur.polyscope.oldinstallation.internal.impl.resource;

import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.resource.ResourceControlSettings;
import com.ur.polyscope.installation.resource.ResourceControllerInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** This class stores the resource controller associations of the installation, keyed by resource id.
 */
public class InstallationResourceControlSettings implements ResourceControlSettings,InstallationComponent {

    /**
     * LinkedHashMap keeps ids in insertion order, so getResourceIds, and hence marshalling, list
     * resources in the order they were first added; re-adding an existing id keeps its original
     * position.
     */
    private Map<String, ResourceControllerInfo> resourceControllerInfoMap = new LinkedHashMap<>();

    @Inject
    public InstallationResourceControlSettings() {

    }

    @Override
    public Class<?> getType() {
        return ResourceControlSettings.class;
    }

    @Override
    public void addResourceControllerInfo(String resourceId, ResourceControllerInfo resourceControllerInfo) {
        // A repeated resourceId replaces the earlier controller info.
        resourceControllerInfoMap.put(resourceId, resourceControllerInfo);
    }

    @Override
    public void removeResourceControllerInfo(String resourceId) {
        resourceControllerInfoMap.remove(resourceId);
    }

    @Override
    public ResourceControllerInfo getResourceControllerInfo(String resourceId) {
        // Returns null for an unknown id.
        return resourceControllerInfoMap.get(resourceId);
    }

    @Override
    public List<String> getResourceIds() {
        // Returns a copy, so callers can change the list without touching the map.
        return new ArrayList<>(resourceControllerInfoMap.keySet());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InstallationResourceControlSettings that = (InstallationResourceControlSettings) o;

        return resourceControllerInfoMap != null ? resourceControllerInfoMap.equals(that.resourceControllerInfoMap) : that.resourceControllerInfoMap == null;

    }

    @Override
    public int hashCode() {
        return resourceControllerInfoMap != null ? resourceControllerInfoMap.hashCode() : 0;
    }
}
