/*
 * Converts InstallationResourceControlSettings to and from persisted form. marshal writes one
 * Resource child node per resource id, carrying the id and the controller's id, display name and
 * vendor name as attributes. unmarshal reads every child node back into a fresh settings object.
 * It accepts any reader and registers ResourceControlSettings as both the class alias and the type
 * alias.
 */
package com.ur.polyscope.oldinstallation.internal.impl.resource;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.installation.resource.ResourceControllerInfo;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import java.util.Collections;
import java.util.Map;

public class InstallationResourceControlSettingsConversionStrategy implements InstallationComponentConversionStrategy<InstallationResourceControlSettings> {
    /**
     * These node and attribute names are shared by marshal and unmarshal; renaming one changes the
     * persisted format, and files written earlier would no longer map.
     */
    public static final String RESOURCE = "Resource";
    public static final String RESOURCE_ID = "ResourceId";
    public static final String CONTROLLER_ID = "ControllerId";
    public static final String CONTROLLER_DISPLAY_NAME = "ControllerDisplayName";
    public static final String CONTROLLER_VENDOR_NAME = "ControllerVendorName";

    @Override
    public Class<InstallationResourceControlSettings> getSupportedType() {
        return InstallationResourceControlSettings.class;
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader persistReader) {
        // Reports every reader as readable, so no format check happens before unmarshal.
        return true;
    }

    @Override
    public void marshal(InstallationResourceControlSettings installationComponent, PersistWriter persistWriter) {
        for (String resourceId : installationComponent.getResourceIds()) {
            persistWriter.startNode(RESOURCE);
            persistWriter.addAttribute(RESOURCE_ID, resourceId);
            ResourceControllerInfo controllerInfo = installationComponent.getResourceControllerInfo(resourceId);
            // Each listed id must map to controller info, since its getters are called without a
            // null check.
            persistWriter.addAttribute(CONTROLLER_ID, controllerInfo.getId());
            persistWriter.addAttribute(CONTROLLER_DISPLAY_NAME, controllerInfo.getDisplayName());
            persistWriter.addAttribute(CONTROLLER_VENDOR_NAME, controllerInfo.getVendorName());
            persistWriter.endNode();
        }
    }

    @Override
    public InstallationResourceControlSettings unmarshal(PersistReader persistReader) {
        InstallationResourceControlSettings resourceControlSettings = new InstallationResourceControlSettings();
        // The loop steps into each child and back out, so the reader ends at the parent level,
        // ready for the next sibling; a node with no children yields empty settings. Child node
        // names are not checked, so any child is read as a Resource.
        while (persistReader.hasMoreNodes()) {
            persistReader.moveToChildNode();
            String resourceId = persistReader.getStringAttribute(RESOURCE_ID);
            String controllerId = persistReader.getStringAttribute(CONTROLLER_ID);
            String controllerDisplayName = persistReader.getStringAttribute(CONTROLLER_DISPLAY_NAME);
            String controllerVendorName = persistReader.getStringAttribute(CONTROLLER_VENDOR_NAME);
            ResourceControllerInfo resourceControllerInfo = new ResourceControllerInfo(controllerId, controllerDisplayName, controllerVendorName);
            resourceControlSettings.addResourceControllerInfo(resourceId, resourceControllerInfo);
            persistReader.moveToParentNode();
        }
        return resourceControlSettings;
    }

    @Override
    public Map<String, Class<? extends InstallationResourceControlSettings>> getClassAliases(boolean inverse) {
        // Both alias maps ignore inverse and return the same single entry.
        return Collections.singletonMap("ResourceControlSettings", InstallationResourceControlSettings.class);
    }

    @Override
    public Map<String, Class<? extends InstallationResourceControlSettings>> getTypeAliases(boolean inverse) {
        return Collections.singletonMap("ResourceControlSettings", InstallationResourceControlSettings.class);
    }
}
