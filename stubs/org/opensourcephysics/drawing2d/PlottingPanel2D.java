/*
 * Maps its drawables into a plot area inside fixed margins and prints only the four limits at the
 * frame's corners; unlike the library's plotting panel, it draws no tick marks, tick labels or
 * grid.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.display.Drawable;

/**
 * Stand-in for the library's plotting panel, written from the project's callers: a JPanel that
 * maps its drawables from minimumX..maximumX and minimumY..maximumY into a framed plot area,
 * with the limits written at the axes, and its titles.
 */
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 60, RIGHT = 20, TOP = 30, BOTTOM = 45;
  private static final DecimalFormat LIMIT = new DecimalFormat("0.###");
  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private double minX = 0, maxX = 1, minY = 0, maxY = 1;
  private String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public void setPreferredMinMax(double minX, double maxX, double minY, double maxY) {
    this.minX = minX;
    this.maxX = maxX;
    this.minY = minY;
    this.maxY = maxY;
  }

  public void setTitle(String title) { this.title = title; }

  public void setTitleX(String titleX) { this.titleX = titleX; }

  public void setTitleY(String titleY) { this.titleY = titleY; }

  public double xToPix(double x) {
    return LEFT + (x - minX) / (maxX - minX) * (getWidth() - LEFT - RIGHT);
  }

  public double yToPix(double y) {
    return getHeight() - BOTTOM - (y - minY) / (maxY - minY) * (getHeight() - TOP - BOTTOM);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM, bottom = TOP + height;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    g.drawString(title, LEFT + (width - metrics.stringWidth(title)) / 2, TOP - 10);
    g.drawString(titleX, LEFT + (width - metrics.stringWidth(titleX)) / 2, getHeight() - 8);
    g.drawString(titleY, 8, TOP + height / 2);
    String left = LIMIT.format(minX), right = LIMIT.format(maxX), low = LIMIT.format(minY), high = LIMIT.format(maxY);
    g.drawString(left, LEFT, bottom + metrics.getAscent() + 2);
    g.drawString(right, LEFT + width - metrics.stringWidth(right), bottom + metrics.getAscent() + 2);
    g.drawString(low, LEFT - metrics.stringWidth(low) - 4, bottom);
    g.drawString(high, LEFT - metrics.stringWidth(high) - 4, TOP + metrics.getAscent());
    g.clipRect(LEFT, TOP, width + 1, height + 1);
    for (Drawable drawable : drawables) {
      if (drawable.isVisible()) drawable.draw(this, g);
    }
    g.dispose();
  }

}
