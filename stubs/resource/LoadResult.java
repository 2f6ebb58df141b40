// Stand-in for the image loader's decoded resource.
package resource;

public interface LoadResult {
}
