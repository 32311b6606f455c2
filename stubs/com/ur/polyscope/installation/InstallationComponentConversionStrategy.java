// Stand-in for PolyScope's InstallationComponentConversionStrategy.
package com.ur.polyscope.installation;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import java.util.Map;

public interface InstallationComponentConversionStrategy<T extends InstallationComponent> {
    Class<T> getSupportedType();

    boolean canUnmarshalFrom(PersistReader persistReader);

    void marshal(T installationComponent, PersistWriter persistWriter);

    T unmarshal(PersistReader persistReader);

    Map<String, Class<? extends T>> getClassAliases(boolean inverse);

    Map<String, Class<? extends T>> getTypeAliases(boolean inverse);
}
