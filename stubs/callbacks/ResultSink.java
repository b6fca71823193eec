// Stands in for AndroidX's font-request callback that receives one result.
package callbacks;

import app.fonts.FontResult;

public interface ResultSink {
    void deliver(FontResult result);
}
