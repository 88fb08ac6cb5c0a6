/*
 * Sends a multipart/form-data POST over one HttpURLConnection opened in the constructor. Each
 * addFormField or addFilePart call writes its part straight into the request stream, so parts go
 * out in call order. finish must come last: it writes the closing boundary, reads the response and
 * disconnects. After finish the writer is closed, so no further part can be added.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * multipart/form-data POST over HttpURLConnection: form fields and files are written as they are
 * added; finish() ends the body and returns the response lines.
 */
public class MultipartUtility {

    /**
     * Multipart headers and boundaries must be separated by CRLF, not a bare newline.
     */
    private static final String LINE_FEED = "\r\n";
    private final String boundary;
    private final String charset;
    private final HttpURLConnection httpConn;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    public MultipartUtility(String requestURL, String charset) throws IOException {
        this.charset = charset;
        // The boundary is the current milliseconds between === markers; it must not occur inside
        // any part's content, or the server would split the body there.
        boundary = "===" + System.currentTimeMillis() + "===";
        httpConn = (HttpURLConnection) new URL(standin.ApiHost.url(requestURL)).openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Getting the output stream connects, so every request property must be set before this
        // line; setting one afterwards throws.
        outputStream = httpConn.getOutputStream();
        // Headers and text go through this writer in the given charset, while file bytes go
        // straight to outputStream. Each part flushes the writer before raw bytes are written, so
        // the two streams stay in order.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        // guessContentTypeFromName works from the file extension; for example, photo.jpg gives
        // image/jpeg.
        writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName)).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.flush();
        // Copies the file in 4096-byte chunks; try-with-resources closes the file even if a write
        // fails.
        try (InputStream inputStream = new FileInputStream(uploadFile)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
        outputStream.flush();
        // The CRLF after the raw bytes ends the file part before the next boundary.
        writer.append(LINE_FEED);
        writer.flush();
    }

    /** Ends the body and returns the response lines; throws when the status is not 200 OK. */
    public List<String> finish() throws IOException {
        List<String> response = new ArrayList<>();
        // The closing boundary has two trailing dashes (for example --===123===--), which tells
        // the server that no parts follow.
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        // Closing the writer also closes the connection's output stream, which completes the
        // request body before the response code is read.
        writer.close();
        try {
            int status = httpConn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned non-OK status: " + status);
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    response.add(line);
                }
            }
        } finally {
            // Disconnects whether the status check throws or the response is read fully.
            httpConn.disconnect();
        }
        return response;
    }
}
