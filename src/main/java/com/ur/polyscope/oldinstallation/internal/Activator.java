/*
 * Registers a ServiceBinderImpl as a ServicesBinder service when the OSGi bundle starts, so this
 * bundle's bindings become available; stopping does nothing.
 */
package com.ur.polyscope.oldinstallation.internal;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

    @Override
    public void start(BundleContext bundleContext) throws Exception {
        bundleContext.registerService(ServicesBinder.class.getName(), new ServiceBinderImpl() , null);
    }

    @Override
    public void stop(BundleContext bundleContext) throws Exception {
    }



}
