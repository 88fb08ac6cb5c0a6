/*
 * Reads the name/value pairs of one object from a ContentReader and assembles a Content from them.
 * Each name is matched by its position in FIELD_NAMES: 0 gives the group name string, 1 and 2 give
 * fields read by FieldParser, 3 gives an element read by ElementParser and 4 gives the hidden
 * flag. Values under any other name are skipped.
 */
package unnamed;

import java.io.EOFException;

public abstract class ContentParser {
    public static ContentReader.Options FIELD_NAMES = ContentReader.Options.of("", "", "", "", "");

    public static Content parse(ContentReader reader, ParseContext parseContext) throws EOFException, ContentParseException {
        ParsedField parent = null;
        ParsedField name = null;
        ParsedElement content = null;
        String groupName = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                groupName = reader.nextString();
            } else if (selectName == 1) {
                parent = FieldParser.parseField(reader, parseContext, false);
            } else if (selectName == 2) {
                name = FieldParser.parseField(reader, parseContext, false);
            } else if (selectName == 3) {
                content = ElementParser.parseElement(reader, parseContext);
            } else if (selectName != 4) {
                reader.skipValue();
            } else {
                hidden = reader.nextBoolean();
            }
        }
        // Names never seen leave their value null or false, and a repeated name keeps the last
        // value read.
        return new Content(groupName, parent, name, content, hidden);
    }
}
