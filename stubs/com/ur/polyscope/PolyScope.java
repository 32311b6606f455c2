// Stand-in for PolyScope, the host: runs the bundle in Felix and Guice on an installation file.
package com.ur.polyscope;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.util.Types;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;
import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.resources.LocaleProvider;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.version.VersionSite;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class PolyScope {

    public static void main(String[] args) throws Exception {
        Framework framework = startFramework();
        BundleContext context = framework.getBundleContext();
        context.installBundle("file:target/com.ur.polyscope.oldinstallation-1.0.0.jar").start();
        ServicesBinder servicesBinder = (ServicesBinder) context.getService(context.getServiceReference(ServicesBinder.class.getName()));
        Injector injector = injector(servicesBinder, System.out::println);

        PersistReader reader = new PersistReader(new DomDriver().createReader(new File(args[0])));
        PersistWriter writer = new PersistWriter(new PrettyPrintWriter(new PrintWriter(System.out)));
        List<String> preambleLines = new ArrayList<>();
        List<Runnable> components = new ArrayList<>();
        Set<InstallationComponentConversionStrategy> strategies = extensions(injector, InstallationComponentConversionStrategy.class);
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            String name = reader.getNodeName();
            if (name.equals("PreambleLine")) {
                preambleLines.add(reader.getValue());
            }
            for (InstallationComponentConversionStrategy strategy : strategies) {
                if (strategy.getClassAliases(false).containsKey(name) && strategy.canUnmarshalFrom(reader)) {
                    InstallationComponent component = strategy.unmarshal(reader);
                    components.add(() -> {
                        writer.startNode(name);
                        strategy.marshal(component, writer);
                        writer.endNode();
                    });
                }
            }
            reader.moveUp();
        }

        Installation installation = new Installation(preambleLines);
        extensions(injector, UnderWayInstallation.class).forEach(extension -> extension.installationUnderWay(installation));
        System.out.println(installation.getMetaData());
        extensions(injector, PostSetInstallation.class).forEach(extension -> extension.postLoad(installation));
        writer.startNode(reader.getNodeName());
        components.forEach(Runnable::run);
        writer.endNode();
        writer.flush();
        System.out.println();
        framework.stop();
        framework.waitForStop(0);
    }

    public static Framework startFramework() throws Exception {
        Framework framework = new Felix(Map.of(
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
                Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "javax.inject,com.ur.injection,com.ur.lang.resources,com.ur.polyscope.controllerinterface,"
                        + "com.ur.polyscope.installation,com.ur.polyscope.installation.domain,com.ur.polyscope.installation.resource,"
                        + "com.ur.polyscope.persistence,com.ur.polyscope.scriptwriter,com.ur.polyscope.version"));
        framework.start();
        return framework;
    }

    public static Injector injector(ServicesBinder servicesBinder, ControllerInterface controllerInterface) {
        return Guice.createInjector(binder -> {
            binder.bind(LocaleProvider.class).toInstance(Locale::getDefault);
            binder.bind(VersionSite.class).toInstance(() -> new Version(System.getProperty("polyscope.version")));
            binder.bind(ControllerInterface.class).toInstance(controllerInterface);
            servicesBinder.bind(new Binder() {
                @Override
                public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
                    binder.bind(type).to(implementation);
                }

                @Override
                public <T> void bindToExtensionPoint(Class<T> extensionPoint, Class<? extends T> extension) {
                    Multibinder.newSetBinder(binder, extensionPoint).addBinding().to(extension);
                }
            });
        });
    }

    @SuppressWarnings("unchecked")
    public static <T> Set<T> extensions(Injector injector, Class<T> extensionPoint) {
        return (Set<T>) injector.getInstance(Key.get(Types.setOf(extensionPoint)));
    }
}
