/*
 * Encodes a value either to a returned string or into a writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface TextEncoder {
    String encode(Object value);

    void encode(Object value, Writer writer) throws IOException;
}
