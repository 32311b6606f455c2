/*
 * Declares this bundle's injection bindings: TextResource resolves to TextResourceImpl, and four
 * classes are contributed to extension points, covering controller upload after an installation is
 * set, version stamping of underway installations, and the resource controller settings component
 * with its persistence strategy.
 */
package com.ur.polyscope.oldinstallation.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.oldinstallation.internal.impl.TextResourceImpl;
import com.ur.polyscope.oldinstallation.internal.impl.resource.InstallationResourceControlSettings;
import com.ur.polyscope.oldinstallation.internal.impl.resource.InstallationResourceControlSettingsConversionStrategy;

class ServiceBinderImpl implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        binder.bindClass(TextResource.class, TextResourceImpl.class);
        binder.bindToExtensionPoint(PostSetInstallation.class, SendLatestInstallationToController.class);
        binder.bindToExtensionPoint(UnderWayInstallation.class, VersionizeWhenUnderWayInstallation.class);
        // The component and its conversion strategy are registered as a pair, so the settings can
        // be both held in an installation and persisted with it.
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, InstallationResourceControlSettingsConversionStrategy.class);
        binder.bindToExtensionPoint(InstallationComponent.class, InstallationResourceControlSettings.class);
    }

    @Override
    public void load(Builder builder) {

    }
}
