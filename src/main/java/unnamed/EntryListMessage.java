/*
 * Protobuf-style message holding an int version, two lists of entries and two boolean flags. The
 * static setters give copy-on-write to lists that may be shared and frozen: an unmodifiable list
 * is first replaced by a mutable copy, then written. dynamicMethod answers the message runtime's
 * operation codes, including creating instances and builders and returning the registered default
 * instance.
 */
package unnamed;

import java.util.List;

public final class EntryListMessage extends ProtoMessageBase implements ProtoMessageOrBuilder {

    /**
     * Presence bits. Bit 0 records whether version has been set, as read by hasVersion.
     */
    private int bitField0;
    private int version;
    private ProtoMessageList secondaryItems = emptyProtobufList();
    private ProtoMessageList primaryItems = emptyProtobufList();
    private boolean firstFlag;
    private boolean secondFlag;

    public static void setPrimaryItem(EntryListMessage message, int idx, PrimaryEntry value) {
        // Throws NullPointerException on a null value before the list is touched.
        value.getClass();
        ProtoMessageList tmp = message.primaryItems;
        if (!tmp.isModifiable()) {
            message.primaryItems = mutableCopy(tmp);
        }
        // Replaces an existing element; idx must lie within the current list size.
        message.primaryItems.set(idx, value);
    }

    public static void setSecondaryItem(EntryListMessage message, int idx, SecondaryEntry value) {
        // Same null guard and copy-on-write as setPrimaryItem, applied to the secondary list.
        value.getClass();
        ProtoMessageList tmp = message.secondaryItems;
        if (!tmp.isModifiable()) {
            message.secondaryItems = mutableCopy(tmp);
        }
        message.secondaryItems.set(idx, value);
    }

    public final PrimaryEntry getPrimaryItem(int idx) {
        return (PrimaryEntry) primaryItems.get(idx);
    }

    public final List getSecondaryItemsList() {
        return secondaryItems;
    }

    public final List getPrimaryItemsList() {
        return primaryItems;
    }

    public final boolean hasVersion() {
        return (bitField0 & 1) != 0;
    }

    // Dispatches on the operation code passed in by the message runtime.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 3 returns the schema description built from objectInfo. Codes 4, 5 and 6 return a
        // new message, a new builder and the shared default. Codes not listed, including 2, return
        // null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objectInfo = {
                        "",
                        "",
                        "",
                        PrimaryEntry.class,
                        "",
                        SecondaryEntry.class,
                        "",
                        ""
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objectInfo);
            case 4:
                return new EntryListMessage();
            case 5:
                return new EntryListMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final int getVersion() {
        return version;
    }

    public final int getSecondaryItemsCount() {
        return secondaryItems.size();
    }

    public final int getPrimaryItemsCount() {
        return primaryItems.size();
    }

    public final SecondaryEntry getSecondaryItem(int idx) {
        return (SecondaryEntry) secondaryItems.get(idx);
    }

    public static EntryListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final EntryListMessage DEFAULT_INSTANCE;

    static {
        // The default instance is registered with the base class once, when the class loads, so
        // later lookups by class can find it.
        DEFAULT_INSTANCE = new EntryListMessage();
        ProtoMessageBase.registerDefaultInstance(EntryListMessage.class, DEFAULT_INSTANCE);
    }
}
