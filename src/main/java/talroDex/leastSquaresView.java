/*
 * Builds and runs the Swing interface of a least-squares line-fitting simulation in three visible
 * frames. The first shows data points with the true and fitted lines y=ax+b, the second a scatter
 * of fitted (ahat, bhat) pairs with ellipses, and the third a chi2 histogram. The constructor
 * links view and model both ways, creates every element on the event dispatch thread, then
 * registers one listener per model variable. Values go from view to model through read(String),
 * and from model to view through propagateValues(). Per-variable change flags are the state those
 * paths share: blockVariable clears a flag, read(String) sets it again, and reset sets all of
 * them.
 */
package talroDex;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * View of the least squares simulation: builds the view elements and keeps
 * them in sync with the model variables.
 */
class leastSquaresView extends EjsControl implements View {
  /**
   * The simulation that owns this view, kept so propagateValues can report whether it is playing
   * or paused.
   */
  private leastSquaresSimulation _simulation = null;
  /**
   * The model whose public fields read(String) writes and propagateValues reads. The constructor
   * takes it from the simulation and casts it to leastSquares, so a model of any other type fails
   * there with a ClassCastException.
   */
  private leastSquares _model = null;
  /**
   * The Swing and drawing references below are filled in by createControl and createControl50 from
   * each element's getObject(). They are null until those methods run, and the constructor waits
   * for them to finish.
   */
  public Component plottingFrame;
  public JPanel displayPanel2;
  public JLabel displayLabel2;
  public JCheckBox showDataCheckBox;
  public JCheckBox trueLineCheckBox;
  public JCheckBox fitLineCheckBox;
  public JCheckBox lineEnsCheckBox;
  /**
   * Main plot of y against x, which holds the line ensemble, the data bars and markers, the true
   * line and the fitted line.
   */
  public PlottingPanel2D plottingPanel;
  public Set ensembleSegmentSet;
  public Set segmentSet;
  public Set shapeSet;
  public ElementPolygon analyticCurve;
  public ElementPolygon analyticCurve2;
  public JPanel buttonsPanel;
  public JPanel inputPanel;
  public JPanel inputPanelUp;
  public JLabel aFieldLabel;
  public JTextField aField;
  public JLabel bFieldLabel;
  public JTextField bField;
  public JPanel inputPanelDown;
  public JLabel nFieldLabel;
  public JTextField nField;
  public JLabel sFieldLabel;
  public JTextField sField;
  public JLabel gapLabel;
  public JButton button;
  public JPanel outputPanel;
  public JPanel outputPanelUp;
  public JLabel aHatFieldLabel;
  public JTextField aHatField;
  public JLabel aHatFieldLabel2;
  public JTextField aHatField2;
  public JLabel rhoFieldLabel;
  public JTextField rhoField;
  public JPanel outputPanelDown;
  public JLabel bHatFieldLabel;
  public JTextField bHatField;
  public JLabel bHatFieldLabel2;
  public JTextField bHatField2;
  public JLabel chi2FieldLabel;
  public JTextField chi2Field;
  /**
   * Second frame, holding the plot of estimates and its controls.
   */
  public Component plottingFrame2;
  public JPanel displayPanel;
  public JLabel displayLabel;
  public JCheckBox checkBoxFits;
  public JCheckBox checkBoxEllipse1;
  public JCheckBox checkBoxEllipseN;
  /**
   * Plot of the fitted ahat against the fitted bhat, one point per fit.
   */
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace trace;
  public ElementPolygon analyticCurveEllipse1;
  public ElementPolygon analyticCurveEllipseN;
  public JPanel buttonsPanel2;
  public JLabel nFitLabel;
  public JTextField nFitField;
  public JButton playPauseButton;
  public JButton resetButton;
  public JPanel outputPanel2;
  public JPanel outputPanelUp2;
  public JLabel meanAHatFieldLabel;
  public JTextField meanAHatField;
  public JLabel rmsAHatFieldLabel;
  public JTextField rmsAHatField;
  public JPanel outputPanelDown2;
  public JLabel meanBHatFieldLabel;
  public JTextField meanBHatField;
  public JLabel rmsBHatFieldLabel;
  public JTextField rmsBHatField;
  public JLabel rhoFieldLabel2;
  public JTextField rhoField2;
  /**
   * Third frame, which holds only the chi2 plot.
   */
  public Component plottingFrame3;
  public PlottingPanel2D plottingPanel3;
  /**
   * Histogram of chi2 values inside plottingPanel3; trace2 draws a curve on the same axes.
   */
  public Histogram histogram;
  public InteractiveTrace trace2;

  /**
   * Wires view and model together and builds the interface in a fixed order. The model gets its
   * back reference and a reset before initialize runs. Elements are created while simulation
   * updates are off. Updates are switched back on only after the elements exist and a second
   * update() has run, and only then is one listener registered per model variable.
   */
  public leastSquaresView(final leastSquaresSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The rest of the class reads and writes leastSquares fields such as a, x and chi2 through
    // this cast reference.
    this._model = (leastSquares) _simulation.getModel();
    // The model gets its reference to this view before _resetModel runs, so the reference is
    // already in place during the model's reset.
    _model._view = this;

    // Registers the simulation and model under the names _simulation and _model. Property strings
    // such as "_model._method_for_button_action()" in createControl refer to the model by this
    // name.
    addTarget("_simulation", _simulation);
    addTarget("_model",      _model);

    // The model is reset before initialize and before any element exists, so its fields hold their
    // reset values when update() is first called.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the elements are built; they are turned back on only after
    // the second update() below.
    setUpdateSimulation(false);

    // Takes the codebase URL from the jnlp.codebase system property. Any exception while building
    // the URL, including when that property is unset, is swallowed, and construction goes on.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }

    update();
    // Swing components must be built on the event dispatch thread. If the constructor is already
    // on it, elements are created directly. Otherwise invokeAndWait blocks until createControl has
    // finished, so the lines after it run once the elements exist. An exception thrown inside
    // createControl, or an interrupt, is only printed, and construction carries on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(InvocationTargetException exc) { exc.printStackTrace(); }
        catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    // Runs after element creation. The second update() that follows is the first one made with the
    // elements in place.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener per model variable, each given the expression apply("name") for its own
    // variable. The same names are handled in read(String), propagateValues and blockVariable. A
    // new model variable therefore needs an entry in all four places plus a change flag of its
    // own.
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("s","apply(\"s\")");
    addListener("nMax","apply(\"nMax\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("n","apply(\"n\")");
    addListener("nInput","apply(\"nInput\")");
    addListener("xMin","apply(\"xMin\")");
    addListener("xMax","apply(\"xMax\")");
    addListener("ahat","apply(\"ahat\")");
    addListener("bhat","apply(\"bhat\")");
    addListener("nFit","apply(\"nFit\")");
    addListener("sumAHat","apply(\"sumAHat\")");
    addListener("sumAHat2","apply(\"sumAHat2\")");
    addListener("sumBHat","apply(\"sumBHat\")");
    addListener("sumBHat2","apply(\"sumBHat2\")");
    addListener("sumABHat","apply(\"sumABHat\")");
    addListener("meanAHat","apply(\"meanAHat\")");
    addListener("meanBHat","apply(\"meanBHat\")");
    addListener("rmsAHat","apply(\"rmsAHat\")");
    addListener("rmsBHat","apply(\"rmsBHat\")");
    addListener("corABHat","apply(\"corABHat\")");
    addListener("sahat","apply(\"sahat\")");
    addListener("sbhat","apply(\"sbhat\")");
    addListener("rhoabhat","apply(\"rhoabhat\")");
    addListener("showFits","apply(\"showFits\")");
    addListener("showEllipse1","apply(\"showEllipse1\")");
    addListener("showEllipseN","apply(\"showEllipseN\")");
    addListener("fitsize","apply(\"fitsize\")");
    addListener("nEns","apply(\"nEns\")");
    addListener("xEns","apply(\"xEns\")");
    addListener("yEns","apply(\"yEns\")");
    addListener("dxEns","apply(\"dxEns\")");
    addListener("dyEns","apply(\"dyEns\")");
    addListener("showData","apply(\"showData\")");
    addListener("showTrue","apply(\"showTrue\")");
    addListener("showFit","apply(\"showFit\")");
    addListener("showEns","apply(\"showEns\")");
    addListener("chi2","apply(\"chi2\")");
    addListener("fact","apply(\"fact\")");
    addListener("c2min","apply(\"c2min\")");
    addListener("c2max","apply(\"c2max\")");
    addListener("nChi2","apply(\"nChi2\")");
    addListener("xChi2","apply(\"xChi2\")");
    addListener("yChi2","apply(\"yChi2\")");
    addListener("maxChi2","apply(\"maxChi2\")");
  }

  /**
   * The no-argument read does nothing. Values reach the model only through read(String), one named
   * variable at a time.
   */
  public void read() { }

  /**
   * Copies the view's current value of the named variable into the matching model field, then sets
   * that variable's change flag back to true, which undoes an earlier blockVariable. Each name is
   * tested in its own if, so an unknown name changes nothing. Scalars are read with getDouble,
   * getInt or getBoolean to match the type of the model field.
   */
  public void read(final String _elementName) {
    if ("a".equals(_elementName)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("b".equals(_elementName)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("s".equals(_elementName)) {
      _model.s = getDouble("s");
      __s_canBeChanged__ = true;
    }
    if ("nMax".equals(_elementName)) {
      _model.nMax = getInt("nMax");
      __nMax_canBeChanged__ = true;
    }
    // Array values are copied element by element into the model's existing array instead of
    // replacing it, so the model keeps its own array object.
    if ("x".equals(_elementName)) {
      double[] array = (double[]) getValue("x").getObject();
      int len = array.length;
      // Only as many elements are copied as the shorter array holds. With a view array of 5 values
      // and a model x of length 3, only x[0] to x[2] change. With a view array of 2 values, x[2]
      // and beyond keep their old values.
      if (len>_model.x.length) len = _model.x.length;
      for (int i=0; i<len; i++) {
        _model.x[i] = array[i];
      }
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_elementName)) {
      double[] array = (double[]) getValue("y").getObject();
      int len = array.length;
      if (len>_model.y.length) len = _model.y.length;
      for (int i=0; i<len; i++) {
        _model.y[i] = array[i];
      }
      __y_canBeChanged__ = true;
    }
    if ("n".equals(_elementName)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    // nInput is the number typed into the n field. n, the number of data elements drawn by
    // segmentSet and shapeSet, is a separate variable handled in the branch above.
    if ("nInput".equals(_elementName)) {
      _model.nInput = getInt("nInput");
      __nInput_canBeChanged__ = true;
    }
    if ("xMin".equals(_elementName)) {
      _model.xMin = getDouble("xMin");
      __xMin_canBeChanged__ = true;
    }
    if ("xMax".equals(_elementName)) {
      _model.xMax = getDouble("xMax");
      __xMax_canBeChanged__ = true;
    }
    if ("ahat".equals(_elementName)) {
      _model.ahat = getDouble("ahat");
      __ahat_canBeChanged__ = true;
    }
    if ("bhat".equals(_elementName)) {
      _model.bhat = getDouble("bhat");
      __bhat_canBeChanged__ = true;
    }
    if ("nFit".equals(_elementName)) {
      _model.nFit = getInt("nFit");
      __nFit_canBeChanged__ = true;
    }
    if ("sumAHat".equals(_elementName)) {
      _model.sumAHat = getDouble("sumAHat");
      __sumAHat_canBeChanged__ = true;
    }
    if ("sumAHat2".equals(_elementName)) {
      _model.sumAHat2 = getDouble("sumAHat2");
      __sumAHat2_canBeChanged__ = true;
    }
    if ("sumBHat".equals(_elementName)) {
      _model.sumBHat = getDouble("sumBHat");
      __sumBHat_canBeChanged__ = true;
    }
    if ("sumBHat2".equals(_elementName)) {
      _model.sumBHat2 = getDouble("sumBHat2");
      __sumBHat2_canBeChanged__ = true;
    }
    if ("sumABHat".equals(_elementName)) {
      _model.sumABHat = getDouble("sumABHat");
      __sumABHat_canBeChanged__ = true;
    }
    if ("meanAHat".equals(_elementName)) {
      _model.meanAHat = getDouble("meanAHat");
      __meanAHat_canBeChanged__ = true;
    }
    if ("meanBHat".equals(_elementName)) {
      _model.meanBHat = getDouble("meanBHat");
      __meanBHat_canBeChanged__ = true;
    }
    if ("rmsAHat".equals(_elementName)) {
      _model.rmsAHat = getDouble("rmsAHat");
      __rmsAHat_canBeChanged__ = true;
    }
    if ("rmsBHat".equals(_elementName)) {
      _model.rmsBHat = getDouble("rmsBHat");
      __rmsBHat_canBeChanged__ = true;
    }
    if ("corABHat".equals(_elementName)) {
      _model.corABHat = getDouble("corABHat");
      __corABHat_canBeChanged__ = true;
    }
    if ("sahat".equals(_elementName)) {
      _model.sahat = getDouble("sahat");
      __sahat_canBeChanged__ = true;
    }
    if ("sbhat".equals(_elementName)) {
      _model.sbhat = getDouble("sbhat");
      __sbhat_canBeChanged__ = true;
    }
    if ("rhoabhat".equals(_elementName)) {
      _model.rhoabhat = getDouble("rhoabhat");
      __rhoabhat_canBeChanged__ = true;
    }
    // Display flags set by the check boxes. The same names drive the visible property of plot
    // elements in createControl.
    if ("showFits".equals(_elementName)) {
      _model.showFits = getBoolean("showFits");
      __showFits_canBeChanged__ = true;
    }
    if ("showEllipse1".equals(_elementName)) {
      _model.showEllipse1 = getBoolean("showEllipse1");
      __showEllipse1_canBeChanged__ = true;
    }
    if ("showEllipseN".equals(_elementName)) {
      _model.showEllipseN = getBoolean("showEllipseN");
      __showEllipseN_canBeChanged__ = true;
    }
    if ("fitsize".equals(_elementName)) {
      _model.fitsize = getDouble("fitsize");
      __fitsize_canBeChanged__ = true;
    }
    if ("nEns".equals(_elementName)) {
      _model.nEns = getInt("nEns");
      __nEns_canBeChanged__ = true;
    }
    // The ensemble arrays xEns, yEns, dxEns and dyEns feed ensembleSegmentSet. They are clipped to
    // the lengths of the model arrays exactly like x and y.
    if ("xEns".equals(_elementName)) {
      double[] array = (double[]) getValue("xEns").getObject();
      int len = array.length;
      if (len>_model.xEns.length) len = _model.xEns.length;
      for (int i=0; i<len; i++) {
        _model.xEns[i] = array[i];
      }
      __xEns_canBeChanged__ = true;
    }
    if ("yEns".equals(_elementName)) {
      double[] array = (double[]) getValue("yEns").getObject();
      int len = array.length;
      if (len>_model.yEns.length) len = _model.yEns.length;
      for (int i=0; i<len; i++) {
        _model.yEns[i] = array[i];
      }
      __yEns_canBeChanged__ = true;
    }
    if ("dxEns".equals(_elementName)) {
      double[] array = (double[]) getValue("dxEns").getObject();
      int len = array.length;
      if (len>_model.dxEns.length) len = _model.dxEns.length;
      for (int i=0; i<len; i++) {
        _model.dxEns[i] = array[i];
      }
      __dxEns_canBeChanged__ = true;
    }
    if ("dyEns".equals(_elementName)) {
      double[] array = (double[]) getValue("dyEns").getObject();
      int len = array.length;
      if (len>_model.dyEns.length) len = _model.dyEns.length;
      for (int i=0; i<len; i++) {
        _model.dyEns[i] = array[i];
      }
      __dyEns_canBeChanged__ = true;
    }
    if ("showData".equals(_elementName)) {
      _model.showData = getBoolean("showData");
      __showData_canBeChanged__ = true;
    }
    if ("showTrue".equals(_elementName)) {
      _model.showTrue = getBoolean("showTrue");
      __showTrue_canBeChanged__ = true;
    }
    if ("showFit".equals(_elementName)) {
      _model.showFit = getBoolean("showFit");
      __showFit_canBeChanged__ = true;
    }
    if ("showEns".equals(_elementName)) {
      _model.showEns = getBoolean("showEns");
      __showEns_canBeChanged__ = true;
    }
    if ("chi2".equals(_elementName)) {
      _model.chi2 = getDouble("chi2");
      __chi2_canBeChanged__ = true;
    }
    // Same clipped element copy as x and y, applied to the model's fact array.
    if ("fact".equals(_elementName)) {
      double[] array = (double[]) getValue("fact").getObject();
      int len = array.length;
      if (len>_model.fact.length) len = _model.fact.length;
      for (int i=0; i<len; i++) {
        _model.fact[i] = array[i];
      }
      __fact_canBeChanged__ = true;
    }
    if ("c2min".equals(_elementName)) {
      _model.c2min = getDouble("c2min");
      __c2min_canBeChanged__ = true;
    }
    if ("c2max".equals(_elementName)) {
      _model.c2max = getDouble("c2max");
      __c2max_canBeChanged__ = true;
    }
    if ("nChi2".equals(_elementName)) {
      _model.nChi2 = getInt("nChi2");
      __nChi2_canBeChanged__ = true;
    }
    // xChi2 and yChi2 are the points of trace2 in the chi2 plot, copied with the same length
    // clipping.
    if ("xChi2".equals(_elementName)) {
      double[] array = (double[]) getValue("xChi2").getObject();
      int len = array.length;
      if (len>_model.xChi2.length) len = _model.xChi2.length;
      for (int i=0; i<len; i++) {
        _model.xChi2[i] = array[i];
      }
      __xChi2_canBeChanged__ = true;
    }
    if ("yChi2".equals(_elementName)) {
      double[] array = (double[]) getValue("yChi2").getObject();
      int len = array.length;
      if (len>_model.yChi2.length) len = _model.yChi2.length;
      for (int i=0; i<len; i++) {
        _model.yChi2[i] = array[i];
      }
      __yChi2_canBeChanged__ = true;
    }
    if ("maxChi2".equals(_elementName)) {
      _model.maxChi2 = getDouble("maxChi2");
      __maxChi2_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view with one setValue per variable, each only while that
   * variable's change flag is true. A variable passed to blockVariable therefore keeps the value
   * the view holds until read(String) or reset sets its flag again.
   */
  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused are pushed on every call, without a flag. playPauseButton is bound
    // to _isPaused, so its state follows the simulation's.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // For example, after blockVariable("a") this call skips setValue("a", ...) while b and the
    // other variables are still pushed.
    if(__a_canBeChanged__)
      setValue("a",_model.a);
    if(__b_canBeChanged__)
      setValue("b",_model.b);
    if(__s_canBeChanged__)
      setValue("s",_model.s);
    if(__nMax_canBeChanged__)
      setValue("nMax",_model.nMax);
    // Arrays are passed as the model's own array objects; no copy is made here.
    if(__x_canBeChanged__)
      setValue("x",_model.x);
    if(__y_canBeChanged__)
      setValue("y",_model.y);
    if(__n_canBeChanged__)
      setValue("n",_model.n);
    if(__nInput_canBeChanged__)
      setValue("nInput",_model.nInput);
    if(__xMin_canBeChanged__)
      setValue("xMin",_model.xMin);
    if(__xMax_canBeChanged__)
      setValue("xMax",_model.xMax);
    if(__ahat_canBeChanged__)
      setValue("ahat",_model.ahat);
    if(__bhat_canBeChanged__)
      setValue("bhat",_model.bhat);
    if(__nFit_canBeChanged__)
      setValue("nFit",_model.nFit);
    if(__sumAHat_canBeChanged__)
      setValue("sumAHat",_model.sumAHat);
    if(__sumAHat2_canBeChanged__)
      setValue("sumAHat2",_model.sumAHat2);
    if(__sumBHat_canBeChanged__)
      setValue("sumBHat",_model.sumBHat);
    if(__sumBHat2_canBeChanged__)
      setValue("sumBHat2",_model.sumBHat2);
    if(__sumABHat_canBeChanged__)
      setValue("sumABHat",_model.sumABHat);
    if(__meanAHat_canBeChanged__)
      setValue("meanAHat",_model.meanAHat);
    if(__meanBHat_canBeChanged__)
      setValue("meanBHat",_model.meanBHat);
    if(__rmsAHat_canBeChanged__)
      setValue("rmsAHat",_model.rmsAHat);
    if(__rmsBHat_canBeChanged__)
      setValue("rmsBHat",_model.rmsBHat);
    if(__corABHat_canBeChanged__)
      setValue("corABHat",_model.corABHat);
    if(__sahat_canBeChanged__)
      setValue("sahat",_model.sahat);
    if(__sbhat_canBeChanged__)
      setValue("sbhat",_model.sbhat);
    if(__rhoabhat_canBeChanged__)
      setValue("rhoabhat",_model.rhoabhat);
    if(__showFits_canBeChanged__)
      setValue("showFits",_model.showFits);
    if(__showEllipse1_canBeChanged__)
      setValue("showEllipse1",_model.showEllipse1);
    if(__showEllipseN_canBeChanged__)
      setValue("showEllipseN",_model.showEllipseN);
    if(__fitsize_canBeChanged__)
      setValue("fitsize",_model.fitsize);
    if(__nEns_canBeChanged__)
      setValue("nEns",_model.nEns);
    if(__xEns_canBeChanged__)
      setValue("xEns",_model.xEns);
    if(__yEns_canBeChanged__)
      setValue("yEns",_model.yEns);
    if(__dxEns_canBeChanged__)
      setValue("dxEns",_model.dxEns);
    if(__dyEns_canBeChanged__)
      setValue("dyEns",_model.dyEns);
    if(__showData_canBeChanged__)
      setValue("showData",_model.showData);
    if(__showTrue_canBeChanged__)
      setValue("showTrue",_model.showTrue);
    if(__showFit_canBeChanged__)
      setValue("showFit",_model.showFit);
    if(__showEns_canBeChanged__)
      setValue("showEns",_model.showEns);
    if(__chi2_canBeChanged__)
      setValue("chi2",_model.chi2);
    if(__fact_canBeChanged__)
      setValue("fact",_model.fact);
    if(__c2min_canBeChanged__)
      setValue("c2min",_model.c2min);
    if(__c2max_canBeChanged__)
      setValue("c2max",_model.c2max);
    if(__nChi2_canBeChanged__)
      setValue("nChi2",_model.nChi2);
    if(__xChi2_canBeChanged__)
      setValue("xChi2",_model.xChi2);
    if(__yChi2_canBeChanged__)
      setValue("yChi2",_model.yChi2);
    if(__maxChi2_canBeChanged__)
      setValue("maxChi2",_model.maxChi2);
  }

  /**
   * Clears the change flag of the named variable so propagateValues stops writing it to the view.
   * An unknown name clears nothing, and a repeated call has the same effect as a single one.
   */
  public void blockVariable(final String _varName) {
    if ("a".equals(_varName)) __a_canBeChanged__ = false;
    if ("b".equals(_varName)) __b_canBeChanged__ = false;
    if ("s".equals(_varName)) __s_canBeChanged__ = false;
    if ("nMax".equals(_varName)) __nMax_canBeChanged__ = false;
    if ("x".equals(_varName)) __x_canBeChanged__ = false;
    if ("y".equals(_varName)) __y_canBeChanged__ = false;
    if ("n".equals(_varName)) __n_canBeChanged__ = false;
    if ("nInput".equals(_varName)) __nInput_canBeChanged__ = false;
    if ("xMin".equals(_varName)) __xMin_canBeChanged__ = false;
    if ("xMax".equals(_varName)) __xMax_canBeChanged__ = false;
    if ("ahat".equals(_varName)) __ahat_canBeChanged__ = false;
    if ("bhat".equals(_varName)) __bhat_canBeChanged__ = false;
    if ("nFit".equals(_varName)) __nFit_canBeChanged__ = false;
    if ("sumAHat".equals(_varName)) __sumAHat_canBeChanged__ = false;
    if ("sumAHat2".equals(_varName)) __sumAHat2_canBeChanged__ = false;
    if ("sumBHat".equals(_varName)) __sumBHat_canBeChanged__ = false;
    if ("sumBHat2".equals(_varName)) __sumBHat2_canBeChanged__ = false;
    if ("sumABHat".equals(_varName)) __sumABHat_canBeChanged__ = false;
    if ("meanAHat".equals(_varName)) __meanAHat_canBeChanged__ = false;
    if ("meanBHat".equals(_varName)) __meanBHat_canBeChanged__ = false;
    if ("rmsAHat".equals(_varName)) __rmsAHat_canBeChanged__ = false;
    if ("rmsBHat".equals(_varName)) __rmsBHat_canBeChanged__ = false;
    if ("corABHat".equals(_varName)) __corABHat_canBeChanged__ = false;
    if ("sahat".equals(_varName)) __sahat_canBeChanged__ = false;
    if ("sbhat".equals(_varName)) __sbhat_canBeChanged__ = false;
    if ("rhoabhat".equals(_varName)) __rhoabhat_canBeChanged__ = false;
    if ("showFits".equals(_varName)) __showFits_canBeChanged__ = false;
    if ("showEllipse1".equals(_varName)) __showEllipse1_canBeChanged__ = false;
    if ("showEllipseN".equals(_varName)) __showEllipseN_canBeChanged__ = false;
    if ("fitsize".equals(_varName)) __fitsize_canBeChanged__ = false;
    if ("nEns".equals(_varName)) __nEns_canBeChanged__ = false;
    if ("xEns".equals(_varName)) __xEns_canBeChanged__ = false;
    if ("yEns".equals(_varName)) __yEns_canBeChanged__ = false;
    if ("dxEns".equals(_varName)) __dxEns_canBeChanged__ = false;
    if ("dyEns".equals(_varName)) __dyEns_canBeChanged__ = false;
    if ("showData".equals(_varName)) __showData_canBeChanged__ = false;
    if ("showTrue".equals(_varName)) __showTrue_canBeChanged__ = false;
    if ("showFit".equals(_varName)) __showFit_canBeChanged__ = false;
    if ("showEns".equals(_varName)) __showEns_canBeChanged__ = false;
    if ("chi2".equals(_varName)) __chi2_canBeChanged__ = false;
    if ("fact".equals(_varName)) __fact_canBeChanged__ = false;
    if ("c2min".equals(_varName)) __c2min_canBeChanged__ = false;
    if ("c2max".equals(_varName)) __c2max_canBeChanged__ = false;
    if ("nChi2".equals(_varName)) __nChi2_canBeChanged__ = false;
    if ("xChi2".equals(_varName)) __xChi2_canBeChanged__ = false;
    if ("yChi2".equals(_varName)) __yChi2_canBeChanged__ = false;
    if ("maxChi2".equals(_varName)) __maxChi2_canBeChanged__ = false;
  }

  /**
   * Adds every element of the interface through a chain of setProperty calls ending in getObject.
   * The result is cast to the Swing or drawing type kept in the matching field. Each parent
   * property names an element added earlier, so reordering must keep every container ahead of its
   * children. The build continues in createControl50.
   */
  private void createControl() {
    // Invisible 100 by 100 frame added before any other element; it has no parent and no field
    // keeps a reference to it.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // First visible frame, with a border layout: displayPanel2 goes north, plottingPanel in the
    // center and buttonsPanel south. Unlike the other two frames, it sets exit to true.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title","Least squares fit      contact@mail.example")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("size","557,512")
        .getObject();
    // Row of check boxes above the main plot, laid out from the left with no gaps.
    displayPanel2 = (JPanel) addElement(new ControlPanel(),"displayPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    displayLabel2 = (JLabel) addElement(new ControlLabel(),"displayLabel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","displayPanel2")
        .setProperty("text","Display:  ")
        .getObject();
    // Bound to showData, the same variable that sets visible on segmentSet and shapeSet. One box
    // therefore shows or hides both the bars and the markers of the data.
    showDataCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"showDataCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel2")
        .setProperty("variable","showData")
        .setProperty("text","Data  ")
        .getObject();
    // showTrue is also the visible property of analyticCurve, the black line a*x+b.
    trueLineCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"trueLineCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel2")
        .setProperty("variable","showTrue")
        .setProperty("text","True line  ")
        .getObject();
    // showFit is also the visible property of analyticCurve2, the red fitted line.
    fitLineCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"fitLineCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel2")
        .setProperty("variable","showFit")
        .setProperty("text","Fit line  ")
        .getObject();
    // showEns is also the visible property of ensembleSegmentSet.
    lineEnsCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"lineEnsCheckBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel2")
        .setProperty("variable","showEns")
        .setProperty("text","Line ensemble  ")
        .getObject();
    // The axes are fixed rather than autoscaled. Each limit is an expression calling a model
    // method, so the model decides the visible range.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_plottingPanel_minimumX()%")
        .setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
        .setProperty("minimumY","%_model._method_for_plottingPanel_minimumY()%")
        .setProperty("maximumY","%_model._method_for_plottingPanel_maximumY()%")
        .setProperty("title","y=ax+b")
        .setProperty("titleX","x")
        .setProperty("titleY","y")
        .getObject();
    // Draws nEns segments, segment i placed at (xEns[i], yEns[i]) with size (dxEns[i], dyEns[i]),
    // in a pale color.
    ensembleSegmentSet = (Set) addElement(new ControlSegmentSet2D(),"ensembleSegmentSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("numberOfElements","nEns")
        .setProperty("x","xEns")
        .setProperty("y","yEns")
        .setProperty("sizeX","dxEns")
        .setProperty("sizeY","dyEns")
        .setProperty("visible","showEns")
        .setProperty("lineColor","200,220,208")
        .getObject();
    // Vertical bars for the n data points. sizeX is 0, and CENTERED puts the middle of each bar on
    // (x[i], y[i]). The bar length comes from a model method.
    segmentSet = (Set) addElement(new ControlSegmentSet2D(),"segmentSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("sizeX","0.")
        .setProperty("sizeY","%_model._method_for_segmentSet_sizeY()%")
        .setProperty("visible","showData")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2")
        .getObject();
    // Ellipse markers on the same n points, sized 9 by 9 with pixelSize true, shown under the same
    // showData flag as the bars.
    shapeSet = (Set) addElement(new ControlShapeSet2D(),"shapeSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("sizeX","9")
        .setProperty("sizeY","9")
        .setProperty("pixelSize","true")
        .setProperty("visible","showData")
        .setProperty("style","ELLIPSE")
        .setProperty("elementposition","CENTERED")
        .getObject();
    // True line y = a*x + b, evaluated at 2 points from xMin to xMax, which is enough for a
    // straight line. For example, a = 2, b = 1, xMin = 0 and xMax = 5 give the segment from (0, 1)
    // to (5, 11). javaSyntax is false, so the formula is written in the library's expression
    // syntax.
    analyticCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("points","2")
        .setProperty("min","xMin")
        .setProperty("max","xMax")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","a*x+b")
        .setProperty("javaSyntax","false")
        .setProperty("visible","showTrue")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2")
        .getObject();
    // Fitted line built the same way from ahat and bhat and drawn in red, next to the black true
    // line over the same x range.
    analyticCurve2 = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("points","2")
        .setProperty("min","xMin")
        .setProperty("max","xMax")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","ahat*x+bhat")
        .setProperty("javaSyntax","false")
        .setProperty("visible","showFit")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2")
        .getObject();
    // Bottom strip of the main frame. From left to right it holds inputPanel, gapLabel, the button
    // and outputPanel, in the order they are added.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","LOWERED_ETCHED")
        .getObject();
    // Input block with a and b in its upper row and n and sigma in its lower row.
    inputPanel = (JPanel) addElement(new ControlPanel(),"inputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("layout","border")
        .getObject();
    inputPanelUp = (JPanel) addElement(new ControlPanel(),"inputPanelUp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","inputPanel")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    aFieldLabel = (JLabel) addElement(new ControlLabel(),"aFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inputPanelUp")
        .setProperty("text"," a = ")
        .getObject();
    // Editable field bound to a. In this frame the editable number fields are this one, bField,
    // nField and sField; every output field sets editable to false.
    aField = (JTextField) addElement(new ControlParsedNumberField(),"aField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inputPanelUp")
        .setProperty("variable","a")
        .getObject();
    bFieldLabel = (JLabel) addElement(new ControlLabel(),"bFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inputPanelUp")
        .setProperty("text"," b = ")
        .getObject();
    bField = (JTextField) addElement(new ControlParsedNumberField(),"bField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inputPanelUp")
        .setProperty("variable","b")
        .getObject();
    inputPanelDown = (JPanel) addElement(new ControlPanel(),"inputPanelDown")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","inputPanel")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    nFieldLabel = (JLabel) addElement(new ControlLabel(),"nFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inputPanelDown")
        .setProperty("text"," n = ")
        .getObject();
    // Bound to nInput, not n, and shown with format 0 as a whole number. Its action runs a model
    // method, so whatever turns nInput into n happens inside the model.
    nField = (JTextField) addElement(new ControlParsedNumberField(),"nField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inputPanelDown")
        .setProperty("variable","nInput")
        .setProperty("format","0")
        .setProperty("action","_model._method_for_nField_action()")
        .setProperty("size","40,30")
        .getObject();
    sFieldLabel = (JLabel) addElement(new ControlLabel(),"sFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inputPanelDown")
        .setProperty("text"," $\\sigma$ = ")
        .getObject();
    sField = (JTextField) addElement(new ControlParsedNumberField(),"sField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inputPanelDown")
        .setProperty("variable","s")
        .getObject();
    gapLabel = (JLabel) addElement(new ControlLabel(),"gapLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("text","   ")
        .getObject();
    // Button showing the play image whose action calls a model method. Unlike playPauseButton, it
    // has no bound variable and no pair of on and off images.
    button = (JButton) addElement(new ControlButton(),"button")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("action","_model._method_for_button_action()")
        .getObject();
    // Output block: ahat, sahat and rhoabhat in the upper row; bhat, sbhat and chi2 in the lower
    // row.
    outputPanel = (JPanel) addElement(new ControlPanel(),"outputPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("layout","border")
        .getObject();
    outputPanelUp = (JPanel) addElement(new ControlPanel(),"outputPanelUp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","outputPanel")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    aHatFieldLabel = (JLabel) addElement(new ControlLabel(),"aHatFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp")
        .setProperty("text","   a hat = ")
        .getObject();
    // Read-only display of ahat; the fields in this block only show model values.
    aHatField = (JTextField) addElement(new ControlParsedNumberField(),"aHatField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp")
        .setProperty("variable","ahat")
        .setProperty("editable","false")
        .getObject();
    aHatFieldLabel2 = (JLabel) addElement(new ControlLabel(),"aHatFieldLabel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp")
        .setProperty("text"," $\\sigma$ a hat = ")
        .getObject();
    aHatField2 = (JTextField) addElement(new ControlParsedNumberField(),"aHatField2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp")
        .setProperty("variable","sahat")
        .setProperty("editable","false")
        .getObject();
    rhoFieldLabel = (JLabel) addElement(new ControlLabel(),"rhoFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp")
        .setProperty("text","  $\\rho$ = ")
        .getObject();
    // Shows rhoabhat, the same value that tilts analyticCurveEllipse1, in a field 50 by 30.
    rhoField = (JTextField) addElement(new ControlParsedNumberField(),"rhoField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp")
        .setProperty("variable","rhoabhat")
        .setProperty("editable","false")
        .setProperty("size","50,30")
        .getObject();
    outputPanelDown = (JPanel) addElement(new ControlPanel(),"outputPanelDown")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","outputPanel")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    bHatFieldLabel = (JLabel) addElement(new ControlLabel(),"bHatFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown")
        .setProperty("text","   b hat = ")
        .getObject();
    bHatField = (JTextField) addElement(new ControlParsedNumberField(),"bHatField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown")
        .setProperty("variable","bhat")
        .setProperty("editable","false")
        .getObject();
    bHatFieldLabel2 = (JLabel) addElement(new ControlLabel(),"bHatFieldLabel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown")
        .setProperty("text"," $\\sigma$ b hat = ")
        .getObject();
    bHatField2 = (JTextField) addElement(new ControlParsedNumberField(),"bHatField2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown")
        .setProperty("variable","sbhat")
        .setProperty("editable","false")
        .getObject();
    chi2FieldLabel = (JLabel) addElement(new ControlLabel(),"chi2FieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown")
        .setProperty("text"," $\\chi$2 =")
        .getObject();
    chi2Field = (JTextField) addElement(new ControlParsedNumberField(),"chi2Field")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown")
        .setProperty("variable","chi2")
        .setProperty("editable","false")
        .getObject();
    // Second frame, placed at 609,1: the estimates plot in the center, check boxes to the north
    // and controls to the south.
    plottingFrame2 = (Component) addElement(new ControlFrame(),"plottingFrame2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Least squares fit      contact@mail.example")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","609,1")
        .setProperty("size","515,465")
        .getObject();
    displayPanel = (JPanel) addElement(new ControlPanel(),"displayPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","plottingFrame2")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    displayLabel = (JLabel) addElement(new ControlLabel(),"displayLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel")
        .setProperty("text","Display:  ")
        .getObject();
    // Three check boxes bound to showFits, showEllipse1 and showEllipseN. These are also the
    // visible properties of trace, analyticCurveEllipse1 and analyticCurveEllipseN.
    checkBoxFits = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxFits")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel")
        .setProperty("variable","showFits")
        .setProperty("text","Estimates  ")
        .getObject();
    checkBoxEllipse1 = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxEllipse1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel")
        .setProperty("variable","showEllipse1")
        .setProperty("text","Ellipse for 1 dataset  ")
        .getObject();
    checkBoxEllipseN = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxEllipseN")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel")
        .setProperty("variable","showEllipseN")
        .setProperty("text","Ellipse for all datasets  ")
        .getObject();
    // Finishes the element list. It must come after the elements above, because plottingPanel2 and
    // buttonsPanel2 name plottingFrame2, created above, as their parent.
    createControl50();
  }

  /**
   * Second half of the build: the estimates plot with its ellipses and controls, then the third
   * frame with the chi2 histogram and curve. It is called only from the end of createControl and
   * relies on plottingFrame2 already existing.
   */
  private void createControl50() {
    // Estimates plot with ahat on the x axis and bhat on the y axis. As in the main plot, its
    // limits come from model methods.
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame2")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_plottingPanel2_minimumX()%")
        .setProperty("maximumX","%_model._method_for_plottingPanel2_maximumX()%")
        .setProperty("minimumY","%_model._method_for_plottingPanel2_minimumY()%")
        .setProperty("maximumY","%_model._method_for_plottingPanel2_maximumY()%")
        .setProperty("title","Estimates")
        .setProperty("titleX","a hat")
        .setProperty("titleY","b hat")
        .getObject();
    // Plots each (ahat, bhat) pair as an unconnected ellipse marker of size 4, shown while
    // showFits is true.
    trace = (InteractiveTrace) addElement(new ControlTrace(),"trace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("x","ahat")
        .setProperty("y","bhat")
        .setProperty("visible","showFits")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","4")
        .getObject();
    // Ellipse around the current fit, traced at 200 values of t from 0 to a model-given maximum: x
    // = ahat + sahat*k*cos(t) and y = bhat + sbhat*k*sin(t + asin(rhoabhat)), with k = sqrt(-2 ln
    // 0.6065) used on both axes. With rhoabhat = 0, t = 0 gives the point (ahat + k*sahat, bhat).
    // With rhoabhat = 1 the sine term becomes cos(t), so the curve flattens into a line segment.
    // asin needs rhoabhat within -1 to 1.
    analyticCurveEllipse1 = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurveEllipse1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("points","200")
        .setProperty("min","0.")
        .setProperty("max","%_model._method_for_analyticCurveEllipse1_max()%")
        .setProperty("variable","t")
        .setProperty("functionx","ahat+sahat*sqrt(-2.*ln(0.6065))*cos(t)")
        .setProperty("functiony","bhat+sbhat*sqrt(-2.*ln(0.6065))*sin(t+asin(rhoabhat))")
        .setProperty("javaSyntax","false")
        .setProperty("visible","showEllipse1")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2")
        .getObject();
    // Same construction for all fits together: centered on meanAHat and meanBHat, with spreads
    // rmsAHat and rmsBHat, tilted by corABHat and drawn in magenta.
    analyticCurveEllipseN = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurveEllipseN")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("points","200")
        .setProperty("min","0.")
        .setProperty("max","%_model._method_for_analyticCurveEllipseN_max()%")
        .setProperty("variable","t")
        .setProperty("functionx","meanAHat+rmsAHat*sqrt(-2.*ln(0.6065))*cos(t)")
        .setProperty("functiony","meanBHat+rmsBHat*sqrt(-2.*ln(0.6065))*sin(t+asin(corABHat))")
        .setProperty("javaSyntax","false")
        .setProperty("visible","showEllipseN")
        .setProperty("lineColor","MAGENTA")
        .setProperty("lineWidth","2")
        .getObject();
    // Bottom strip of the second frame, holding in order the nFit count, the two buttons, the
    // output rows and the rho field.
    buttonsPanel2 = (JPanel) addElement(new ControlPanel(),"buttonsPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","plottingFrame2")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","LOWERED_ETCHED")
        .getObject();
    nFitLabel = (JLabel) addElement(new ControlLabel(),"nFitLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("text","n Fit = ")
        .getObject();
    // Read-only count of fits, bound to nFit and shown with format 0 as a whole number.
    nFitField = (JTextField) addElement(new ControlParsedNumberField(),"nFitField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("variable","nFit")
        .setProperty("format","0")
        .setProperty("editable","false")
        .setProperty("size","50,30")
        .getObject();
    // Two-state button bound to _isPaused, which propagateValues sets from the simulation on every
    // call. The play and pause images and their two actions switch with that variable, and each
    // action calls its own model method.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("variable","_isPaused")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
        .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
        .getObject();
    // Calls a model method through an expression on _model; this does not go through reset() in
    // this class.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action","_model._method_for_resetButton_action()")
        .getObject();
    // Two rows of read-only statistics: mean and spread of ahat above, of bhat below.
    outputPanel2 = (JPanel) addElement(new ControlPanel(),"outputPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("layout","border")
        .getObject();
    outputPanelUp2 = (JPanel) addElement(new ControlPanel(),"outputPanelUp2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","outputPanel2")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    meanAHatFieldLabel = (JLabel) addElement(new ControlLabel(),"meanAHatFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp2")
        .setProperty("text","   mean a hat = ")
        .getObject();
    meanAHatField = (JTextField) addElement(new ControlParsedNumberField(),"meanAHatField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp2")
        .setProperty("variable","meanAHat")
        .setProperty("editable","false")
        .getObject();
    rmsAHatFieldLabel = (JLabel) addElement(new ControlLabel(),"rmsAHatFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp2")
        .setProperty("text"," $\\sigma$ a hat = ")
        .getObject();
    rmsAHatField = (JTextField) addElement(new ControlParsedNumberField(),"rmsAHatField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelUp2")
        .setProperty("variable","rmsAHat")
        .setProperty("editable","false")
        .getObject();
    outputPanelDown2 = (JPanel) addElement(new ControlPanel(),"outputPanelDown2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","outputPanel2")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    meanBHatFieldLabel = (JLabel) addElement(new ControlLabel(),"meanBHatFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown2")
        .setProperty("text","   mean b hat = ")
        .getObject();
    meanBHatField = (JTextField) addElement(new ControlParsedNumberField(),"meanBHatField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown2")
        .setProperty("variable","meanBHat")
        .setProperty("editable","false")
        .getObject();
    rmsBHatFieldLabel = (JLabel) addElement(new ControlLabel(),"rmsBHatFieldLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown2")
        .setProperty("text"," $\\sigma$ b hat = ")
        .getObject();
    rmsBHatField = (JTextField) addElement(new ControlParsedNumberField(),"rmsBHatField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","outputPanelDown2")
        .setProperty("variable","rmsBHat")
        .setProperty("editable","false")
        .getObject();
    // The rho label and field sit directly in buttonsPanel2, not inside outputPanel2, so they
    // follow the two output rows in the flow.
    rhoFieldLabel2 = (JLabel) addElement(new ControlLabel(),"rhoFieldLabel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("text","  $\\rho$ = ")
        .getObject();
    // Shows corABHat, the value that tilts analyticCurveEllipseN.
    rhoField2 = (JTextField) addElement(new ControlParsedNumberField(),"rhoField2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("variable","corABHat")
        .setProperty("editable","false")
        .setProperty("size","50,30")
        .getObject();
    // Third frame, at 716,121, holding only the chi2 plot under the plain title Frame.
    plottingFrame3 = (Component) addElement(new ControlFrame(),"plottingFrame3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Frame")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","716,121")
        .setProperty("size","519,466")
        .getObject();
    // The x range is bound directly to the model variables c2min and c2max. The y axis starts at
    // 0, and its top comes from a model method.
    plottingPanel3 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame3")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","c2min")
        .setProperty("maximumX","c2max")
        .setProperty("minimumY","0.")
        .setProperty("maximumY","%_model._method_for_plottingPanel3_maximumY()%")
        .setProperty("title","$\\chi$2 distribution")
        .setProperty("titleX","$\\chi$2")
        .setProperty("titleY"," ")
        .getObject();
    // Histogram fed from chi2, normalized, with continuous bins 1.0 wide. Over an x range of 0 to
    // 20 that gives 20 bins across the plot.
    histogram = (Histogram) addElement(new ControlHistogram(),"histogram")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel3")
        .setProperty("input","chi2")
        .setProperty("discrete","false")
        .setProperty("normalized","true")
        .setProperty("binWidth","1.0")
        .setProperty("binStyle","BIN")
        .getObject();
    // Red curve through the points in xChi2 and yChi2, drawn connected with stroke 2 on the same
    // axes as the histogram.
    trace2 = (InteractiveTrace) addElement(new ControlTrace(),"trace2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel3")
        .setProperty("x","xChi2")
        .setProperty("y","yChi2")
        .setProperty("norepeat","true")
        .setProperty("connected","true")
        .setProperty("color","RED")
        .setProperty("stroke","2")
        .getObject();
  }

  /**
   * Sets the fixed properties of the elements again, re-enables every change flag, then calls
   * super.reset(). Mostly literal values are restored, such as texts, images, colors, styles and
   * formats. Properties tied to model variables or model-method expressions are left out, among
   * them variable, visible, the curve max and most axis limits, and so are the frames' sizes and
   * locations.
   */
  @Override
  public void reset() {
    getElement("plottingFrame")
        .setProperty("title","Least squares fit      contact@mail.example")
        .setProperty("visible","true");
    // A getElement call without setProperty only looks the element up and changes nothing.
    getElement("displayPanel2");
    getElement("displayLabel2")
        .setProperty("text","Display:  ");
    getElement("showDataCheckBox")
        .setProperty("text","Data  ");
    getElement("trueLineCheckBox")
        .setProperty("text","True line  ");
    getElement("fitLineCheckBox")
        .setProperty("text","Fit line  ");
    getElement("lineEnsCheckBox")
        .setProperty("text","Line ensemble  ");
    getElement("plottingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("title","y=ax+b")
        .setProperty("titleX","x")
        .setProperty("titleY","y");
    getElement("ensembleSegmentSet")
        .setProperty("lineColor","200,220,208");
    // The data bars get their width, centering, color and width of line back; their length stays
    // with the model method.
    getElement("segmentSet")
        .setProperty("sizeX","0.")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2");
    getElement("shapeSet")
        .setProperty("sizeX","9")
        .setProperty("sizeY","9")
        .setProperty("pixelSize","true")
        .setProperty("style","ELLIPSE")
        .setProperty("elementposition","CENTERED");
    getElement("analyticCurve")
        .setProperty("points","2")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","a*x+b")
        .setProperty("javaSyntax","false")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2");
    getElement("analyticCurve2")
        .setProperty("points","2")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","ahat*x+bhat")
        .setProperty("javaSyntax","false")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2");
    getElement("buttonsPanel")
        .setProperty("borderType","LOWERED_ETCHED");
    getElement("inputPanel");
    getElement("inputPanelUp");
    getElement("aFieldLabel")
        .setProperty("text"," a = ");
    getElement("aField");
    getElement("bFieldLabel")
        .setProperty("text"," b = ");
    getElement("bField");
    getElement("inputPanelDown");
    getElement("nFieldLabel")
        .setProperty("text"," n = ");
    // nField gets its format and size back, but not its variable or action.
    getElement("nField")
        .setProperty("format","0")
        .setProperty("size","40,30");
    getElement("sFieldLabel")
        .setProperty("text"," $\\sigma$ = ");
    getElement("sField");
    getElement("gapLabel")
        .setProperty("text","   ");
    getElement("button")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/play.gif");
    getElement("outputPanel");
    getElement("outputPanelUp");
    getElement("aHatFieldLabel")
        .setProperty("text","   a hat = ");
    getElement("aHatField")
        .setProperty("editable","false");
    getElement("aHatFieldLabel2")
        .setProperty("text"," $\\sigma$ a hat = ");
    getElement("aHatField2")
        .setProperty("editable","false");
    getElement("rhoFieldLabel")
        .setProperty("text","  $\\rho$ = ");
    getElement("rhoField")
        .setProperty("editable","false")
        .setProperty("size","50,30");
    getElement("outputPanelDown");
    getElement("bHatFieldLabel")
        .setProperty("text","   b hat = ");
    getElement("bHatField")
        .setProperty("editable","false");
    getElement("bHatFieldLabel2")
        .setProperty("text"," $\\sigma$ b hat = ");
    getElement("bHatField2")
        .setProperty("editable","false");
    getElement("chi2FieldLabel")
        .setProperty("text"," $\\chi$2 =");
    getElement("chi2Field")
        .setProperty("editable","false");
    getElement("plottingFrame2")
        .setProperty("title","Least squares fit      contact@mail.example")
        .setProperty("visible","true");
    getElement("displayPanel");
    getElement("displayLabel")
        .setProperty("text","Display:  ");
    getElement("checkBoxFits")
        .setProperty("text","Estimates  ");
    getElement("checkBoxEllipse1")
        .setProperty("text","Ellipse for 1 dataset  ");
    getElement("checkBoxEllipseN")
        .setProperty("text","Ellipse for all datasets  ");
    getElement("plottingPanel2")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("title","Estimates")
        .setProperty("titleX","a hat")
        .setProperty("titleY","b hat");
    // The trace gets its marker style back; its x and y bindings to ahat and bhat are not
    // repeated.
    getElement("trace")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","4");
    // The ellipse formulas are set again unchanged. max is left out because it is an expression on
    // the model.
    getElement("analyticCurveEllipse1")
        .setProperty("points","200")
        .setProperty("min","0.")
        .setProperty("variable","t")
        .setProperty("functionx","ahat+sahat*sqrt(-2.*ln(0.6065))*cos(t)")
        .setProperty("functiony","bhat+sbhat*sqrt(-2.*ln(0.6065))*sin(t+asin(rhoabhat))")
        .setProperty("javaSyntax","false")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2");
    getElement("analyticCurveEllipseN")
        .setProperty("points","200")
        .setProperty("min","0.")
        .setProperty("variable","t")
        .setProperty("functionx","meanAHat+rmsAHat*sqrt(-2.*ln(0.6065))*cos(t)")
        .setProperty("functiony","meanBHat+rmsBHat*sqrt(-2.*ln(0.6065))*sin(t+asin(corABHat))")
        .setProperty("javaSyntax","false")
        .setProperty("lineColor","MAGENTA")
        .setProperty("lineWidth","2");
    getElement("buttonsPanel2")
        .setProperty("borderType","LOWERED_ETCHED");
    getElement("nFitLabel")
        .setProperty("text","n Fit = ");
    getElement("nFitField")
        .setProperty("format","0")
        .setProperty("editable","false")
        .setProperty("size","50,30");
    getElement("playPauseButton")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("outputPanel2");
    getElement("outputPanelUp2");
    getElement("meanAHatFieldLabel")
        .setProperty("text","   mean a hat = ");
    getElement("meanAHatField")
        .setProperty("editable","false");
    getElement("rmsAHatFieldLabel")
        .setProperty("text"," $\\sigma$ a hat = ");
    getElement("rmsAHatField")
        .setProperty("editable","false");
    getElement("outputPanelDown2");
    getElement("meanBHatFieldLabel")
        .setProperty("text","   mean b hat = ");
    getElement("meanBHatField")
        .setProperty("editable","false");
    getElement("rmsBHatFieldLabel")
        .setProperty("text"," $\\sigma$ b hat = ");
    getElement("rmsBHatField")
        .setProperty("editable","false");
    getElement("rhoFieldLabel2")
        .setProperty("text","  $\\rho$ = ");
    getElement("rhoField2")
        .setProperty("editable","false")
        .setProperty("size","50,30");
    // The third frame gets back only its title and visibility.
    getElement("plottingFrame3")
        .setProperty("title","Frame")
        .setProperty("visible","true");
    getElement("plottingPanel3")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumY","0.")
        .setProperty("title","$\\chi$2 distribution")
        .setProperty("titleX","$\\chi$2")
        .setProperty("titleY"," ");
    // The histogram keeps its bin settings; its input binding to chi2 is not repeated here.
    getElement("histogram")
        .setProperty("discrete","false")
        .setProperty("normalized","true")
        .setProperty("binWidth","1.0")
        .setProperty("binStyle","BIN");
    getElement("trace2")
        .setProperty("norepeat","true")
        .setProperty("connected","true")
        .setProperty("color","RED")
        .setProperty("stroke","2");
    // Every change flag is set to true again, so the next propagateValues pushes all model
    // variables, including any that blockVariable had held back.
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __s_canBeChanged__ = true;
    __nMax_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __nInput_canBeChanged__ = true;
    __xMin_canBeChanged__ = true;
    __xMax_canBeChanged__ = true;
    __ahat_canBeChanged__ = true;
    __bhat_canBeChanged__ = true;
    __nFit_canBeChanged__ = true;
    __sumAHat_canBeChanged__ = true;
    __sumAHat2_canBeChanged__ = true;
    __sumBHat_canBeChanged__ = true;
    __sumBHat2_canBeChanged__ = true;
    __sumABHat_canBeChanged__ = true;
    __meanAHat_canBeChanged__ = true;
    __meanBHat_canBeChanged__ = true;
    __rmsAHat_canBeChanged__ = true;
    __rmsBHat_canBeChanged__ = true;
    __corABHat_canBeChanged__ = true;
    __sahat_canBeChanged__ = true;
    __sbhat_canBeChanged__ = true;
    __rhoabhat_canBeChanged__ = true;
    __showFits_canBeChanged__ = true;
    __showEllipse1_canBeChanged__ = true;
    __showEllipseN_canBeChanged__ = true;
    __fitsize_canBeChanged__ = true;
    __nEns_canBeChanged__ = true;
    __xEns_canBeChanged__ = true;
    __yEns_canBeChanged__ = true;
    __dxEns_canBeChanged__ = true;
    __dyEns_canBeChanged__ = true;
    __showData_canBeChanged__ = true;
    __showTrue_canBeChanged__ = true;
    __showFit_canBeChanged__ = true;
    __showEns_canBeChanged__ = true;
    __chi2_canBeChanged__ = true;
    __fact_canBeChanged__ = true;
    __c2min_canBeChanged__ = true;
    __c2max_canBeChanged__ = true;
    __nChi2_canBeChanged__ = true;
    __xChi2_canBeChanged__ = true;
    __yChi2_canBeChanged__ = true;
    __maxChi2_canBeChanged__ = true;
    // super.reset() runs last, after the properties and flags above are in place.
    super.reset();
  }

  /**
   * Change flags, one per model variable, all starting true. propagateValues pushes a variable
   * only while its flag is true. blockVariable sets the flag false, and read(String) for that
   * variable or reset sets it true again.
   */
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __s_canBeChanged__ = true;
  private boolean __nMax_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __nInput_canBeChanged__ = true;
  private boolean __xMin_canBeChanged__ = true;
  private boolean __xMax_canBeChanged__ = true;
  private boolean __ahat_canBeChanged__ = true;
  private boolean __bhat_canBeChanged__ = true;
  private boolean __nFit_canBeChanged__ = true;
  private boolean __sumAHat_canBeChanged__ = true;
  private boolean __sumAHat2_canBeChanged__ = true;
  private boolean __sumBHat_canBeChanged__ = true;
  private boolean __sumBHat2_canBeChanged__ = true;
  private boolean __sumABHat_canBeChanged__ = true;
  private boolean __meanAHat_canBeChanged__ = true;
  private boolean __meanBHat_canBeChanged__ = true;
  private boolean __rmsAHat_canBeChanged__ = true;
  private boolean __rmsBHat_canBeChanged__ = true;
  private boolean __corABHat_canBeChanged__ = true;
  private boolean __sahat_canBeChanged__ = true;
  private boolean __sbhat_canBeChanged__ = true;
  private boolean __rhoabhat_canBeChanged__ = true;
  private boolean __showFits_canBeChanged__ = true;
  private boolean __showEllipse1_canBeChanged__ = true;
  private boolean __showEllipseN_canBeChanged__ = true;
  private boolean __fitsize_canBeChanged__ = true;
  private boolean __nEns_canBeChanged__ = true;
  private boolean __xEns_canBeChanged__ = true;
  private boolean __yEns_canBeChanged__ = true;
  private boolean __dxEns_canBeChanged__ = true;
  private boolean __dyEns_canBeChanged__ = true;
  private boolean __showData_canBeChanged__ = true;
  private boolean __showTrue_canBeChanged__ = true;
  private boolean __showFit_canBeChanged__ = true;
  private boolean __showEns_canBeChanged__ = true;
  private boolean __chi2_canBeChanged__ = true;
  private boolean __fact_canBeChanged__ = true;
  private boolean __c2min_canBeChanged__ = true;
  private boolean __c2max_canBeChanged__ = true;
  private boolean __nChi2_canBeChanged__ = true;
  private boolean __xChi2_canBeChanged__ = true;
  private boolean __yChi2_canBeChanged__ = true;
  private boolean __maxChi2_canBeChanged__ = true;

}
