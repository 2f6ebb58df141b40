// Stand-in for an ads SDK object that holds a latency tracker.
package support;

public class MetricsHolder {
    public Tracker tracker = new Tracker();

    public static class Tracker {
        public void d(int id, long elapsedMillis) {
        }

        public void f(int id, long elapsedMillis, Object first, Object second, String label) {
        }
    }
}
