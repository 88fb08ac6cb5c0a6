/*
 * Message with one int field, value_, numbered 1. A static default instance is registered with ox1
 * at class load, and newBuilder derives a Builder from it. Builder.setValue calls n() before
 * writing through writeValue. The runtime reaches everything else through p, which maps each ox1.d
 * constant to a new instance, a builder, the message info, the default instance or a shared
 * parser.
 */
package unnamed;

public final class ValueMessage extends
        ox1 implements
        a33 {
    /**
     * volatile so the double-checked creation in p publishes a fully built parser to other
     * threads.
     */
    private static volatile kx3 PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Holds 0 until set.
     */
    private int value_;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        // Registration runs once, at class initialization, with the instance stored above.
        ox1.G(ValueMessage.class, valueMessage);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static entry point that lets Builder write into the message it holds.
     */
    public static void writeValue(ValueMessage valueMessage, int value) {
        valueMessage.setValue(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.l();

    }

    public static final class Builder extends ox1.a implements a33 {
        public Builder() {
            super(ValueMessage.getDefaultInstance());
        }
        public ValueMessage.Builder setValue(int i) {
            // Calls n() before writing, then returns this so calls can be chained.
            n();
            ValueMessage.writeValue((ValueMessage) c_3, i);
            return this;
        }
    }
    public int getValue() {
        return this.value_;
    }

    public final void setValue(int i) {
        this.value_ = i;
    }

    @Override
    public final Object p(ox1.d method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The only field listed is value_, matching the single declared field.
                Object[] objArr = new Object[]{"value_"};
                return ox1.z(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Read first without locking. The second read inside the synchronized block makes
                // sure only one parser is created when threads race.
                kx3 parser = PARSER;
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ox1.b(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 without checking the field, and the set request below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any constant not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
