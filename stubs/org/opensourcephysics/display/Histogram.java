/*
 * Counts values in bins of binWidth measured from zero, so with width 1 the value 2.5 falls in the
 * bin [2, 3); unlike the library's histogram, this stub has no bin offset.
 */
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.Map;
import java.util.TreeMap;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the library's histogram, written from the project's callers: it counts values in
 * bins of binWidth and draws the bars, normalized so that their area is 1.
 */
public class Histogram extends Drawable {
  private final Map<Long, Integer> bins = new TreeMap<Long, Integer>();
  private double binWidth = 1;
  private boolean normalized;
  private int entries;

  public void setBinWidth(double binWidth) { this.binWidth = binWidth; }

  public void setNormalized(boolean normalized) { this.normalized = normalized; }

  public void append(double value) {
    bins.merge((long) Math.floor(value / binWidth), 1, Integer::sum);
    entries++;
  }

  public void clear() {
    bins.clear();
    entries = 0;
  }

  public int getEntries() { return entries; }

  @Override
  protected void drawShape(PlottingPanel2D panel, Graphics2D g) {
    for (Map.Entry<Long, Integer> bin : bins.entrySet()) {
      double height = normalized ? bin.getValue() / (entries * binWidth) : bin.getValue();
      double left = panel.xToPix(bin.getKey() * binWidth), right = panel.xToPix((bin.getKey() + 1) * binWidth);
      double top = panel.yToPix(height), bottom = panel.yToPix(0);
      Rectangle2D bar = new Rectangle2D.Double(left, top, right - left, bottom - top);
      g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 64));
      g.fill(bar);
      g.setColor(color);
      g.draw(bar);
    }
  }

}
