// Stand-in for PolyScope's Key.
package com.ur.lang.resources;

public @interface Key {
    String value();
}
