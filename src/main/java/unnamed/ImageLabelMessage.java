/*
 * Lite message type whose single default instance is created and registered with LiteMessageBase
 * when the class loads. dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class ImageLabelMessage extends LiteMessageBase implements MessageLiteProvider {
    private static final ImageLabelMessage DEFAULT_INSTANCE;
    private Object payload_;
    private int payloadCase_ = 0;

    static {
        ImageLabelMessage defaultImageLabelMessage = new ImageLabelMessage();
        DEFAULT_INSTANCE = defaultImageLabelMessage;
        LiteMessageBase.registerDefaultInstance(ImageLabelMessage.class, defaultImageLabelMessage);
    }

    public static ImageLabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests are numbered from 1: 1 returns byte 1, 2 returns null, 3 returns the message
        // info built from the class list, 4 a new empty message, 5 a new builder and 6 the shared
        // default. Any other number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] info = new Object[]{"", "", ImageInfo.class, Options.class, LabelInfo.class};
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new ImageLabelMessage();
            case 4:
                return new ImageLabelMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
