package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the library's view element, written from the project's callers. A property whose
 * value is the name of a view value binds to that value, and one written "%target.method()%"
 * to that method; both are read anew at each update. Any other value is a constant.
 */
public abstract class ControlElement {
  private static final Map<String, String> GREEK = Map.of("sigma", "\u03c3", "rho", "\u03c1", "chi", "\u03c7");
  private static final Set<String> TEXTS = Set.of("text", "title", "titleX", "titleY");
  protected EjsControl control;
  private final Map<String, String> properties = new HashMap<String, String>();
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();

  protected void attach(EjsControl control, String name) { this.control = control; }

  /** The Swing object or drawable that this element shows. */
  public abstract Object getObject();

  public String getProperty(String property) { return properties.get(property); }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) {
      control.getElement(value).addChild(this);
      return this;
    }
    boolean method = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if (method || (!isLiteral(property) && control.hasValue(value))) {
      bindings.put(property, value);
      Object bound = control.evaluate(value);
      if (bound != null) setValue(property, bound);
    } else {
      bindings.remove(property);
      setValue(property, value);
    }
    return this;
  }

  /** Reads the bound properties anew. */
  protected void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      Object bound = control.evaluate(binding.getValue());
      if (bound != null) setValue(binding.getKey(), bound);
    }
    afterUpdate();
  }

  /** Applies a property's value: the text of a constant, or the object of a bound value. */
  protected abstract void setValue(String property, Object value);

  protected void afterUpdate() { }

  protected void addChild(ControlElement child) { }

  /** Empties what the element has collected. */
  protected void clearData() { }

  /** Properties that are text by nature, even where they equal the name of a value. */
  protected boolean isLiteral(String property) { return TEXTS.contains(property); }

  /**
   * The user changed the element: its bound value takes the new one, then its action and its
   * second action run.
   */
  protected void interacted(Object value, String actionProperty) {
    String variable = getVariable();
    if (variable != null) control.variableChanged(variable, value);
    control.runAction(getProperty(actionProperty));
    control.runAction(getProperty("_ejs_SecondAction_"));
  }

  protected String getVariable() { return bindings.get("variable"); }

  // --- Conversions of property values

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static int toInt(Object value) { return (int) toDouble(value); }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** "w,h" or "x,y" */
  public static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** A color's name, such as RED, or "r,g,b". */
  public static Color toColor(Object value) {
    String text = value.toString().trim();
    String[] parts = text.split(",");
    if (parts.length == 3) {
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      return Color.BLACK;
    }
  }

  /** Shows "$\sigma$", "$\rho$" and "$\chi$" as Greek letters. */
  public static String toText(Object value) {
    String text = value.toString();
    for (Map.Entry<String, String> letter : GREEK.entrySet()) {
      text = text.replace("$\\" + letter.getKey() + "$", letter.getValue());
    }
    return text;
  }

}
