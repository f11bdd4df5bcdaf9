package org.opensourcephysics.display;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for what the library's drawables share, written for the project's plotting panels:
 * visibility, color and line width, and drawing into a panel's coordinates.
 */
public abstract class Drawable {
  private boolean visible = true;
  protected Color color = Color.BLUE;
  private float lineWidth = 1;

  public boolean isVisible() { return visible; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public void setColor(Color color) { this.color = color; }

  public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

  /** Draws in the drawable's color and line width. */
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(lineWidth));
    drawShape(panel, g);
  }

  protected abstract void drawShape(PlottingPanel2D panel, Graphics2D g);

}
