// Stand-in for the Play services root marker interface.
package base;

public interface BaseInterface {
}
