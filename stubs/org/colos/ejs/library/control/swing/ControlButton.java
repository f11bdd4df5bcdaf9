package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the library's button element, written from the project's callers: a JButton
 * showing its image, running its action when clicked.
 */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.setMargin(new Insets(2, 2, 2, 2));
    button.addActionListener(event -> clicked());
  }

  @Override
  public Object getObject() { return button; }

  protected void clicked() { interacted(null, "action"); }

  @Override
  protected void setValue(String property, Object value) {
    if ("image".equals(property)) button.setIcon(ResourceLoader.getIcon(value.toString()));
  }

}
