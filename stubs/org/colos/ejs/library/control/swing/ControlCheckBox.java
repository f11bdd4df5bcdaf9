package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the library's check box element, written from the project's callers: it shows
 * its bound value and writes a click back to it.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> interacted(checkBox.isSelected(), "action"));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void setValue(String property, Object value) {
    if ("text".equals(property)) checkBox.setText(toText(value));
    else if ("variable".equals(property)) checkBox.setSelected(toBoolean(value));
  }

}
