package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the library's view type, written from what the project's code calls: the
 * simulation resets and updates its view, and the model's callers look up elements and
 * components by name.
 */
public interface View {

  void update();

  void reset();

  ControlElement getElement(String name);

  Object getComponent(String name);

}
