package app.collections;

import app.version.VersionCode;
import java.util.*;
import org.junit.Test;
import tuples.ValuePair;
import static app.collections.ArrayCopy.copyArrayRange;
import static app.collections.MapBuilder.*;
import static org.junit.Assert.*;

public class CollectionsTest {
    @Test
    public void copy() {
        Object[] a = {1, 2, 3, 4}, d = new Object[4];
        copyArrayRange(1, 2, 4, a, d);
        copyArrayRange(0, 4, 4, a, d);
        assertArrayEquals(new Object[] {null, 3, 4, null}, d);
        assertThrows(IndexOutOfBoundsException.class, () -> copyArrayRange(0, 5, 4, a, d));
        assertTrue(assertThrows(NullPointerException.class, () -> copyArrayRange(0, 0, 0, null, d)).getMessage().endsWith(": <this>"));
        assertTrue(assertThrows(NullPointerException.class, () -> copyArrayRange(0, 0, 0, a, null)).getMessage().endsWith(": destination"));
    }

    @Test
    public void size() {
        assertEquals(2, CollectionSize.sizeOrDefault(List.of(1, 2)));
        assertEquals(0, CollectionSize.sizeOrDefault(Set.of()));
        assertEquals(10, CollectionSize.sizeOrDefault(() -> Collections.emptyIterator()));
    }

    static ArrayList l(Object... p) {
        ArrayList r = new ArrayList();
        for (int i = 0; i < p.length; i += 2) r.add(new ValuePair(p[i], p[i + 1]));
        return r;
    }

    @Test
    public void maps() {
        int[] c = {hashCapacity(-1), hashCapacity(0), hashCapacity(2), hashCapacity(3), hashCapacity((1 << 30) - 1), hashCapacity(1 << 30)};
        assertArrayEquals(new int[] {-1, 1, 3, 5, 1431655808, Integer.MAX_VALUE}, c);
        assertSame(EmptyMaps.EMPTY, pairsToMap(l()));
        assertEquals(Map.of("a", 1), pairsToMap(l("a", 1)));
        assertEquals("{a=3, b=2}", pairsToMap(l("a", 1, "b", 2, "a", 3)).toString());
        ArrayList n = new ArrayList();
        n.add(null);
        assertTrue(assertThrows(NullPointerException.class, () -> pairsToMap(n)).getMessage().endsWith(": pair"));
    }

    @Test
    public void version() {
        VersionCode v = new VersionCode(2, 1, "a", "b");
        int[] r = new int[5];
        int[][] o = {{1, 9}, {3, 0}, {2, 2}, {2, 0}, {2, 1}};
        for (int i = 0; i < 5; i++) r[i] = Integer.signum(v.compareTo(new VersionCode(o[i][0], o[i][1], null, null)));
        assertArrayEquals(new int[] {1, -1, -1, 1, 0}, r);
        assertThrows(ClassCastException.class, () -> v.compareTo("2.1"));
    }
}
