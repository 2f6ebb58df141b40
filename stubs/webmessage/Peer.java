// Stand-in for the WebView support library's JavaScript reply proxy over its boundary object.
package webmessage;

public final class Peer {
    public final Object boundary;

    public Peer(Object boundary) {
        this.boundary = boundary;
    }
}
