/*
 * Subclass that renames MultipartUtility's calls: addField writes a text part, addFile writes a
 * file part, and execute ends the body and returns the response lines. The parent's call order
 * applies unchanged.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The punch screens' names for MultipartUtility's calls.
 */
public class MultipartRequest extends MultipartUtility {

    public MultipartRequest(String requestURL, String charset) throws IOException {
        super(requestURL, charset);
    }

    public void addField(String name, String value) {
        addFormField(name, value);
    }

    public void addFile(String fieldName, File uploadFile) throws IOException {
        addFilePart(fieldName, uploadFile);
    }

    public List<String> execute() throws IOException {
        return finish();
    }
}
