/*
 * Implements TextResource by reading the i18n/translations bundle through UTF8Control, for a
 * locale given directly or supplied by the injected LocaleProvider.
 */
package com.ur.polyscope.oldinstallation.internal.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.oldinstallation.internal.TextResource;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

public class TextResourceImpl implements TextResource {
    // Bundle name is the part of the source path after "resources/"
    private final String fileName = "i18n/translations";
    private ResourceBundle resource;
    private ResourceBundle defaultResource;

    @Inject
    public TextResourceImpl(LocaleProvider provider) {
        // Delegates, so injected and direct construction load their bundles the same way.
        this(provider.getLocale());
    }

    public TextResourceImpl(Locale locale) {
        defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
        resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
    }

    @Override
    public String tabInstallation() {
        try {
            return resource.getString("tabInstallation");
        } catch (Exception e) {
            return "!tabInstallation!";
        }
    }
}
