/*
 * Reads the fields of a layer from an open JSON object: "nm" becomes the name, "mm" becomes the
 * match mode through LayerMeta.Part.valueOf, and "hd" becomes the hidden flag. Missing fields stay
 * null or false.
 */
package unnamed;

import java.io.EOFException;

public abstract class LayerMetaParser {

  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

  public static LayerMeta parse(JsonReader reader) throws EOFException, JsonFormatException {
    String name = null;
    boolean hidden = false;

    LayerMeta.Part matchMode = null;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          matchMode = LayerMeta.Part.valueOf(reader.R());
          break;
        case 2:
          hidden = reader.nextBoolean();
          break;
        // Unknown keys and their values are skipped, so extra fields do not stop parsing.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new LayerMeta(name, matchMode, hidden);
  }
}
