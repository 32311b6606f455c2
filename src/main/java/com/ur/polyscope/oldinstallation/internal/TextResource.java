/*
 * Typed access to localized strings; the Key on each method names the entry to look up.
 */
package com.ur.polyscope.oldinstallation.internal;

import com.ur.lang.resources.Key;

public interface TextResource {

    @Key("tabInstallation")
    String tabInstallation();
}
