// Stand-in for the Play services client builder of the telemetry API; kind picks the merged original.
package app.telemetry;

public final class ApiClientBuilder {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
