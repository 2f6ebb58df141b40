package app.collections;

public abstract class ArrayCopy extends arraykit.ArrayBase {

    // Copies array[end, childCount) into dest, beginning at index start of dest.
    public static final void copyArrayRange(int start, int end, int childCount, Object[] array, Object[] dest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "destination");
        // Length is childCount - end, so end equal to childCount copies nothing and a larger end
        // throws.
        System.arraycopy(array, end, dest, start, childCount - end);
    }

}
