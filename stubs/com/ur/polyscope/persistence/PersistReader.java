// Stand-in for PolyScope's PersistReader, handing on to XStream's reader.
package com.ur.polyscope.persistence;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.ReaderWrapper;

public class PersistReader extends ReaderWrapper {

    public PersistReader(HierarchicalStreamReader reader) {
        super(reader);
    }

    public boolean hasMoreNodes() {
        return hasMoreChildren();
    }

    public void moveToChildNode() {
        moveDown();
    }

    public String getStringAttribute(String name) {
        return getAttribute(name);
    }

    public void moveToParentNode() {
        moveUp();
    }
}
