/*
 * Tests the old-installation bundle's wiring and behaviour: an OSGi activator that publishes a
 * ServicesBinder, Guice bindings for a text resource and four extension points, version stamping
 * of an installation under way, sending the preamble as a controller script, and resource-control
 * settings with their XML round trip. Each test instance builds its own injector through
 * PolyScope.injector, using ServiceBinderImpl as the binder. The controller interface is
 * scripts::add, so every script the code under test sends lands in the scripts list, where
 * assertions can read it.
 */
package com.ur.polyscope.oldinstallation.internal;

import com.google.inject.Injector;
import com.thoughtworks.xstream.io.xml.CompactWriter;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.PolyScope;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.installation.VersionMetaData;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.installation.resource.ResourceControlSettings;
import com.ur.polyscope.installation.resource.ResourceControllerInfo;
import com.ur.polyscope.oldinstallation.internal.impl.resource.InstallationResourceControlSettings;
import com.ur.polyscope.oldinstallation.internal.impl.resource.InstallationResourceControlSettingsConversionStrategy;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.version.Version;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class OldInstallationTest {
    private static final ResourceControllerInfo GRIPPER = new ResourceControllerInfo("g", "Gripper", "Acme");
    private static final ResourceControllerInfo BELT = new ResourceControllerInfo("b", "Belt", "Belts");
    /**
     * JUnit 4 creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> scripts = new ArrayList<>();
    private final InstallationResourceControlSettingsConversionStrategy strategy = new InstallationResourceControlSettingsConversionStrategy();
    /**
     * This field must come after scripts: the method reference captures the list when the field is
     * initialised, and a still-null field would throw here.
     */
    private final Injector injector = PolyScope.injector(new ServiceBinderImpl(), scripts::add);

    @Test
    public void startRegistersServicesBinder() throws Exception {
        // The framework exports the host packages as system extras; the activator is then started
        // directly with its bundle context.
        Framework framework = PolyScope.startFramework();
        BundleContext context = framework.getBundleContext();
        new Activator().start(context);
        // OSGi registers services under interface names, so the lookup uses the ServicesBinder
        // class name string.
        assertEquals(ServiceBinderImpl.class, context.getService(context.getServiceReference(ServicesBinder.class.getName())).getClass());
        framework.stop();
    }

    @Test
    public void bindsTextResourceAndExtensionPoints() {
        // The injector binds LocaleProvider to Locale::getDefault, so this expects the
        // default-locale text for the installation tab.
        assertEquals("Installation", injector.getInstance(TextResource.class).tabInstallation());
        // Each check takes the first member of the extension point's bound set, so it expects
        // exactly the named class there.
        assertEquals(SendLatestInstallationToController.class, extension(PostSetInstallation.class).getClass());
        assertEquals(VersionizeWhenUnderWayInstallation.class, extension(UnderWayInstallation.class).getClass());
        assertEquals(InstallationResourceControlSettingsConversionStrategy.class, extension(InstallationComponentConversionStrategy.class).getClass());
        assertEquals(InstallationResourceControlSettings.class, extension(InstallationComponent.class).getClass());
    }

    @Test
    public void versionsInstallationUnderWay() {
        // VersionSite reads this property on every call, so it must be set before the extension
        // runs; it stays set for later tests in the same JVM.
        System.setProperty("polyscope.version", "5.12.0");
        Installation installation = new Installation(List.of());
        extension(UnderWayInstallation.class).installationUnderWay(installation);
        // The expected metadata pairs the current version 5.12.0 with NULL_VERSION ("0.0.0") as
        // the minimum version.
        assertEquals(new VersionMetaData(new Version("5.12.0"), Version.NULL_VERSION), installation.getMetaData());
    }

    @Test
    public void sendsPreambleAsLoadInstallation() {
        extension(PostSetInstallation.class).postLoad(new Installation(List.of("set_payload(1.5)", "sleep(1)")));
        // Trace through ScriptWriter: defineSecondary writes "sec load_installation():" and adds
        // two spaces of indent, each preamble line is written with that indent, and end() removes
        // the indent and writes "end". A single script is expected.
        assertEquals(List.of("sec load_installation():\n  set_payload(1.5)\n  sleep(1)\nend\n"), scripts);
    }

    @Test
    public void keepsControllerPerResourceId() {
        InstallationResourceControlSettings settings = new InstallationResourceControlSettings();
        settings.addResourceControllerInfo("tool", GRIPPER);
        // Trace: tool and belt both map to GRIPPER, then tool is remapped to BELT without adding a
        // second id, and removing belt leaves only tool→BELT.
        settings.addResourceControllerInfo("belt", GRIPPER);
        settings.addResourceControllerInfo("tool", BELT);
        settings.removeResourceControllerInfo("belt");
        assertEquals(List.of("tool"), settings.getResourceIds());
        assertEquals(BELT, settings.getResourceControllerInfo("tool"));
        // The expected type is the ResourceControlSettings interface, not the implementing class.
        assertEquals(ResourceControlSettings.class, settings.getType());
        InstallationResourceControlSettings other = new InstallationResourceControlSettings();
        // An empty instance must differ from one with a mapping, and must equal it once it holds
        // the same tool→BELT entry.
        assertNotEquals(settings, other);
        other.addResourceControllerInfo("tool", BELT);
        assertEquals(settings, other);
    }

    @Test
    public void writesAndReadsResources() {
        InstallationResourceControlSettings settings = new InstallationResourceControlSettings();
        settings.addResourceControllerInfo("tool", GRIPPER);
        settings.addResourceControllerInfo("belt", BELT);
        StringWriter xml = new StringWriter();
        PersistWriter writer = new PersistWriter(new CompactWriter(xml));
        // The strategy writes Resource children into whatever node is open, so the test opens and
        // closes the R wrapper itself; CompactWriter adds no whitespace, which makes an exact
        // string match possible.
        writer.startNode("R");
        strategy.marshal(settings, writer);
        writer.endNode();
        // The expected order is tool then belt, the same order in which they were added.
        assertEquals("<R><Resource ResourceId=\"tool\" ControllerId=\"g\" ControllerDisplayName=\"Gripper\" ControllerVendorName=\"Acme\"/>"
                + "<Resource ResourceId=\"belt\" ControllerId=\"b\" ControllerDisplayName=\"Belt\" ControllerVendorName=\"Belts\"/></R>", xml.toString());
        assertEquals(settings, read(xml.toString()));
        // A root element with no children reads back as empty settings.
        assertEquals(new InstallationResourceControlSettings(), read("<R/>"));
    }

    private InstallationResourceControlSettings read(String xml) {
        // DomDriver parses the whole string, and the reader starts on the root element, so
        // unmarshal reads R's children.
        return strategy.unmarshal(new PersistReader(new DomDriver().createReader(new StringReader(xml))));
    }

    /**
     * Guice hands back the multibound Set<T>; next() throws NoSuchElementException if nothing is
     * bound to the extension point.
     */
    private <T> T extension(Class<T> extensionPoint) {
        return PolyScope.extensions(injector, extensionPoint).iterator().next();
    }
}
