// Stand-in for the image loader's options applier of a request manager.
package options;

public final class OptionsApplier {
    public final Object requester;

    public OptionsApplier(Object requester) {
        this.requester = requester;
    }
}
