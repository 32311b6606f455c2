// Stand-in for PolyScope's Installation.
package com.ur.polyscope.installation;

import com.ur.polyscope.scriptwriter.ScriptWriter;

import java.util.List;

public class Installation {
    private final List<String> preambleLines;
    private VersionMetaData metaData;

    public Installation(List<String> preambleLines) {
        this.preambleLines = preambleLines;
    }

    public VersionMetaData getMetaData() {
        return metaData;
    }

    public void setMetaData(VersionMetaData metaData) {
        this.metaData = metaData;
    }

    public ScriptWriter generatePreambleScript(ScriptWriter scriptWriter) {
        preambleLines.forEach(scriptWriter::appendLine);
        return scriptWriter;
    }
}
