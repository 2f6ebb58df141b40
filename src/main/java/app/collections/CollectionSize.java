/*
 * Gives an iterable's size when it is a Collection, and falls back to 10 for any other iterable.
 */
package app.collections;

public abstract class CollectionSize extends collectionkit.CollectionBase {

    public static int sizeOrDefault(Iterable<?> collection) {
        return collection instanceof java.util.Collection ? ((java.util.Collection<?>) collection).size() : 10;
    }

}
