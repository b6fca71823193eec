// An outlined lerp step: (a - b) * c + d.
package animation;

public final class LerpStep {
    public static float apply(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
