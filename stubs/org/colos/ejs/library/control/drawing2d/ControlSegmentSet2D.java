package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the library's segment set element, written from the project's callers: a Set of
 * numberOfElements segments at (x[i], y[i]) of size (sizeX[i], sizeY[i]); each of these is an
 * array, a constant or a model method.
 */
public class ControlSegmentSet2D extends ControlDrawable {
  protected final Set set;

  public ControlSegmentSet2D() { this(new Set(false)); }

  protected ControlSegmentSet2D(Set set) {
    super(set);
    this.set = set;
  }

  /** An array as it is, or one number for all elements. */
  private static Object data(Object value) {
    return value instanceof String ? (Object) toDouble(value) : value;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "numberOfElements":
        set.setNumberOfElements(toInt(value));
        break;
      case "x":
        set.setX(data(value));
        break;
      case "y":
        set.setY(data(value));
        break;
      case "sizeX":
        set.setSizeX(data(value));
        break;
      case "sizeY":
        set.setSizeY(data(value));
        break;
      case "elementposition":
        set.setCentered("CENTERED".equals(value));
        break;
      default:
        super.setValue(property, value);
    }
  }

}
