// Stand-in for PolyScope's Version.
package com.ur.polyscope.version;

public record Version(String text) {
    public static final Version NULL_VERSION = new Version("0.0.0");
}
