package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the library's window element, written from the project's callers: while windows
 * are kept hidden, a window asked to show waits until setKeepHidden(false).
 */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden = false;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow window : waiting) window.showWindow(true);
    waiting.clear();
  }

  protected void setVisibility(boolean visible) {
    waiting.remove(this);
    if (visible && keepHidden) waiting.add(this);
    else showWindow(visible);
  }

  protected abstract void showWindow(boolean visible);

}
