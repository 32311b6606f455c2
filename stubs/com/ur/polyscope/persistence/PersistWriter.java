// Stand-in for PolyScope's PersistWriter, handing on to XStream's writer.
package com.ur.polyscope.persistence;

import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.WriterWrapper;

public class PersistWriter extends WriterWrapper {

    public PersistWriter(HierarchicalStreamWriter writer) {
        super(writer);
    }
}
