/*
 * Message with integer state and version fields and a byte payload that starts empty. Its default
 * instance is registered with the runtime when the class loads, and getDefaultInstance returns it.
 */
package unnamed;

public final class ProtoMessage extends ProtoLiteMessage
  implements MessageLiteProvider {
  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  
  private int state_;
  
  private int version_;
  
  private ProtoBytes payload_ = ProtoBytes.EMPTY;
  
  static {
    ProtoLiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }
  
  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  // Dispatches the runtime's generic requests (initialization flag, message info, new instance, builder, default instance)
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request codes start at 1. For example, code 5 gives index 4 and a new builder, while code 2
    // or any code outside 1 to 6 returns null.
    int methodIndex = method - 1;
    if (methodIndex != 0) {
      if (methodIndex != 2) {
        if (methodIndex != 3) {
          if (methodIndex != 4) {
            if (methodIndex != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ProtoMessageBuilder(null);
        }
        return new ProtoMessage();
      }
      Object[] objects = {"", "", ""};
      return ProtoLiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }
}
