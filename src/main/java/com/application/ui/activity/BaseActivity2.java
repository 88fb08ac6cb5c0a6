package com.application.ui.activity;

/**
 * Base of most screens: the helpers of BaseActivity (the helper classes take a BaseActivity, so
 * every screen is one).
 */
public class BaseActivity2 extends BaseActivity {
}
