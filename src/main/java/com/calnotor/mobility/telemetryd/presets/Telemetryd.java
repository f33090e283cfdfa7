/*
 * JavaCPP parser configuration: it reads test_functions.h as C++11 on three 64-bit platforms and
 * defines std as the smart pointer namespace. The bindings go into the target package, with free
 * functions in the global class and callback types in the helper. map then tunes how parsed C++
 * types become Java types.
 */
package com.calnotor.mobility.telemetryd.presets;

import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Properties;
import org.bytedeco.javacpp.tools.Info;
import org.bytedeco.javacpp.tools.InfoMap;
import org.bytedeco.javacpp.tools.InfoMapper;

/**
 * Telemetryd JNI wrapper configuration.
 */
@Properties(target = "com.calnotor.mobility.telemetryd",
        global = "com.calnotor.mobility.telemetryd.global.Telemetryd",
        helper = "com.calnotor.mobility.telemetryd.helper.TelemetrydHelper",
        value = {@Platform(value = {"macosx-x86_64", "linux-x86_64", "linux-arm64"}, compiler = "cpp11",
                define = {"SHARED_PTR_NAMESPACE std", "UNIQUE_PTR_NAMESPACE std"},
                // Header protos that we want to publish
                include = {
                        "test_functions.h",
                })}
)
public class Telemetryd implements InfoMapper {
    public void map(InfoMap infoMap) {
        // Maps C++ enums such as `MyError` into Java enums
        infoMap.put(new Info().enumerate());

        // Lets std::string_view parameters appear as Java String.
        infoMap.put(new Info("std::string_view").pointerTypes("@StdString String").define());

        // Ties each std::function signature to its helper callback class, so the test functions
        // accept those Java types.
        infoMap.put(new Info("std::function<void(MyStreamstream)>")
                .pointerTypes("MyStreamCallback"));
        infoMap.put(new Info("std::function<void(std::unique_ptr<MyStream>stream)>")
                .pointerTypes("UniquePtrMyStreamCallback"));
        infoMap.put(new Info("std::function<void(boolsuccess)>")
                .pointerTypes("BooleanCallback"));
    }
}
