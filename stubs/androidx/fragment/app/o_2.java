// Stand-in for a fragment host whose controller q is told that its state is not saved (J).
package androidx.fragment.app;

public class o_2 {
    public Controller q = new Controller();

    public static class Controller {
        public void J() {
        }
    }
}
