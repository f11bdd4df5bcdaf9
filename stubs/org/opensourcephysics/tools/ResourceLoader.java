package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Stand-in for the library's resource loader, written from the project's callers: it finds a
 * resource on the class path first, then under each search path (a folder or a URL).
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /** The image at that path, or null where none is found. */
  public static ImageIcon getIcon(String path) {
    URL url = ResourceLoader.class.getResource(path);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i), path);
    return url == null ? null : new ImageIcon(url);
  }

  private static URL find(String base, String path) {
    try {
      File file = new File(base.isEmpty() ? "." : base, path);
      if (file.isFile()) return file.toURI().toURL();
      URL url = new URL(new URL(base), path.startsWith("/") ? path.substring(1) : path);
      try (InputStream in = url.openStream()) { return url; }
    } catch (Exception exc) {
      return null;
    }
  }

}
