/*
 * Reads one JSON object describing a block of text into a TextDocument. Fields can appear in any
 * order and are matched against a fixed table of short names. Each recognised name fills one local
 * value. Unknown names are skipped together with their values, and any value never given keeps the
 * default set at the top. The shared INSTANCE holds no per-call state.
 */
package unnamed;

import java.io.EOFException;

public class TextLayerParser implements JsonValueParser {
    public static final TextLayerParser INSTANCE = new TextLayerParser();
    public static final JsonStreamReader.Options NAMES;

    @Override
    public TextDocument parse(JsonStreamReader reader, float scale)
            throws EOFException, JsonFormatException {
        String text = null;
        String font = null;
        float size = 0;
        TextDocument.Alignment justification = TextDocument.Alignment.CENTER;
        int tracking = 0;
        float lineHeight = 0;
        float baseline = 0;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0;
        boolean followPath = true;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    font = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int jv = reader.nextInt();
                    // Values from 0 up to CENTER's ordinal index into Alignment.values(). Anything
                    // else, such as -1 or a value past CENTER, falls back to CENTER.
                    justification = jv <= TextDocument.Alignment.CENTER.ordinal() && jv >= 0 ? TextDocument.Alignment.values()[jv] : TextDocument.Alignment.CENTER;
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baseline = (float) reader.nextDouble();
                    break;
                case 7:
                    // Colors go through JsonValues.readColor, and the int it returns is stored as
                    // is.
                    fillColor = JsonValues.readColor(reader);
                    break;
                case 8:
                    strokeColor = JsonValues.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    followPath = reader.nextBoolean();
                    break;
                default:
                    // Both the name and its value are consumed, which leaves the reader at the
                    // next field for hasNext.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, so the caller's reader continues after this object.
        reader.endObject();

        // Missing fields arrive here as their defaults: null text and font, zeros, CENTER
        // alignment and followPath true.
        return new TextDocument(
                text,
                font,
                size,
                justification,
                tracking,
                lineHeight,
                baseline,
                fillColor,
                strokeColor,
                strokeWidth,
                followPath
        );
    }

    static {
        // The order of these names fixes the case numbers in parse, from "t" as case 0 to "of" as
        // case 10.
        NAMES = JsonStreamReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");
    }
}
