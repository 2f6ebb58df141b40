// Stand-in for a part of the Kotlin standard library's collection helpers.
package collectionkit;

public abstract class CollectionBase {
}
