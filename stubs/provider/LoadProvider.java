// Stand-in for the image loader's load provider: a loader, a transcoder and a decoder.
package provider;

import loaders.ModelLoader;

import transcode.Transcoder;

public final class LoadProvider {
    public final ModelLoader loader;
    public final Transcoder transcoder;
    public final DataProvider decoder;

    public LoadProvider(ModelLoader loader, Transcoder transcoder, DataProvider decoder) {
        this.loader = loader;
        this.transcoder = transcoder;
        this.decoder = decoder;
    }
}
