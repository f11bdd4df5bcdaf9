package org.colos.ejs.library.control.displayejs;

import java.util.Arrays;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Stand-in for the library's trace element, written from the project's callers: at each update
 * the trace takes its input, x and y as numbers (one more point) or as arrays (the points of the
 * whole curve), skipping an input equal to the one it took last where norepeat is true.
 */
public class ControlTrace extends ControlDrawable {
  private final InteractiveTrace trace;
  private Object x, y;
  private Object[] last;
  private boolean noRepeat;

  public ControlTrace() { this(new InteractiveTrace()); }

  private ControlTrace(InteractiveTrace trace) {
    super(trace);
    this.trace = trace;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "x":
        x = value;
        break;
      case "y":
        y = value;
        break;
      case "norepeat":
        noRepeat = toBoolean(value);
        break;
      case "connected":
        trace.setConnected(toBoolean(value));
        break;
      case "style":
        trace.setEllipse("ELLIPSE".equals(value));
        break;
      case "markersize":
        trace.setMarkerSize(toInt(value));
        break;
      default:
        super.setValue(property, value);
    }
  }

  @Override
  protected void afterUpdate() {
    if (x == null || y == null) return;
    Object[] input = { copy(x), copy(y) };
    if (noRepeat && Arrays.deepEquals(input, last)) return;
    last = input;
    if (x instanceof double[]) {
      // Arrays are a whole curve, which takes the place of the one before.
      trace.clear();
      double[] xs = (double[]) x, ys = (double[]) y;
      for (int i = 0; i < Math.min(xs.length, ys.length); i++) trace.addPoint(xs[i], ys[i]);
    } else trace.addPoint(toDouble(x), toDouble(y));
  }

  private static Object copy(Object value) {
    return value instanceof double[] ? ((double[]) value).clone() : value;
  }

  @Override
  protected void clearData() {
    trace.clear();
    last = null;
  }

}
