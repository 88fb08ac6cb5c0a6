package com.application.utils;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider; it only gives the class its own name.
 */
public class DortevexFileProvider extends FileProvider {
}
