// Stand-in for PolyScope's Builder.
package com.ur.injection;

public interface Builder {
}
