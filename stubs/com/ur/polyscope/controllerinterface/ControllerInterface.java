// Stand-in for PolyScope's ControllerInterface.
package com.ur.polyscope.controllerinterface;

public interface ControllerInterface {
    void runScript(String script);
}
