package unnamed;

public final class PayloadBuilder extends MessageLiteBuilder
        implements ProtoMessageOrBuilder {

    /**
     * The token is not stored; every builder starts from Payload's default instance.
     */
    public PayloadBuilder(BuilderToken token) {
        super(Payload.getDefaultInstance());
    }

    public final PayloadBuilder setSubmessage(SubmessageBuilder value) {
        // a message that was already built is copied before it is changed
        if (isBuilt) {
            copyOnWriteInternal();
            // Cleared so further setters on this builder skip the copy.
            isBuilt = false;
        }
        Payload.setSubmessage((Payload) instance, (Submessage) value.build());
        return this;
    }

}
