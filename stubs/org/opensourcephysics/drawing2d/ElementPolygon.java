package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.Drawable;

/**
 * Stand-in for the library's polygon element, written from the project's callers: the line
 * through its points, leaving out those that are NaN.
 */
public class ElementPolygon extends Drawable {
  private double[] xs = new double[0], ys = new double[0];

  public void setData(double[] xs, double[] ys) {
    this.xs = xs;
    this.ys = ys;
  }

  @Override
  protected void drawShape(PlottingPanel2D panel, Graphics2D g) {
    Path2D line = new Path2D.Double();
    for (int i = 0; i < xs.length; i++) {
      if (Double.isNaN(xs[i]) || Double.isNaN(ys[i])) continue;
      if (line.getCurrentPoint() == null) line.moveTo(panel.xToPix(xs[i]), panel.yToPix(ys[i]));
      else line.lineTo(panel.xToPix(xs[i]), panel.yToPix(ys[i]));
    }
    g.draw(line);
  }

}
