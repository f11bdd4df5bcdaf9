/*
 * Connects a leastSquares model to its view and its run loop. The constructor stores itself and a
 * new view in the model's own fields, fixes 25 frames per second and the model's preferred steps
 * per display, resets, and then picks the locale. getWindowsList names the three frames, with
 * plottingFrame as the main one. setViewLocale applies the language-dependent labels, titles,
 * formats and sizes of the elements before passing on to the superclass.
 */
package talroDex;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class leastSquaresSimulation extends Simulation {

  public leastSquaresSimulation(leastSquares model, String _pageName, Frame frame, URL _codebase, boolean setAutoplayFirst) {
    super();
    videoUtil = new VideoUtil();
    // System.getProperty can throw a SecurityException where a security manager denies access, as
    // in an applet sandbox, and the catch then treats the run as outside the editor.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception ignored) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(model);
    // The model's constructor only assigns its _simulation and _view after this constructor
    // returns. Setting model._simulation here, and model._view inside the setView call, means the
    // reset below already finds both fields filled when it works through the model.
    model._simulation = this;
    setView(model._view = new leastSquaresView(this,_pageName,frame));
    // Only in applet mode is plottingFrame handed to the applet's captureWindow.
    if (model._isApplet()) {
      LauncherApplet applet = model._getApplet();
      applet.captureWindow(model,"plottingFrame");
    }
    // setStepsPerDisplay gets 1 here, because that is what the model's
    // _getPreferredStepsPerDisplay returns, so each displayed frame follows exactly one model
    // step.
    setFPS(25);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches turn autoplay off and reset, so the simulation never starts playing from here.
    // setAutoplayFirst only decides whether autoplay is cleared before or after the reset.
    if (setAutoplayFirst) {
      setAutoplay(false); reset(); 
    } else {
      reset(); setAutoplay(false); 
    }
    // The description panel is rebuilt once the model and the view are set and reset.
    recreateDescriptionPanel(); 
    // A locale parameter on the applet, when one is given, chooses the locale. Otherwise, as in
    // application mode or when the parameter is missing, the current locale item is applied again.
    if ((model._getApplet()!=null) && (model._getApplet().getParameter("locale")!=null))
       setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false); 
  }

  /**
   * These are the same three frame names whose titles and sizes setViewLocale sets. The first of
   * them is also the one that getMainWindow returns.
   */
  public List<String> getWindowsList() {
    List<String> theList = new ArrayList<String>();
    theList.add("plottingFrame");
    theList.add("plottingFrame2");
    theList.add("plottingFrame3");
    return theList;
  }

  public String getMainWindow() {
    return "plottingFrame";
  }

  /**
   * Elements that are only fetched and get no setProperty call change nothing here. Label texts
   * hold TeX-style Greek letter names between dollar signs, such as sigma, rho and chi.
   */
  protected void setViewLocale() {
    getView().getElement("plottingFrame")
      .setProperty("title", "Least squares fit      ejsuser@mail.example")
      .setProperty("size", "557,512");
    getView().getElement("displayPanel2");
    getView().getElement("displayLabel2")
      .setProperty("text", "Display:  ");
    getView().getElement("showDataCheckBox")
      .setProperty("text", "Data  ");
    getView().getElement("trueLineCheckBox")
      .setProperty("text", "True line  ");
    getView().getElement("fitLineCheckBox")
      .setProperty("text", "Fit line  ");
    getView().getElement("lineEnsCheckBox")
      .setProperty("text", "Line ensemble  ");
    getView().getElement("plottingPanel")
      .setProperty("title", "y=ax+b")
      .setProperty("titleX", "x")
      .setProperty("titleY", "y");
    getView().getElement("ensembleSegmentSet");
    getView().getElement("segmentSet");
    getView().getElement("shapeSet");
    getView().getElement("analyticCurve");
    getView().getElement("analyticCurve2");
    getView().getElement("buttonsPanel");
    getView().getElement("inputPanel");
    getView().getElement("inputPanelUp");
    getView().getElement("aFieldLabel")
      .setProperty("text", " a = ");
    getView().getElement("aField");
    getView().getElement("bFieldLabel")
      .setProperty("text", " b = ");
    getView().getElement("bField");
    getView().getElement("inputPanelDown");
    getView().getElement("nFieldLabel")
      .setProperty("text", " n = ");
    // The format 0 shows n with no decimal places, because n is an integer. The size gives the
    // field 40 by 30 pixels.
    getView().getElement("nField")
      .setProperty("format", "0")
      .setProperty("size", "40,30");
    getView().getElement("sFieldLabel")
      .setProperty("text", " $\\sigma$ = ");
    getView().getElement("sField");
    getView().getElement("gapLabel")
      .setProperty("text", "   ");
    getView().getElement("button")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/play.gif");
    getView().getElement("outputPanel");
    getView().getElement("outputPanelUp");
    getView().getElement("aHatFieldLabel")
      .setProperty("text", "   a hat = ");
    getView().getElement("aHatField");
    getView().getElement("aHatFieldLabel2")
      .setProperty("text", " $\\sigma$ a hat = ");
    getView().getElement("aHatField2");
    getView().getElement("rhoFieldLabel")
      .setProperty("text", "  $\\rho$ = ");
    getView().getElement("rhoField")
      .setProperty("size", "50,30");
    getView().getElement("outputPanelDown");
    getView().getElement("bHatFieldLabel")
      .setProperty("text", "   b hat = ");
    getView().getElement("bHatField");
    getView().getElement("bHatFieldLabel2")
      .setProperty("text", " $\\sigma$ b hat = ");
    getView().getElement("bHatField2");
    getView().getElement("chi2FieldLabel")
      .setProperty("text", " $\\chi$2 =");
    getView().getElement("chi2Field");
    getView().getElement("plottingFrame2")
      .setProperty("title", "Least squares fit      ejsuser@mail.example")
      .setProperty("size", "515,465");
    getView().getElement("displayPanel");
    getView().getElement("displayLabel")
      .setProperty("text", "Display:  ");
    getView().getElement("checkBoxFits")
      .setProperty("text", "Estimates  ");
    getView().getElement("checkBoxEllipse1")
      .setProperty("text", "Ellipse for 1 dataset  ");
    getView().getElement("checkBoxEllipseN")
      .setProperty("text", "Ellipse for all datasets  ");
    getView().getElement("plottingPanel2")
      .setProperty("title", "Estimates")
      .setProperty("titleX", "a hat")
      .setProperty("titleY", "b hat");
    getView().getElement("trace");
    getView().getElement("analyticCurveEllipse1");
    getView().getElement("analyticCurveEllipseN");
    getView().getElement("buttonsPanel2");
    getView().getElement("nFitLabel")
      .setProperty("text", "n Fit = ");
    // nFit counts whole fits, so it also uses the format 0 with no decimal places.
    getView().getElement("nFitField")
      .setProperty("format", "0")
      .setProperty("size", "50,30");
    getView().getElement("playPauseButton")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("resetButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("outputPanel2");
    getView().getElement("outputPanelUp2");
    getView().getElement("meanAHatFieldLabel")
      .setProperty("text", "   mean a hat = ");
    getView().getElement("meanAHatField");
    getView().getElement("rmsAHatFieldLabel")
      .setProperty("text", " $\\sigma$ a hat = ");
    getView().getElement("rmsAHatField");
    getView().getElement("outputPanelDown2");
    getView().getElement("meanBHatFieldLabel")
      .setProperty("text", "   mean b hat = ");
    getView().getElement("meanBHatField");
    getView().getElement("rmsBHatFieldLabel")
      .setProperty("text", " $\\sigma$ b hat = ");
    getView().getElement("rmsBHatField");
    getView().getElement("rhoFieldLabel2")
      .setProperty("text", "  $\\rho$ = ");
    getView().getElement("rhoField2")
      .setProperty("size", "50,30");
    getView().getElement("plottingFrame3")
      .setProperty("title", "Frame")
      .setProperty("size", "519,466");
    getView().getElement("plottingPanel3")
      .setProperty("title", "$\\chi$2 distribution")
      .setProperty("titleX", "$\\chi$2")
      .setProperty("titleY", " ");
    getView().getElement("histogram");
    getView().getElement("trace2");

    // The superclass runs last, after every element setting above has been applied.
    super.setViewLocale();
  }

}
