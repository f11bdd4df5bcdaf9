package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the library's number field, written from the project's callers: it shows its
 * bound value and, on Enter, takes a number or a formula (evaluated by exp4j). A text that does
 * not parse leaves the value as it was.
 */
public class ControlParsedNumberField extends ControlElement {
  private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
  private final JTextField field = new JTextField(4);
  private DecimalFormat format = new DecimalFormat("0.000", SYMBOLS);
  private Object shown;

  public ControlParsedNumberField() {
    field.addActionListener(event -> enter());
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        // While the user types, updates do not overwrite the edit.
        if (field.isEditable() && event.getKeyChar() != '\n' && getVariable() != null) control.blockVariable(getVariable());
      }
    });
  }

  @Override
  public Object getObject() { return field; }

  private void enter() {
    Object value;
    try {
      double number = control.expression(field.getText()).evaluate();
      value = shown instanceof Integer ? (Object) (int) Math.round(number) : (Object) number;
    } catch (RuntimeException exc) {
      show(shown);
      return;
    }
    show(value);
    interacted(value, "action");
  }

  private void show(Object value) {
    shown = value;
    if (value != null) field.setText(format.format(toDouble(value)));
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable":
        if (!value.equals(shown)) show(value);
        break;
      case "format":
        format = new DecimalFormat(value.toString(), SYMBOLS);
        show(shown);
        break;
      case "editable":
        field.setEditable(toBoolean(value));
        break;
      case "size":
        int[] size = toPair(value);
        field.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      default:
    }
  }

}
