// Stand-in for a part of the Kotlin standard library's array helpers.
package arraykit;

public abstract class ArrayBase {
}
