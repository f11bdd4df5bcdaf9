package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the library's two-state button, written from the project's callers: while its
 * bound value is true it shows imageOn and a click runs actionOn; while false, imageOff and
 * actionOff. A click turns the value over.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;
  private Icon iconOn, iconOff;

  @Override
  protected void clicked() {
    boolean wasOn = state;
    state = !wasOn;
    showState();
    interacted(state, wasOn ? "actionOn" : "actionOff");
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable":
        state = toBoolean(value);
        break;
      case "imageOn":
        iconOn = ResourceLoader.getIcon(value.toString());
        break;
      case "imageOff":
        iconOff = ResourceLoader.getIcon(value.toString());
        break;
      default:
        super.setValue(property, value);
    }
    showState();
  }

  private void showState() { button.setIcon(state ? iconOn : iconOff); }

}
