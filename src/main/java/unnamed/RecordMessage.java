/*
 * Protocol-buffer style message with four repeated fields: ids and values as plain lists, entries
 * and records as message lists of ProtoEntry and ProtoRecord. One shared default instance is
 * registered for the class. The static add and remove helpers first swap a list that is not
 * mutable for a mutable copy, so these helpers do not edit the shared empty lists in place.
 * dynamicMethod answers the base class's requests for instances, a builder, the default and the
 * schema info.
 */
package unnamed;

import java.util.List;

public final class RecordMessage extends ProtoMessageBase implements ProtoMessageOrBuilder {
    /**
     * Created once and returned by getDefaultInstance, getDefault and dynamicMethod; newBuilder
     * builds from it.
     */
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private ProtoList ids = emptyProtoList();
    private ProtoList values = emptyProtoList();
    private ProtoMessageList entries = emptyProtoMessageList();
    private ProtoMessageList records = emptyProtoMessageList();

    static {
        // Registered when the class loads, so lookups of the default by class succeed before any
        // other method is called.
        registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) (DEFAULT_INSTANCE.createBuilder());
    }

    /**
     * Copies the list when it is not mutable, then appends every element from iterable. Example:
     * adding two ids to a fresh message turns the shared empty list into a new mutable list of
     * size 2.
     */
    public static void addAllIds(RecordMessage recordMessage, Iterable iterable) {
        ProtoList ids = recordMessage.ids;
        if (!ids.isMutable()) {
            recordMessage.ids = mutableCopyOf(ids);
        }
        ProtoLists.addAll(iterable, recordMessage.ids);
    }

    /**
     * Clearing swaps in the empty list rather than emptying the current one, so a list already
     * returned by getIdsList keeps its contents.
     */
    public static void clearIds(RecordMessage recordMessage) {
        recordMessage.ids = emptyProtoList();
    }

    public static void addAllValues(RecordMessage recordMessage, Iterable iterable) {
        ProtoList values = recordMessage.values;
        if (!values.isMutable()) {
            recordMessage.values = mutableCopyOf(values);
        }
        ProtoLists.addAll(iterable, recordMessage.values);
    }

    public static void clearValues(RecordMessage recordMessage) {
        recordMessage.values = emptyProtoList();
    }

    public static void addAllEntries(RecordMessage recordMessage, Iterable iterable) {
        recordMessage.ensureEntriesIsMutable();
        ProtoLists.addAll(iterable, recordMessage.entries);
    }

    public static void clearEntries(RecordMessage recordMessage) {
        recordMessage.entries = emptyProtoMessageList();
    }

    /**
     * Makes the list mutable first, so the removal never reaches the shared empty list.
     */
    public static void removeEntry(RecordMessage recordMessage, int i) {
        recordMessage.ensureEntriesIsMutable();
        recordMessage.entries.remove(i);
    }

    public static void addAllRecords(RecordMessage recordMessage, Iterable iterable) {
        recordMessage.ensureRecordsIsMutable();
        ProtoLists.addAll(iterable, recordMessage.records);
    }

    public static void clearRecords(RecordMessage recordMessage) {
        recordMessage.records = emptyProtoMessageList();
    }

    public static void removeRecord(RecordMessage recordMessage, int i) {
        recordMessage.ensureRecordsIsMutable();
        recordMessage.records.remove(i);
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // Switches on method - 1. Method 1 returns the byte 1, 3 returns the message info, 4 a new
        // empty message, 5 a new builder and 6 the default instance; method 2 and any other value
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ProtoEntry.class, "", ProtoRecord.class};
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RecordMessage();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    public final int getValuesCount() {
        return values.size();
    }

    public final int getRecordsCount() {
        return records.size();
    }

    public final int getIdsCount() {
        return ids.size();
    }

    public final ProtoEntry getEntry(int index) {
        return (ProtoEntry) entries.get(index);
    }

    public final ProtoRecord getRecord(int index) {
        return (ProtoRecord) records.get(index);
    }

    /**
     * These getters return the live field, not a copy; a later add helper may swap the field for a
     * copy, after which a list returned earlier no longer sees new changes.
     */
    public final List getEntriesList() {
        return entries;
    }

    public final List getValuesList() {
        return values;
    }

    public final List getRecordsList() {
        return records;
    }

    public final List getIdsList() {
        return ids;
    }

    public static RecordMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared by addAllEntries and removeEntry; it copies only when the current list is not
     * mutable, so repeated calls do not copy again.
     */
    public final void ensureEntriesIsMutable() {
        if (!entries.isMutable()) {
            entries = mutableCopyOf(entries);
        }
    }

    private void ensureRecordsIsMutable() {
        if (!records.isMutable()) {
            records = mutableCopyOf(records);
        }
    }
}
