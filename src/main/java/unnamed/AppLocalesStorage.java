/*
 * Reads the locale list saved in a private app file and returns the "application_locales"
 * attribute of the first "locales" element, or "" when the file is missing. All of this runs while
 * holding LOCK, and a record that yields an empty value is deleted.
 */
package unnamed;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AppLocalesStorage {
    /**
     * Held across the whole read and delete, so two callers cannot interleave parsing and removal
     * of the file.
     */
    public static final Object LOCK = new Object();

    public static String readStoredLocales(Context context) {
        String xmlAttributes = "";
        synchronized (LOCK) {
            try {
                FileInputStream fileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                try {
                    XmlPullParser newPullParser = Xml.newPullParser();
                    newPullParser.setInput(fileInput, "UTF-8");
                    // The depth before any event is 0, and it bounds the scan: an end tag at or
                    // above it ends the loop.
                    int depth = newPullParser.getDepth();
                    // event types: 1 = END_DOCUMENT, 3 = END_TAG, 4 = TEXT
                    while (true) {
                        int next = newPullParser.next();
                        // The loop stops at the end of the document or on leaving the starting
                        // depth, and the result stays "".
                        if (next == 1 || (next == 3 && newPullParser.getDepth() <= depth)) {
                            break;
                        } else if (!(next == 3 || next == 4)) {
                            String name = newPullParser.getName();
                            // Text and end tags are skipped, so only start tags reach this test;
                            // the first "locales" element wins.
                            if (name.equals("locales")) {
                                xmlAttributes = newPullParser.getAttributeValue(null, "application_locales");
                                break;
                            }
                        }
                    }
                    if (fileInput != null) {
                        try {
                            fileInput.close();
                        } catch (IOException ignored) {
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    if (fileInput != null) {
                        try {
                            fileInput.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // A parse or read failure keeps whatever was read so far; if nothing was read,
                    // the file is removed.
                    if (xmlAttributes.isEmpty()) {
                        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                    }
                    return xmlAttributes;
                } catch (Throwable throwable) {
                    if (fileInput != null) {
                        try {
                            fileInput.close();
                        } catch (IOException ignored) {
                        }
                    }
                    throw throwable;
                }
            } catch (FileNotFoundException e) {
                // A missing file means no locales are stored.
                return "";
            }
            if (xmlAttributes.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
        return xmlAttributes;
    }
}
