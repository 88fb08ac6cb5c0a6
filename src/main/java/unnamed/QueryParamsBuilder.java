/*
 * Collects a payload, a listener and five numeric settings through chained setters, then build
 * hands the builder itself to the MediaInfo constructor. The static getters read a builder's
 * fields, and each field stays null until its setter runs.
 */
package unnamed;

/**
 * Builder for {@link MediaInfo}.
 */
public final class QueryParamsBuilder {
    public QueryPayload payload;
    public QueryListener listener;
    public Integer limit;
    public Integer pageSize;
    public Integer offset;
    public Integer priority;
    public Long timestamp;

    public static QueryPayload getPayload(QueryParamsBuilder builder) {
        return builder.payload;
    }

    public static QueryListener getListener(QueryParamsBuilder builder) {
        return builder.listener;
    }

    public static Integer getLimit(QueryParamsBuilder builder) {
        return builder.limit;
    }

    public static Integer getPageSize(QueryParamsBuilder builder) {
        return builder.pageSize;
    }

    public static Integer getOffset(QueryParamsBuilder builder) {
        return builder.offset;
    }

    public static Integer getPriority(QueryParamsBuilder builder) {
        return builder.priority;
    }

    public static Long getTimestamp(QueryParamsBuilder builder) {
        return builder.timestamp;
    }

    // Numeric setters clear the sign bit.
    public final QueryParamsBuilder setTimestamp(Long val) {
        // For example -1 becomes 9223372036854775807 here, and 2147483647 in the int setters. -5
        // becomes 2147483643, and non-negative values stay unchanged. A null argument throws
        // NullPointerException on unboxing.
        timestamp = val & 0x7fffffffffffffffl;
        return this;
    }

    public final QueryParamsBuilder setLimit(Integer val) {
        limit = val & 0x7fffffff;
        return this;
    }

    public final QueryParamsBuilder setPayload(QueryPayload val) {
        payload = val;
        return this;
    }

    public final QueryParamsBuilder setPageSize(Integer val) {
        pageSize = val & 0x7fffffff;
        return this;
    }

    public final QueryParamsBuilder setListener(QueryListener val) {
        listener = val;
        return this;
    }

    public final QueryParamsBuilder setOffset(Integer val) {
        offset = val & 0x7fffffff;
        return this;
    }

    public final QueryParamsBuilder setPriority(Integer val) {
        priority = val & 0x7fffffff;
        return this;
    }

    public final MediaInfo build() {
        // Any field left unset is still null when the builder is passed on.
        return new MediaInfo(this, null);
    }

}
