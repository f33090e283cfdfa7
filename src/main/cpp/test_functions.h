// Native side of the Telemetryd bindings: header only, C++11.
#ifndef TEST_FUNCTIONS_H
#define TEST_FUNCTIONS_H

#include <cstdio>
#include <functional>
#include <memory>
#include <utility>

struct MyStream {
    int id;
};

enum MyError {
    kOk = 0,
    kServerError = 1
};

inline void testBoolean(bool success) {
    std::printf("testBoolean: %s\n", success ? "true" : "false");
    std::fflush(stdout);
}

inline void testBooleanCallback(std::function<void(bool success)> callback) {
    callback(true);
}

inline void testMyStreamCallback(std::function<void(MyStream stream)> callback) {
    MyStream stream;
    stream.id = 1;
    callback(stream);
}

inline void testUniquePtrMyStreamCallback(std::function<void(std::unique_ptr<MyStream> stream)> callback) {
    std::unique_ptr<MyStream> stream(new MyStream());
    stream->id = 2;
    callback(std::move(stream));
}

#endif
