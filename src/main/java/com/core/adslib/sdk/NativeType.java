/*
 * Native ad kinds, two cache slots and a normal one; getAllTypes returns a new array each call.
 */
package com.core.adslib.sdk;

public enum NativeType {
    NATIVE_CACHE_1,
    NATIVE_CACHE_2,
    NATIVE_NORMAL;
    
    public static NativeType[] getAllTypes() {
        return new NativeType[] {NATIVE_CACHE_1, NATIVE_CACHE_2, NATIVE_NORMAL};
    }
}
