package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the library's shape set element, written from the project's callers: markers at
 * (x[i], y[i]), sizeX × sizeY pixels where pixelSize is true.
 */
public class ControlShapeSet2D extends ControlSegmentSet2D {

  public ControlShapeSet2D() { super(new Set(true)); }

  @Override
  protected void setValue(String property, Object value) {
    if ("pixelSize".equals(property)) set.setPixelSize(toBoolean(value));
    else if ("style".equals(property)) set.setEllipse("ELLIPSE".equals(value));
    else super.setValue(property, value);
  }

}
