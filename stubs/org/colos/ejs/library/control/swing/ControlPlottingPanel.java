/*
 * Properties besides the four limits and three titles are ignored in this stub; the library's
 * plotting panel also handles others, such as autoscaling.
 */
package org.colos.ejs.library.control.swing;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the library's plotting panel element, written from the project's callers: a
 * PlottingPanel2D that draws its children within the limits bound to it.
 */
public class ControlPlottingPanel extends ControlElement {
  private static final List<String> LIMITS = List.of("minimumX", "maximumX", "minimumY", "maximumY");
  private final PlottingPanel2D panel = new PlottingPanel2D();
  private final double[] limits = { 0, 1, 0, 1 };

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addDrawable((Drawable) child.getObject()); }

  @Override
  protected void afterUpdate() { panel.repaint(); }

  @Override
  protected void setValue(String property, Object value) {
    int limit = LIMITS.indexOf(property);
    if (limit >= 0) {
      limits[limit] = toDouble(value);
      panel.setPreferredMinMax(limits[0], limits[1], limits[2], limits[3]);
    }
    else if ("title".equals(property)) panel.setTitle(toText(value));
    else if ("titleX".equals(property)) panel.setTitleX(toText(value));
    else if ("titleY".equals(property)) panel.setTitleY(toText(value));
  }

}
