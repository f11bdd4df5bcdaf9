package org.colos.ejs.library.utils;

/**
 * Stand-in for the library's description-page entry, written from the project's callers: it
 * keeps the page's locale item, url and name.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String url;
  private final String name;

  public HtmlPageInfo(LocaleItem localeItem, String url, String name) {
    this.localeItem = localeItem;
    this.url = url;
    this.name = name;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

}
