// Stand-in for the support library's content info wrapper.
package content;

public final class ClipWrapper {
    public final Reporter info;

    public ClipWrapper(Reporter info) {
        this.info = info;
    }
}
