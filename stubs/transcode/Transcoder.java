// Stand-in for the image loader's transcoder; decoded drawables are shown as they are.
package transcode;

public final class Transcoder {
}
