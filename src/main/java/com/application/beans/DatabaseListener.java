package com.application.beans;

/**
 * Told when a record has been saved to the local database; gets the saved entry (an
 * Announcement, Award, Recruitment, quiz list...) or whatever the saver passes.
 */
public interface DatabaseListener {
    void onCompleteAction(Object savedEntry);
}
