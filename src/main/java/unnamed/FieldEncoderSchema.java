/*
 * Holds one shared instance and two static descriptors, for "type" and "dims", built once when the
 * class loads, each from an IntEncoder given tag 1 or 2.
 */
package unnamed;

public final class FieldEncoderSchema implements vk3 {

  /**
   * Single shared instance; the class keeps no state beyond its static descriptors.
   */
  public static final FieldEncoderSchema INSTANCE = new FieldEncoderSchema();

  public static final qk1 TYPE_DESCRIPTOR;

  public static final qk1 DIMS_DESCRIPTOR;

  static {
    qk1.b typeBuilder = qk1.a("type");
    IntEncoder typeTag = new IntEncoder();
    typeTag.setTag(1);
    TYPE_DESCRIPTOR = typeBuilder.b(typeTag.build()).a();
    qk1.b dimsBuilder = qk1.a("dims");
    IntEncoder dimsTag = new IntEncoder();
    dimsTag.setTag(2);
    DIMS_DESCRIPTOR = dimsBuilder.b(dimsTag.build()).a();
  }

  @Override
  public final void a(Object obj, Object object) {
    Field.check(obj);
    wk3 ctx = (wk3) object;
    // Always ends with a NullPointerException.
    throw null;
  }
}
