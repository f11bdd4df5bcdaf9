package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.Histogram;

/**
 * Stand-in for the library's histogram element, written from the project's callers: at each
 * update the histogram takes its input, skipping a value equal to the one it took last.
 */
public class ControlHistogram extends ControlDrawable {
  private final Histogram histogram;
  private Object last;

  public ControlHistogram() { this(new Histogram()); }

  private ControlHistogram(Histogram histogram) {
    super(histogram);
    this.histogram = histogram;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "input":
        if (value.equals(last)) return;
        last = value;
        histogram.append(toDouble(value));
        break;
      case "binWidth":
        histogram.setBinWidth(toDouble(value));
        break;
      case "normalized":
        histogram.setNormalized(toBoolean(value));
        break;
      default:
        super.setValue(property, value);
    }
  }

  @Override
  protected void clearData() {
    histogram.clear();
    last = null;
  }

}
