package com.application.utils;

import unnamed.yl1;

/**
 * Adds nothing to yl1; it only gives the class its own name.
 */
public class DortevexFileProvider extends yl1 {
}
