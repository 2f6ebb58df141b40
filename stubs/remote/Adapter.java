// Stand-in for the Play services remote call.
package remote;

public interface Adapter {
    void accept(Object client, Object completionSource);
}
