// Stand-in for the WebView support library's peer creator of a reply proxy; kind picks the merged
// original.
package support;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

import webmessage.Peer;

public final class CallbackWrapper implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface boundary;
    public final int kind;

    public CallbackWrapper(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new Peer(this.boundary);
    }
}
