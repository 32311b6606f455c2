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
        ScriptWriter runner = new ScriptWriter();
        runner.defineSecondary("load_installation");
        runner = newInstallation.generatePreambleScript(runner);
        runner.end();
        controllerInterface.runScript(runner.generateScript());
    }
}
