// Stand-in for the ads SDK's load error.
package ads;

public class LoadAdResult {
    public final int code;
    public final String message;

    public LoadAdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
