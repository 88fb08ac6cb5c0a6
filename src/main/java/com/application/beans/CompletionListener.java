package com.application.beans;

import java.util.ArrayList;

/**
 * Told when a broadcast sync or cache load finished: the items, two counts or codes that the
 * caller gave, and a flag.
 */
public interface CompletionListener {
    void onCompleteAction(ArrayList<Universal> values, int first, int second, boolean flag);
}
