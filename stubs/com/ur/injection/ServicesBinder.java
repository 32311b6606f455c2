// Stand-in for PolyScope's ServicesBinder.
package com.ur.injection;

public interface ServicesBinder {
    void bind(Binder binder);

    void load(Builder builder);
}
