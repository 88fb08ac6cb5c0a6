package unnamed;

/**
 * Defines the file formats supported by this package, including .{@link FileFormat#JSON} and .{@link FileFormat#ZIP}
 * <p>
 * This enum allows for easy reference to the supported file formats and provides a convenient {@link FileFormat#toString()} method that returns the corresponding file extension.
 */
public enum FileFormat {
  JSON(".json"),
  ZIP(".zip");

  public final String value;

  FileFormat(String value) {
    this.value = value;
  }

  /**
   * Prefixes the extension, e.g. JSON gives ".temp.json" and ZIP gives ".temp.zip".
   */
  public String tempFileName() {
    return ".temp" + value;
  }

  @Override
  public String toString() {
    return value;
  }
}
