// Stand-in for the image loader's data fetcher.
package fetcher;

public interface Source {
    Object loadData(int priority);

    void cleanup();

    String getId();

    void cancel();
}
