// Stand-in for a Play services connection listener.
package api;

public interface ConnectionFailedListener {
}
