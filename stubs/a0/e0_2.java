// Stands in for the shrinker's outlined lerp step: (a - b) * c + d.
package a0;

public final class e0_2 {
    public static float d(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
