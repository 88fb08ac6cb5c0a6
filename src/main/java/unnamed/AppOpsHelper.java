/*
 * Checks whether an app-op is permitted and returns AppOpsManager mode codes, where 0 means
 * allowed. checkOp uses ModernOps on API 29 and later and the legacy proxy-note path below that.
 * The nested classes are thin static wrappers over the system AppOpsManager.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public abstract class AppOpsHelper
{
  public AppOpsHelper() {}
  
  public static int checkOp(Context context, int uid, String op, String packageName)
  {
    // API level 29 or later checks with an explicit uid through checkOpNoThrow; older levels fall
    // back to noting a proxy op.
    if (Build.VERSION.SDK_INT >= 29)
    {
      AppOpsManager mgr = ModernOps.getAppOpsManager(context);
      
      // The calling process is checked first, then the given uid with this app's package
      int result = ModernOps.checkOp(mgr, op, Binder.getCallingUid(), packageName);
      // Any non-zero mode, including 1 when no manager was found, is returned without the second
      // check.
      if (result != 0) {
        return result;
      }
      return ModernOps.checkOp(mgr, op, uid, ModernOps.getPackageName(context));
    }
    return checkOpLegacy(context, op, packageName);
  }
  
  /**
   * This notes a proxy op for packageName, rather than only checking it; no uid is passed on this
   * path.
   */
  public static int checkOpLegacy(Context context, String op, String packageName)
  {
    return LegacyOps.noteProxyOpNoThrow(LegacyOps.getSystemService(context, AppOpsManager.class), op, packageName);
  }
  
  public static String permissionToOp(String permission)
  {
    return LegacyOps.permissionToOp(permission);
  }
  
  public static abstract class LegacyOps
  {
    public LegacyOps() {}
    
    public static <T> T getSystemService(Context ctx, Class<T> serviceClass)
    {
      return ctx.getSystemService(serviceClass);
    }
    
    public static int noteProxyOp(AppOpsManager appOps, String op, String callingPackage)
    {
      return appOps.noteProxyOp(op, callingPackage);
    }
    
    public static int noteProxyOpNoThrow(AppOpsManager appOps, String op, String callingPackage)
    {
      return appOps.noteProxyOpNoThrow(op, callingPackage);
    }
    
    public static String permissionToOp(String permission)
    {
      return AppOpsManager.permissionToOp(permission);
    }
  }
  
  public static abstract class ModernOps
  {
    public ModernOps() {}
    
    public static int checkOp(AppOpsManager appOps, String op, int uid, String packageName)
    {
      // With no AppOpsManager the result is 1 (MODE_IGNORED), so the op reads as not allowed.
      if (appOps == null) {
        return 1;
      }
      return appOps.checkOpNoThrow(op, uid, packageName);
    }
    
    public static String getPackageName(Context ctx)
    {
      return ctx.getOpPackageName();
    }
    
    public static AppOpsManager getAppOpsManager(Context ctx)
    {
      return ctx.getSystemService(AppOpsManager.class);
    }
  }
}
