// Stand-in for the Play services API client key; kind picks the merged original.
package androidx.fragment.app;

public class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }
}
