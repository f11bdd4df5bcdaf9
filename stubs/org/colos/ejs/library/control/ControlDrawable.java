package org.colos.ejs.library.control;

import org.opensourcephysics.display.Drawable;

/**
 * Stand-in for the library's drawable element, written from the project's callers: the
 * properties that every drawable of a plotting panel takes.
 */
public abstract class ControlDrawable extends ControlElement {
  private final Drawable drawable;

  protected ControlDrawable(Drawable drawable) { this.drawable = drawable; }

  @Override
  public Object getObject() { return drawable; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "visible":
        drawable.setVisible(toBoolean(value));
        break;
      case "lineColor":
      case "color":
        drawable.setColor(toColor(value));
        break;
      case "lineWidth":
      case "stroke":
        drawable.setLineWidth((float) toDouble(value));
        break;
      default:
    }
  }

}
