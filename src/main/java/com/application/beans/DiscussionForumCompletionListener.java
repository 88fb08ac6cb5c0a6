package com.application.beans;

import java.util.ArrayList;

/**
 * Told when a forum sync finished: the forum items, two codes that the caller gave, and a flag.
 */
public interface DiscussionForumCompletionListener {
    void onCompleteAction(ArrayList<DiscussionForumItem> items, int first, int second, boolean flag);
}
