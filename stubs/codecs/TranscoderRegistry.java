// Stand-in for the image loader's transcoder registry.
package codecs;

public final class TranscoderRegistry {
}
