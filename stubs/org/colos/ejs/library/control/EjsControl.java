package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;

/**
 * Stand-in for the library's view control, written from what the project's view calls. It keeps
 * the named values that the view sets, the elements of the view and the targets of their
 * actions; update() hands the values to the elements, and an element that the user changes
 * writes its value back and runs the listeners and actions registered for it.
 */
public class EjsControl {
  private static final Function LN = new Function("ln", 1) {
    @Override
    public double apply(double... args) { return Math.log(args[0]); }
  };
  private static int defaultScreen = -1;

  static {
    // Plain fonts in the default look and feel, so that each window's rows fit its width.
    UIManager.put("swing.boldMetal", Boolean.FALSE);
  }

  private final Simulation simulation;
  private final String pageName;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  /**
   * A page name makes the frame element of that name a panel, which the owner frame's code puts
   * into that frame, instead of a window of its own.
   */
  public EjsControl(Simulation simulation, String pageName, Frame ownerFrame) {
    this.simulation = simulation;
    this.pageName = pageName;
  }

  /** Windows open on this screen where it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public Simulation getSimulation() { return simulation; }

  public String getPageName() { return pageName; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Nothing is left to prepare before the elements are added. */
  public void initialize() { }

  /** Whether user changes are copied into the model through the listeners. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are found through ResourceLoader's search paths; no code base is kept here. */
  public void setUserCodebase(URL codebase) { }

  /** The elements have no menu of their own. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(method);
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Object getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getObject();
  }

  // --- Values

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, int value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  boolean hasValue(String name) { return values.containsKey(name); }

  /** A value as the view holds it. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  // --- Updates in both directions

  /** Subclasses hand the model's values over here. */
  public void propagateValues() { }

  /** Subclasses copy the named value into the model here. */
  public void read(String name) { }

  /** Subclasses stop handing over the named value while the user edits it. */
  public void blockVariable(String name) { }

  /** The listener method the view registers for each value. */
  public void apply(String name) { read(name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void updateAfterModelAction() { update(); }

  public void reset() { resetTraces(); }

  /** Empties every trace and histogram. */
  public void resetTraces() {
    for (ControlElement element : elements.values()) element.clearData();
  }

  /**
   * A value the user changed: it is kept and, while updates reach the simulation, the listeners
   * registered for it run.
   */
  void variableChanged(String name, Object value) {
    values.put(name, value);
    if (!updateSimulation || !listeners.containsKey(name)) return;
    for (String listener : listeners.get(name)) runAction(listener);
  }

  /**
   * The value a property is bound to: a value's name, or "%target.method()%", called anew.
   */
  Object evaluate(String binding) {
    if (!binding.startsWith("%")) return values.get(binding);
    try {
      return invoke(binding.substring(1, binding.length() - 1));
    } catch (Exception exc) {
      exc.printStackTrace();
      return null;
    }
  }

  /**
   * Runs an action written "target.method()", "method()" on this control, or "method(\"text\")";
   * an exception it throws is printed and the program goes on.
   */
  void runAction(String action) {
    if (action == null) return;
    try {
      invoke(action);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }

  private Object invoke(String call) throws Exception {
    int open = call.indexOf('(');
    String head = call.substring(0, open).trim();
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    String method = head.substring(dot + 1);
    if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
    return target.getClass().getMethod(method, String.class)
        .invoke(target, argument.substring(1, argument.length() - 1));
  }

  /**
   * A formula over the view's numbers, and over the extra variables named, evaluated by exp4j.
   */
  public Expression expression(String formula, String... variables) {
    Map<String, Double> numbers = new HashMap<String, Double>();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      if (entry.getValue() instanceof Number) numbers.put(entry.getKey(), ((Number) entry.getValue()).doubleValue());
    }
    Expression expression = new ExpressionBuilder(formula).function(LN)
        .variables(numbers.keySet()).variables(variables).build();
    return expression.setVariables(numbers);
  }

}
