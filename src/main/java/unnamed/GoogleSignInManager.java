/*
 * Keeps one process-wide copy of the saved Google sign-in account and options, loaded from Storage
 * when first created. signOut clears storage and both fields, and saveSignIn writes storage before
 * updating the fields, so memory and storage stay in step. Every method is synchronized, so these
 * updates do not interleave.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

public final class GoogleSignInManager {

  public static GoogleSignInManager instance;

  public final Storage client;
  public GoogleSignInAccount account;
  public GoogleSignInOptions options;

  public GoogleSignInManager(Context context) {
    client = Storage.getInstance(context);
    // Both fields may start as null when nothing has been saved.
    account = client.getSavedDefaultGoogleSignInAccount();
    options = client.getSavedDefaultGoogleSignInOptions();
  }

  public static synchronized GoogleSignInManager getInstance(Context context) {
    // The application context is used so the singleton does not keep an Activity alive.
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
    client.clear();
    account = null;
    options = null;
  }

  public final synchronized void saveSignIn(GoogleSignInOptions options, GoogleSignInAccount account) {
    client.saveDefaultGoogleSignInAccount(account, options);
    this.account = account;
    this.options = options;
  }
}
