// Stand-in for the image loader's source wrapper: a stream, or a file descriptor.
package imaging;

import java.io.InputStream;

public final class StreamSource {
    public final InputStream stream;
    public final Object fileDescriptor;

    public StreamSource(InputStream stream, Object fileDescriptor) {
        this.stream = stream;
        this.fileDescriptor = fileDescriptor;
    }
}
