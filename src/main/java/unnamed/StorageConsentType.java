package unnamed;

public enum StorageConsentType {
  /**
   * Indicates the consent state of ad storage.
   */
  AD_STORAGE("ad_storage"),

  /**
   * Indicates the consent state of analytics.
   */
  ANALYTICS_STORAGE("analytics_storage");

  /**
   * Lists every constant in declaration order; a new constant must be added here too.
   */
  public static final StorageConsentType[] VALUES = {StorageConsentType.AD_STORAGE, StorageConsentType.ANALYTICS_STORAGE};
  /**
   * String form of the consent type, distinct from the constant name.
   */
  public final String key;

  StorageConsentType(String key) {
    this.key = key;
  }
}
