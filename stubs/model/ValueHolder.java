// Stand-in for the data that an image loader fetcher hands on unchanged.
package model;

public final class ValueHolder {
    public final Object id;

    public ValueHolder(Object id) {
        this.id = id;
    }
}
