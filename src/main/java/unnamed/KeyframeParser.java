/*
 * Reads an animated-property JSON object into a list of keyframes. Only the "k" member is parsed;
 * every other member is skipped. A plain string in place of the object counts as an expression and
 * yields an empty list plus a warning on the composition. "k" may hold a single value, an array of
 * numbers taken as one static keyframe, or an array of keyframe objects. Each entry goes to
 * KeyframeEntryParser, and setEndFrames then links every keyframe to the one after it.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeParser {

    /**
     * selectName returns 0 when the current name matches "k", the only option here.
     */
    public static JsonTokenReader.Options K_OPTIONS = JsonTokenReader.Options.of("k");

    public static <T> List<Keyframe<T>> parseKeyframes(
            JsonTokenReader reader, Composition composition,
            float scale, ValueParser<T> valueParser)
            throws EOFException, JsonReadException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        if (reader.peek() == JsonTokenReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(K_OPTIONS) != 0) {
                reader.skipValue();
            } else {

                if (reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY) {
                    reader.beginArray();
                    // A number first means the array itself is the value, e.g. [10, 20], so it
                    // becomes one non-animated keyframe. Otherwise each element is parsed as an
                    // animated keyframe object.
                    if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                        // For properties in which the static value is an array of numbers.
                        keyframes.add(KeyframeEntryParser.parse(reader, composition, scale, valueParser, false));
                    } else {
                        while (reader.hasNext()) {
                            keyframes.add(KeyframeEntryParser.parse(reader, composition, scale, valueParser, true));
                        }
                    }
                    reader.endArray();
                } else {
                    keyframes.add(KeyframeEntryParser.parse(reader, composition, scale, valueParser, false));
                }
            }
        }
        reader.endObject();

        setEndFrames(keyframes);

        return keyframes;
    }

    /**
     * Each keyframe ends where the next starts. With start frames 0, 10 and 25, the first two get
     * end frames 10 and 25, and a missing end value is taken from the next start value.
     */
    public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            // In information about keyframes, end frame information is actually embedded inside
            // the subsequent keyframe.
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                // updatePath runs so a PathShape keyframe reflects its newly set end value.
                if (keyframe instanceof PathShape) {
                    ((PathShape) keyframe).updatePath();
                }
            }
        }
        Keyframe<T> lastKeyframe = keyframes.get(size - 1);
        // With more than one keyframe, a last keyframe missing a start or end value is removed.
        // Its start frame and value have already been copied into the previous keyframe.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
                && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
