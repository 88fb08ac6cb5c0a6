package com.application.ui.activity;

/** The ways a screen's fragment swap can be animated. */
public class ActivityAnimations {

    public enum AnimationType {
        NONE, FROM_LEFT, FROM_RIGHT, FROM_BOTTOM, FROM_RIGHT_TO_BOTTOM, FROM_TOP, FADE_IN
    }
}
