/*
 * After an installation is set, builds a controller script whose secondary program named
 * load_installation holds the installation's preamble, and sends that script to the controller to
 * run.
 */
package com.ur.polyscope.oldinstallation.internal;

import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import javax.inject.Inject;

class SendLatestInstallationToController implements PostSetInstallation {

    private ControllerInterface controllerInterface;

    @Inject
    public SendLatestInstallationToController(ControllerInterface controllerInterface) {
        this.controllerInterface = controllerInterface;
    }

    @Override
    public void postLoad(Installation newInstallation) {
        ScriptWriter scriptWriter = new ScriptWriter();
        scriptWriter.defineSecondary("load_installation");
        // The returned writer is the one used from here on, so end() and generateScript() act on
        // whatever the installation handed back.
        scriptWriter = newInstallation.generatePreambleScript(scriptWriter);
        scriptWriter.end();
        controllerInterface.runScript(scriptWriter.generateScript());
    }
}
