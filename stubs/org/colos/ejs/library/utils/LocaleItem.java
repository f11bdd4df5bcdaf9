package org.colos.ejs.library.utils;

import java.util.Locale;

/**
 * Stand-in for the library's locale item, written from the project's callers: one item a locale
 * name ("es", "en_GB"), and the default item for "default".
 */
public class LocaleItem {
  private static final String DEFAULT = "default";
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /**
   * The item for a locale name, or null for a name that is no locale.
   */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT.equals(name)) return new LocaleItem(name);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (!locale.toString().isEmpty() && locale.toString().equals(name)) return new LocaleItem(name);
    }
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
  }

  @Override
  public int hashCode() { return name.hashCode(); }

}
