// Stand-in for the Play services telemetry logging options.
package service;

public final class ClientOptions {
}
