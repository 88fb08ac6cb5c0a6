/*
 * Static entry points that build a RecognizerClientImpl for a context; create passes
 * ClientOptions.DEFAULT_OPTIONS, while createWithOptions takes the caller's options.
 */
package unnamed;

import android.content.Context;

public abstract class ClientFactory {
    public static RecognizerClient create(Context context) {
        return ClientFactory.createWithOptions(context, ClientOptions.DEFAULT_OPTIONS);
    }

    public static RecognizerClient createWithOptions(Context context, ClientOptions textRecognizerOptions) {
        return new RecognizerClientImpl(context, textRecognizerOptions);
    }
}
