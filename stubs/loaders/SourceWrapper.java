// Stand-in for the image loader's data class of the combined loader.
package loaders;

public final class SourceWrapper {
}
