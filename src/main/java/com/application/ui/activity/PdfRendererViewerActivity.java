/*
 * An activity based on BaseActivity2 that declares no members of its own.
 */
package com.application.ui.activity;

public class PdfRendererViewerActivity extends BaseActivity2 {
}
