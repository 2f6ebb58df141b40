// Stand-in for the ads SDK's listener for the end of initialization.
package ads;

public interface InitializationListener {
    void onInitializationComplete(Object status);
}
