/*
 * Works out whether the root element of a layout being inflated comes from an include tag in
 * another layout. pushAndCheckInclude is called with the attributes of each element; when they are
 * a parser sitting on a root element, it looks up the nearest unfinished parser in the stack,
 * pushes the new one, and reports true only if that earlier parser is positioned on an include
 * start tag. Weak references let collected parsers drop out, and peekActiveParser prunes finished
 * ones as it searches.
 */
package unnamed;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IncludeTracker {
  /**
   * The most recent parser is at the head; an entry whose parser was garbage-collected reads as
   * null and is treated as finished.
   */
  public final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<>();

  /**
   * A null parser, one at its root end tag or document end, or one that throws counts as finished.
   */
  public static boolean isEndOfDocument(XmlPullParser parser) {
    try {
      return parser == null || (parser.getEventType() == XmlPullParser.END_TAG && parser.getDepth() == 1) || parser.getEventType() == XmlPullParser.END_DOCUMENT;
    } catch (XmlPullParserException e) {
      return true;
    }
  }

  public static XmlPullParser peekActiveParser(Deque<WeakReference<XmlPullParser>> stack) {
    while (!stack.isEmpty()) {
      XmlPullParser active = stack.peek().get();
      // Finished or collected parsers are popped for good, so this lookup also shrinks the stack.
      if (isEndOfDocument(active)) {
        stack.pop();
      } else {
        return active;
      }
    }
    return null;
  }

  /**
   * True only when a different, earlier parser is on an include start tag; a parser error reads as
   * false.
   */
  public static boolean isIncludeStart(
      XmlPullParser currentParser, XmlPullParser activeParser) {
    try {
      return activeParser != null
          && currentParser != activeParser
          && activeParser.getEventType() == XmlPullParser.START_TAG
          && "include".equals(activeParser.getName());
    } catch (XmlPullParserException e) {
      return false;
    }
  }

  public boolean pushAndCheckInclude(AttributeSet attrs) {
    if (!(attrs instanceof XmlPullParser)) {
      return false;
    }
    XmlPullParser parser = (XmlPullParser) attrs;

    // Only a root element (depth 1) is tracked; nested elements return false and leave the stack
    // unchanged.
    if (parser.getDepth() != 1) {
      return false;
    }
    // The lookup must run before the push, or the new parser would be compared with itself and
    // never match.
    XmlPullParser activeParser = peekActiveParser(parserStack);
    parserStack.push(new WeakReference<>(parser));
    return isIncludeStart(parser, activeParser);
  }
}
