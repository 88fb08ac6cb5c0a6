/*
 * Decodes File sources by accepting every file and wrapping it in a FileResource without reading
 * its contents. Width, height and options are ignored.
 */
package unnamed;

import java.io.File;

public class FileDecoder implements SourceDecoder {

    @Override
    public boolean canDecode(Object source, DecodeOptions options) {
        // The source is cast to File, so any other type throws ClassCastException.
        return handlesFile((File) source, options);
    }

    public boolean handlesFile(File source, DecodeOptions options) {
        return true;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        return decodeFile((File)source, width, height, options);
    }

    public DecodedResource decodeFile(File file, int width, int height, DecodeOptions options) {
        return new FileResource(file);
    }
}
