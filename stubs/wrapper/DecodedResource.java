// Stand-in for the image loader's decoded bitmap-or-animation wrapper.
package wrapper;

public final class DecodedResource {
}
