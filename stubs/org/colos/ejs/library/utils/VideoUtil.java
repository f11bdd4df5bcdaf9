package org.colos.ejs.library.utils;

/**
 * Stand-in for the library's video support. The program records no video, so nothing is done
 * here.
 */
public class VideoUtil {
}
