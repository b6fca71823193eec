// Stands in for AndroidX's Consumer under the name the font loader's listeners use.
package listeners;

public interface ResultListener {
    void onResult(Object result);
}
