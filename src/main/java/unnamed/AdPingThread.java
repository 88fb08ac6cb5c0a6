/*
 * Builds a ping URL on its own thread, adds every map entry as a query parameter, then passes the
 * URL string to UrlLogger.log.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

public final class AdPingThread extends Thread {
  public final Map params;
  
  public AdPingThread(AdRequestContext adRequestContext, Map params) {
    this.params = params;
  }
  
  @Override
  public final void run() {
    Map map = this.params;
    Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
    // Each value must be a String, or the cast fails.
    for (String str : (Set<String>) map.keySet())
      builder.appendQueryParameter(str, (String)map.get(str)); 
    String str1 = builder.build().toString();
    UrlLogger.log(str1);
  }
}
