package unnamed;

/** A tap on a package of the onboarding list: its position and its package id. */
public interface PackageClickListener {
    void onPackageClick(int position, String packageId);
}
