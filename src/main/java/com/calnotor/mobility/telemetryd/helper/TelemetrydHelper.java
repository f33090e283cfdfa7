/*
 * Java types for the three native callback signatures. Each extends FunctionPointer and binds a
 * native thunk in its constructor, so native code that invokes the callback reaches the Java call
 * method. Because the constructors are protected, callers subclass a type and override call.
 */
package com.calnotor.mobility.telemetryd.helper;

import com.calnotor.mobility.telemetryd.MyStream;
import com.calnotor.mobility.telemetryd.presets.Telemetryd;

import org.bytedeco.javacpp.FunctionPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.UniquePtr;

public class TelemetrydHelper extends Telemetryd {
    // Java function pointer types matching the C++ std::function callbacks.

    public static class BooleanCallback extends FunctionPointer {
        static { Loader.load(); }
        protected BooleanCallback() { allocate(); }
        private native void allocate();

        /**
         * Override this to receive the boolean that the native side reports.
         */
        public native void call(boolean success);
    }

    public static class MyStreamCallback extends FunctionPointer {
        static { Loader.load(); }
        protected MyStreamCallback() { allocate(); }
        private native void allocate();

        /**
         * The stream arrives by value from native code rather than as a pointer.
         */
        public native void call(@ByVal MyStream stream);
    }

    public static class UniquePtrMyStreamCallback extends FunctionPointer {
        static { Loader.load(); }
        protected UniquePtrMyStreamCallback() { allocate(); }
        private native void allocate();

        // The parameter is passed as `std::unique_ptr<MyStream>&&`.
        public native void call(@Cast({"", "std::unique_ptr<MyStream>", "std::unique_ptr<MyStream>&&"}) @UniquePtr MyStream stream);
    }
}
