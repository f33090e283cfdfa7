/*
 * Static entry points into the native test functions, each taking a boolean or a callback.
 * Extending the helper class makes BooleanCallback and the two stream callback types usable here
 * without qualification. MyError mirrors the native error codes as Java constants.
 */
package com.calnotor.mobility.telemetryd.global;

import com.calnotor.mobility.telemetryd.helper.TelemetrydHelper;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;

public class Telemetryd extends TelemetrydHelper {
    static {
        Loader.load();
    }

    /**
     * The Java boolean is cast to C++ bool on the native side.
     */
    public native static void testBoolean(@Cast("bool") boolean success);

    public native static void testBooleanCallback(@ByVal BooleanCallback callback);

    public native static void testUniquePtrMyStreamCallback(@ByVal UniquePtrMyStreamCallback callback);

    public native static void testMyStreamCallback(@ByVal MyStreamCallback callback);

    public enum MyError {
        kOk(0),
        kServerError(1);
        public final int value;
        private MyError(int v) { this.value = v; }
        private MyError(MyError e) { this.value = e.value; }
        /**
         * Finds the declared constant whose value matches, so value 1 gives kServerError.
         */
        public MyError intern() { for (MyError e : MyError.values()) if (e.value == value) return e; return this; }
        @Override public String toString() { return intern().name(); }
    }
}
