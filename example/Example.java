/*
 * Calls each native test entry point of the Telemetryd bindings with anonymous callbacks that
 * print what they receive, then fills and reads back a three-element MyStream array.
 */
import com.calnotor.mobility.telemetryd.MyStream;
import com.calnotor.mobility.telemetryd.global.Telemetryd;
import com.calnotor.mobility.telemetryd.global.Telemetryd.MyError;

// Does each job of the bindings once and prints what came back.
public class Example {
    public static void main(String[] args) {
        // Both boolean values are passed in; nothing is printed for these two calls.
        Telemetryd.testBoolean(true);
        Telemetryd.testBoolean(false);

        Telemetryd.testBooleanCallback(new Telemetryd.BooleanCallback() {
            @Override public void call(boolean success) {
                System.out.println("BooleanCallback: " + success);
            }
        });
        Telemetryd.testMyStreamCallback(new Telemetryd.MyStreamCallback() {
            @Override public void call(MyStream stream) {
                System.out.println("MyStreamCallback: id " + stream.id());
            }
        });
        Telemetryd.testUniquePtrMyStreamCallback(new Telemetryd.UniquePtrMyStreamCallback() {
            @Override public void call(MyStream stream) {
                System.out.println("UniquePtrMyStreamCallback: id " + stream.id());
                // Only this callback closes the stream it gets, as the test class also does for
                // the same callback.
                stream.close();
            }
        });

        MyStream streams = new MyStream(3);
        for (int i = 0; i < 3; i++) {
            // position(i) moves the array's current index and returns the same pointer, so id sets
            // element i; the ids become 10, 11 and 12.
            streams.position(i).id(10 + i);
        }
        // Resetting to index 0 makes getPointer(i) count from the first element rather than from
        // the last one set.
        streams.position(0);
        for (int i = 0; i < 3; i++) {
            System.out.println("MyStream[" + i + "]: id " + streams.getPointer(i).id());
        }
        streams.close();

        System.out.println("MyError: " + MyError.kServerError);
    }
}
