/*
 * Tests for small collection helpers and for VersionCode ordering. They cover copying a range
 * between arrays, sizing an iterable, choosing a hash map capacity, building a map from Kotlin
 * pairs, and comparing versions. Each case checks exact results, including the errors for bad
 * input.
 */
package app.collections;

import app.version.VersionCode;

import com.dalvidor.Lagu_Anak_Favorites.HostTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CollectionsTest extends HostTest {
    @Test
    public void copyArrayRangeCopiesFromEndOnAndNamesANullArray() {
        Object[] source = {1, 2, 3, 4};
        Object[] destination = new Object[4];
        ArrayCopy.copyArrayRange(1, 2, 4, source, destination);
        ArrayCopy.copyArrayRange(0, 4, 4, source, destination);
        assertArrayEquals(new Object[] {null, 3, 4, null}, destination);
        assertThrows(IndexOutOfBoundsException.class, () -> ArrayCopy.copyArrayRange(0, 5, 4, source, destination));
        Exception noSource = assertThrows(NullPointerException.class, () -> ArrayCopy.copyArrayRange(0, 0, 0, null, destination));
        assertTrue(noSource.getMessage().endsWith(" <this>"));
        Exception noDestination = assertThrows(NullPointerException.class, () -> ArrayCopy.copyArrayRange(0, 0, 0, source, null));
        assertTrue(noDestination.getMessage().endsWith(" destination"));
    }

    /**
     * A Collection reports its real size, while an Iterable that is not a Collection gets 10.
     */
    @Test
    public void onlyACollectionReportsItsSize() {
        assertEquals(2, CollectionSize.sizeOrDefault(List.of(1, 2)));
        assertEquals(10, CollectionSize.sizeOrDefault(() -> Collections.emptyIterator()));
    }

    /**
     * Negative sizes come back unchanged, and 0 to 2 become n+1. Above that the results fit n/0.75
     * + 1 computed in float and cut to int: 3 gives 5. For 2^30 - 1, float rounding gives
     * 1431655808 rather than 1431655765. At 2^30 the result is Integer.MAX_VALUE.
     */
    @Test
    public void hashCapacityLeavesRoomForAQuarterMore() {
        assertEquals(-1, MapBuilder.hashCapacity(-1));
        assertEquals(1, MapBuilder.hashCapacity(0));
        assertEquals(3, MapBuilder.hashCapacity(2));
        assertEquals(5, MapBuilder.hashCapacity(3));
        assertEquals(1431655808, MapBuilder.hashCapacity((1 << 30) - 1));
        assertEquals(Integer.MAX_VALUE, MapBuilder.hashCapacity(1 << 30));
    }

    /**
     * Arguments alternate key, value, key, value, and an odd count would fail on the missing last
     * value.
     */
    static ArrayList pairs(Object... keysAndValues) {
        ArrayList pairs = new ArrayList();
        for (int index = 0; index < keysAndValues.length; index += 2) {
            pairs.add(new kotlin.Pair(keysAndValues[index], keysAndValues[index + 1]));
        }
        return pairs;
    }

    /**
     * No pairs gives the shared Kotlin empty map instance. For a repeated key the later value
     * wins, but toString shows that the key keeps its first position, so insertion order is kept.
     * A null element throws with a message ending in pair.
     */
    @Test
    public void pairsToMapKeepsOrderAndTheLastValueOfAKey() {
        assertSame(kotlin.collections.MapsKt.emptyMap(), MapBuilder.pairsToMap(pairs()));
        assertEquals(Map.of("a", 1), MapBuilder.pairsToMap(pairs("a", 1)));
        assertEquals("{a=3, b=2}", MapBuilder.pairsToMap(pairs("a", 1, "b", 2, "a", 3)).toString());
        Exception noPair = assertThrows(NullPointerException.class, () -> MapBuilder.pairsToMap(new ArrayList(Collections.singletonList(null))));
        assertTrue(noPair.getMessage().endsWith(" pair"));
    }

    /**
     * Only major and then minor count: 2.1 is above 1.9, below 2.2 and equal to 2.1 whatever the
     * other two fields hold. compareTo takes any object and throws ClassCastException for a
     * String.
     */
    @Test
    public void versionCodesCompareByMajorThenMinor() {
        VersionCode version = new VersionCode(2, 1, "a", "b");
        assertTrue(version.compareTo(new VersionCode(1, 9, null, null)) > 0);
        assertTrue(version.compareTo(new VersionCode(2, 2, null, null)) < 0);
        assertEquals(0, version.compareTo(new VersionCode(2, 1, null, null)));
        assertThrows(ClassCastException.class, () -> version.compareTo("2.1"));
    }
}
