/*
 * Immutable major.minor.patch version that orders, hashes and prints by its three parts and can
 * travel through a Parcel or a Bundle. The parcel constructor and writeToParcel must keep the same
 * field order. fromBundle reads the keys built by VersionInfo.toKey.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class Version
  implements Comparable<Version>, Parcelable, BundleSerializable
{
  public final int major;
  public final int minor;
  public final int patch;
  
  public Version(int major, int minor, int patch)
  {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }
  
  public Version(Parcel parcel)
  {
    major = parcel.readInt();
    minor = parcel.readInt();
    patch = parcel.readInt();
  }
  
  public static Version fromBundle(Bundle bundle)
  {
    // Missing keys default to 0, so an empty Bundle yields 0.0.0.
    return new Version(bundle.getInt(FIELD_MAJOR, 0), bundle.getInt(FIELD_MINOR, 0), bundle.getInt(FIELD_PATCH, 0));
  }
  
  public int compareTo(Version other)
  {
    // Compares field by field: 2.1.0 against 2.3.5 gives 1 - 3 = -2, and patch is never read.
    int result = major - other.major;
    if (result == 0)
    {
      result = minor - other.minor;
      if (result == 0) {
        result = patch - other.patch;
      }
    }
    return result;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    // Compares by getClass rather than instanceof; since the class is final, both give the same
    // result.
    if ((obj != null) && (getClass() == obj.getClass()))
    {
      Version version = (Version)obj;
      return (major == version.major) && (minor == version.minor) && (patch == version.patch);
    }
    return false;
  }
  
  public int hashCode()
  {
    // Agrees with equals, so equal versions hash alike; 1.2.3 gives (1*31+2)*31+3 = 1026.
    return (major * 31 + minor) * 31 + patch;
  }
  
  public String toString()
  {
    return major + "." + minor + "." + patch;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(major);
    dest.writeInt(minor);
    dest.writeInt(patch);
  }
  
  public static final String FIELD_PATCH = VersionInfo.toKey(2);
  
  public static final String FIELD_MAJOR = VersionInfo.toKey(0);
  public static final String FIELD_MINOR = VersionInfo.toKey(1);
  
  public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator()
  {
    public Version createFromParcel(Parcel in)
    {
      return new Version(in);
    }
    
    public Version[] newArray(int size)
    {
      return new Version[size];
    }
  };
}
