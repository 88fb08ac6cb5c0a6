/*
 * Adds emoji processing to one EditText through its own EmojiTextProcessor: key listeners and
 * input connections are routed through the processor, and loadFromAttributes reads the
 * emojiCompatEnabled style attribute to switch processing on or off.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EmojiEditTextHelper {
   public final EmojiTextProcessor emojiHelper;
   public final EditText editText;

   public EmojiEditTextHelper(EditText editText) {
      this.editText = editText;
      this.emojiHelper = new EmojiTextProcessor(editText, false);
   }

   public KeyListener wrapKeyListener(KeyListener listener) {
      return this.shouldWrapKeyListener(listener) ? this.emojiHelper.getKeyListener(listener) : listener;
   }

   // number key listeners are left unwrapped
   public boolean shouldWrapKeyListener(KeyListener listener) {
      // XOR with true negates the instanceof test, so any other listener type, including null,
      // returns true.
      return listener instanceof NumberKeyListener ^ true;
   }

   public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray array = this.editText.getContext().obtainStyledAttributes(attrs, StyleableResources.AppCompatTextView, defStyleAttr, 0);
      // Emoji support stays on when the style does not set the attribute.
      boolean enabled = true;

      try {
         int index = StyleableResources.AppCompatTextView_emojiCompatEnabled;
         if (array.hasValue(index)) {
            enabled = array.getBoolean(index, true);
         }
      } finally {
         // Recycling in finally releases the TypedArray even when reading the attribute throws.
         array.recycle();
      }

      this.setEmojiEnabled(enabled);
   }

   public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
      return this.emojiHelper.onCreateInputConnection(connection, info);
   }

   public void setEmojiEnabled(boolean enabled) {
      this.emojiHelper.setEnabled(enabled);
   }
}
