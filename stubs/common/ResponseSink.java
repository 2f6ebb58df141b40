// Stand-in for an image request option made from an int.
package common;

public final class ResponseSink {
    public final int value;

    public ResponseSink(int value) {
        this.value = value;
    }
}
