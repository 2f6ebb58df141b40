// Stand-in for a part of the Kotlin standard library's map helpers.
package mapkit;

public abstract class MapBase {
}
