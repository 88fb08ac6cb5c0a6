package com.application.beans;

import java.util.ArrayList;

/**
 * Told when a forum topic's replies were fetched and saved: the replies, two codes that the caller
 * gave, and a flag.
 */
public interface DiscussionForumCommentCompletionListener {
    void onCompleteAction(ArrayList<DortevexComment> comments, int first, int second, boolean flag);
}
