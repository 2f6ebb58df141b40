// Stand-in for the image loader's fade-in settings.
package transition;

public final class AnimationConfig {
    public final int duration;

    public AnimationConfig(int duration) {
        this.duration = duration;
    }
}
