package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the library's label element, written from the project's callers.
 */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void setValue(String property, Object value) {
    if ("text".equals(property)) label.setText(toText(value));
  }

}
