package org.colos.ejs.library.control.drawing2d;

import java.util.Arrays;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementPolygon;

import net.objecthunter.exp4j.Expression;

/**
 * Stand-in for the library's analytic curve element, written from the project's callers: the
 * line through (functionx, functiony) at "points" samples of its variable from min to max,
 * evaluated by exp4j over the view's values at each update.
 */
public class ControlAnalyticCurve2D extends ControlDrawable {
  private final ElementPolygon polygon;
  private int points = 2;
  private double min, max;

  public ControlAnalyticCurve2D() { this(new ElementPolygon()); }

  private ControlAnalyticCurve2D(ElementPolygon polygon) {
    super(polygon);
    this.polygon = polygon;
  }

  @Override
  protected boolean isLiteral(String property) {
    return "variable".equals(property) || "functionx".equals(property) || "functiony".equals(property)
        || super.isLiteral(property);
  }

  @Override
  protected void setValue(String property, Object value) {
    if ("points".equals(property)) points = toInt(value);
    else if ("min".equals(property)) min = toDouble(value);
    else if ("max".equals(property)) max = toDouble(value);
    else super.setValue(property, value);
  }

  @Override
  protected void afterUpdate() {
    double[] xs = new double[points], ys = new double[points];
    String variable = getProperty("variable");
    try {
      Expression functionX = control.expression(getProperty("functionx"), variable);
      Expression functionY = control.expression(getProperty("functiony"), variable);
      for (int i = 0; i < points; i++) {
        double t = points > 1 ? min + i * (max - min) / (points - 1) : min;
        xs[i] = functionX.setVariable(variable, t).evaluate();
        ys[i] = functionY.setVariable(variable, t).evaluate();
      }
    } catch (RuntimeException exc) {
      Arrays.fill(xs, Double.NaN);
    }
    polygon.setData(xs, ys);
  }

}
