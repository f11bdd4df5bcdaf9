package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the library's panel element, written from the project's callers: a JPanel with a
 * border layout ("border") or a flow layout ("FLOW:left,0,0").
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { addTo(panel, child); }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "layout":
        panel.setLayout(toLayout(value));
        break;
      case "borderType":
        if ("LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        break;
      case "visible":
        panel.setVisible(toBoolean(value));
        break;
      default:
    }
  }

  static LayoutManager toLayout(Object value) {
    String text = value.toString();
    if ("border".equals(text)) return new BorderLayout();
    String[] parts = text.substring(text.indexOf(':') + 1).split(",");
    int align = "left".equals(parts[0]) ? FlowLayout.LEFT : "right".equals(parts[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
    return new FlowLayout(align, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
  }

  /**
   * Puts the child into the container, at its "position" (north, south, center…) where the
   * container has a border layout.
   */
  static void addTo(Container container, ControlElement child) {
    Component component = (Component) child.getObject();
    String position = child.getProperty("position");
    if (container.getLayout() instanceof BorderLayout) {
      if (position == null) position = "center";
      container.add(component, Character.toUpperCase(position.charAt(0)) + position.substring(1));
    } else container.add(component);
    container.revalidate();
  }

}
