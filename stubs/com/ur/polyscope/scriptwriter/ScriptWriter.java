// Stand-in for PolyScope's ScriptWriter.
package com.ur.polyscope.scriptwriter;

public class ScriptWriter {
    private final StringBuilder script = new StringBuilder();
    private String indent = "";

    public void appendLine(String line) {
        script.append(indent).append(line).append('\n');
    }

    public void defineSecondary(String name) {
        appendLine("sec " + name + "():");
        indent += "  ";
    }

    public void end() {
        indent = indent.substring(2);
        appendLine("end");
    }

    public String generateScript() {
        return script.toString();
    }
}
