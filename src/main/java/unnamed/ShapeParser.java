/*
 * Reads one shape entry and returns the shape built by a parser chosen from its type string. A
 * scan over entries runs until the type is read, and an earlier index entry is kept for the
 * ellipse parser. After the type-specific parser returns, the remaining entries go through a
 * trailing loop before j() closes the read. It returns null when no type value appears or the type
 * is unknown.
 */
package unnamed;

import java.io.EOFException;

public abstract class ShapeParser {
  /**
   * Entry names matched by F0; the switch treats match 0 as the type and match 1 as the index.
   */
  public static ui2.a selectionOptions = ui2.a.a("", "");

  public static je0 parseShape(ui2 reader, or2 composition)
      throws EOFException, qi2 {
    je0 shape = null;
    String shapeType = null;
    // Used by the "el" parser when no index entry comes before the type.
    int inferredIndex = 2;
    reader.g();

    readLoop:
    while (reader.G()) {
      switch (reader.F0(selectionOptions)) {
        case 0: // shape type, picks the parser for the rest of the object
          shapeType = reader.d0();
          switch (shapeType) {
            case "gr":
              shape = t05.a(reader, composition);
              break;
            case "st":
              shape = a15.a(reader, composition);
              break;
            case "gs":
              shape = u02.a(reader, composition);
              break;
            case "fl":
              shape = r05.a(reader, composition);
              break;
            case "gf":
              shape = r02.a(reader, composition);
              break;
            case "tr":
              shape = s6.g(reader, composition);
              break;
            case "sh":
              shape = y05.a(reader, composition);
              break;
            case "el":
              // Only the "el" case receives inferredIndex.
              shape = h50.a(reader, composition, inferredIndex);
              break;
            case "rc":
              shape = li4.a(reader, composition);
              break;
            case "tm":
              shape = c15.a(reader, composition);
              break;
            case "sr":
              shape = j54.a(reader, composition);
              break;
            case "mm":
              shape = u23.a(reader);
              // This case also reports a warning string through the composition.
              composition.a("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
              break;
            case "rp":
              shape = ik4.a(reader, composition);
              break;
            default:
              // An unknown type leaves shape null but still reaches the trailing loop.
              wq2.c("Unknown shape type " + shapeType);
          }

          // Every type value, known or not, ends the scan, so entries after it are never matched
          // against selectionOptions.
          break readLoop;
        case 1: // index used by ellipses
          inferredIndex = reader.R();
          break;
        default:
          // Unmatched entries go through G0 and then H0.
          reader.G0();
          reader.H0();
      }
    }

    // Reached with a null type only when the loop ended without a case 0 match.
    if (shapeType == null) {
      return null;
    }

    // Leftover entries after the type-specific parser go through H0 until G() is false.
    while (reader.G()) {
      reader.H0();
    }
    reader.j();
    return shape;
  }
}
