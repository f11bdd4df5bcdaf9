package org.colos.ejs.library.utils;

/**
 * Stand-in for the library's translator support. The program ships its texts in one language,
 * written in its simulation's setViewLocale(), so nothing is translated here.
 */
public class TranslatorUtil {
}
