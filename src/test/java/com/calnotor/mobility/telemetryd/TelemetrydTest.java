/*
 * Checks the Telemetryd bindings from Java. The native test functions must invoke the passed
 * callbacks with the expected values, and a MyStream array must keep values written at different
 * indices. The JavaCPP Builder must also be able to regenerate the global bindings class with the
 * expected callback signatures. The callback tests collect values in local lists, and the
 * assertions right after each call expect the callbacks to have run before it returns.
 */
package com.calnotor.mobility.telemetryd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnotor.mobility.telemetryd.global.Telemetryd;
import com.calnotor.mobility.telemetryd.global.Telemetryd.MyError;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bytedeco.javacpp.tools.Builder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TelemetrydTest {
    /**
     * JUnit creates a fresh temporary directory for each test and deletes it afterwards; only the
     * Builder test writes into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void booleanCallbackIsCalledWithTrue() {
        final List<Boolean> received = new ArrayList<>();
        Telemetryd.testBooleanCallback(new Telemetryd.BooleanCallback() {
            @Override public void call(boolean success) { received.add(success); }
        });
        // Exactly one call with true is expected; the enum check expects toString to give the
        // constant's own name.
        assertEquals(1, received.size());
        assertTrue(received.get(0));
        assertEquals("kServerError", MyError.kServerError.toString());
    }

    @Test
    public void streamCallbacksReceiveTheirStreams() {
        final List<Integer> ids = new ArrayList<>();
        Telemetryd.testMyStreamCallback(new Telemetryd.MyStreamCallback() {
            @Override public void call(MyStream stream) { ids.add(stream.id()); }
        });
        Telemetryd.testUniquePtrMyStreamCallback(new Telemetryd.UniquePtrMyStreamCallback() {
            @Override public void call(MyStream stream) {
                ids.add(stream.id());
                stream.close();
            }
        });
        // Order matters: the plain callback's stream has id 1 and the UniquePtr one has id 2.
        assertEquals(2, ids.size());
        assertEquals(1, (int) ids.get(0));
        assertEquals(2, (int) ids.get(1));
    }

    @Test
    public void arrayElementSetThroughPositionReadsBackThroughGetPointer() {
        MyStream streams = new MyStream(3);
        streams.position(2).id(42);
        streams.position(0).id(7);
        assertEquals(42, streams.getPointer(2).id());
        // getPointer(2) returns a separate pointer, so the array's own position stays at 0 from
        // the line above and id() reads element 0, value 7.
        assertEquals(0, streams.position());
        assertEquals(7, streams.id());
        streams.close();
    }

    @Test
    public void parserRegeneratesTheBindings() throws Exception {
        File out = folder.getRoot();
        // Runs JavaCPP's Builder on the presets class with headers from src/main/cpp and writes
        // the generated sources into the temporary folder.
        new Builder().classesOrPackages("com.calnotor.mobility.telemetryd.presets.Telemetryd")
                .property("platform.includepath", new File("src/main/cpp").getAbsolutePath())
                .outputDirectory(out).build();
        String global = new String(Files.readAllBytes(
                new File(out, "com/calnotor/mobility/telemetryd/global/Telemetryd.java").toPath()), "UTF-8");
        assertTrue(global.contains("testBooleanCallback(@ByVal BooleanCallback callback)"));
        assertTrue(global.contains("testMyStreamCallback(@ByVal MyStreamCallback callback)"));
        assertTrue(global.contains("testUniquePtrMyStreamCallback(@ByVal UniquePtrMyStreamCallback callback)"));
    }
}
