package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the library's trace, written from the project's callers: the points it was given,
 * joined by lines where it is connected, else drawn as markers.
 */
public class InteractiveTrace extends Drawable {
  private final List<double[]> points = new ArrayList<double[]>();
  private boolean connected = true;
  private boolean ellipse;
  private int markerSize = 2;

  public void setConnected(boolean connected) { this.connected = connected; }

  public void setEllipse(boolean ellipse) { this.ellipse = ellipse; }

  public void setMarkerSize(int markerSize) { this.markerSize = markerSize; }

  public void addPoint(double x, double y) { points.add(new double[] { x, y }); }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  @Override
  protected void drawShape(PlottingPanel2D panel, Graphics2D g) {
    Path2D line = new Path2D.Double();
    for (double[] point : points) {
      double x = panel.xToPix(point[0]), y = panel.yToPix(point[1]);
      if (connected) {
        if (line.getCurrentPoint() == null) line.moveTo(x, y);
        else line.lineTo(x, y);
        continue;
      }
      RectangularShape marker = ellipse ? new Ellipse2D.Double() : new Rectangle2D.Double();
      marker.setFrame(x - markerSize, y - markerSize, 2 * markerSize, 2 * markerSize);
      g.draw(marker);
    }
    g.draw(line);
  }

}
