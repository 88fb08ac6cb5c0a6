package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInManager {

  public static GoogleSignInManager instance;

  public final g95 client;
  public GoogleSignInAccount account;
  public GoogleSignInOptions options;

  public GoogleSignInManager(Context context) {
    client = g95.b(context);
    account = client.c();
    options = client.d();
  }

  public static synchronized GoogleSignInManager getInstance(Context context) {
    return getOrCreate(context.getApplicationContext());
  }

  public static synchronized GoogleSignInManager getOrCreate(Context context) {
    if (instance != null) {
      return instance;
    } else {
      instance = new GoogleSignInManager(context);
      return instance;
    }
  }

  public final synchronized void signOut() {
    client.a();
    account = null;
    options = null;
  }

  public final synchronized void saveSignIn(GoogleSignInOptions options, GoogleSignInAccount account) {
    client.f(account, options);
    this.account = account;
    this.options = options;
  }
}
