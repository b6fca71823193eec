// Stands in for the extractor input the app's MultiStateHolder reads variable-length integers from.
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
