/*
 * Java peer of a native MyStream object, reached through a JavaCPP Pointer address: constructors
 * allocate one object, allocate an array, or wrap an existing address, and id reads or writes the
 * native field.
 */
package com.calnotor.mobility.telemetryd;

import com.calnotor.mobility.telemetryd.presets.Telemetryd;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Properties;

@Properties(inherit = Telemetryd.class)
public class MyStream extends Pointer {
    static {
        // Loads the native library before any native method in this class can run.
        Loader.load();
    }
    public MyStream() {
        super((Pointer)null);
        allocate();
    }

    public MyStream(long size) {
        super((Pointer)null);
        allocateArray(size);
    }

    public MyStream(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(long size);

    @Override
    public MyStream position(long position) {
        return (MyStream)super.position(position);
    }
    @Override
    public MyStream getPointer(long i) {
        // Copies this pointer before offsetting, so the receiver's own address is unchanged.
        return new MyStream(this).offsetAddress(i);
    }

    public native int id();

    public native MyStream id(int id);
}
