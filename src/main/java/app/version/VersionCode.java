/*
 * Orders versions by major, then by minor, and ignores name and label, so 2.1 against 2.3 gives
 * -2.
 */
package app.version;

public final class VersionCode implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String label;

    public VersionCode(int major, int minor, String name, String label) {
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.label = label;
    }

    @Override
    public final int compareTo(Object o) {
        VersionCode other = (VersionCode) o;
        // A negative result puts this before other, and minor decides only when the majors tie.
        int result = this.major - other.major;
        if (result == 0) {
            result = this.minor - other.minor;
        }
        return result;
    }
}
