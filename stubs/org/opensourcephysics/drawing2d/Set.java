package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import org.opensourcephysics.display.Drawable;

/**
 * Stand-in for the library's set of elements, written from the project's callers: a number of
 * segments, or of shapes, at (x[i], y[i]) of size (sizeX[i], sizeY[i]). Each of these is an
 * array or one number for all.
 */
public class Set extends Drawable {
  private final boolean shapes;
  private int numberOfElements;
  private Object x, y, sizeX, sizeY;
  private boolean centered, pixelSize, ellipse;

  /** A set of shapes where true, else of segments. */
  public Set(boolean shapes) { this.shapes = shapes; }

  public void setNumberOfElements(int numberOfElements) { this.numberOfElements = numberOfElements; }

  public void setX(Object x) { this.x = x; }

  public void setY(Object y) { this.y = y; }

  public void setSizeX(Object sizeX) { this.sizeX = sizeX; }

  public void setSizeY(Object sizeY) { this.sizeY = sizeY; }

  public void setCentered(boolean centered) { this.centered = centered; }

  public void setPixelSize(boolean pixelSize) { this.pixelSize = pixelSize; }

  public void setEllipse(boolean ellipse) { this.ellipse = ellipse; }

  private static double valueAt(Object data, int i) {
    if (data instanceof double[]) return i < ((double[]) data).length ? ((double[]) data)[i] : Double.NaN;
    return data == null ? 0 : ((Number) data).doubleValue();
  }

  @Override
  protected void drawShape(PlottingPanel2D panel, Graphics2D g) {
    for (int i = 0; i < numberOfElements; i++) {
      double px = panel.xToPix(valueAt(x, i)), py = panel.yToPix(valueAt(y, i));
      double width = valueAt(sizeX, i), height = valueAt(sizeY, i);
      if (!pixelSize) {
        width = panel.xToPix(valueAt(x, i) + width) - px;
        height = panel.yToPix(valueAt(y, i) + height) - py;
      }
      if (centered) {
        px -= width / 2;
        py -= height / 2;
      }
      if (!shapes) {
        g.draw(new Line2D.Double(px, py, px + width, py + height));
        continue;
      }
      RectangularShape shape = ellipse ? new Ellipse2D.Double() : new Rectangle2D.Double();
      shape.setFrameFromDiagonal(px, py, px + width, py + height);
      g.setColor(color);
      g.fill(shape);
      g.setColor(Color.BLACK);
      g.draw(shape);
    }
  }

}
