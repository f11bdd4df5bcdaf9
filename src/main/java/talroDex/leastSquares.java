package talroDex;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class leastSquares extends Model { 


/* control
 Least squares fit
 */

public double a = 1.0;
public double b = 1.0;
public double s = 0.4;
public int nMax = 20;
public double x[];
public double y[];
public int n = 5;
public int nInput = n;
public double xMin = 1.0, xMax = 5.0;
public double ahat, bhat;
public int nFit = 0;
public double sumAHat = 0.0, sumAHat2 = 0.0, sumBHat = 0.0, sumBHat2 = 0.0, sumABHat = 0.0;
public double meanAHat, meanBHat, rmsAHat, rmsBHat, corABHat;
public double sahat, sbhat, rhoabhat;
public boolean showFits = true;
public boolean showEllipse1 = false, showEllipseN = false;
public double fitsize = 1.0;
public int nEns = 200;
public double xEns[];
public double yEns[];
public double dxEns[];
public double dyEns[];
public boolean showData = true;
public boolean showTrue = true;
public boolean showFit = false;
public boolean showEns = false;
public double chi2;
public double fact[];
public double c2min, c2max;
public int nChi2 = 200;
public double xChi2[];
public double yChi2[];
public double maxChi2;

Random ran;

// --------------------------------------
// Translatable strings support
// Do not modify
// --------------------------------------

private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

static {
  __translatorUtil = new TranslatorUtil();
}

public static void _addHtmlPageInfo(String key, String locale, String url, String name) {
  Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
  if (set == null) {
          set = new HashSet<HtmlPageInfo>();
          __htmlPagesMap.put(key, set);
  }
  // Entries with an unknown locale are dropped.
  LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
  if (localeItem != null) {
          set.add(new HtmlPageInfo(localeItem, url, name));
  }
}

/**
 * An exact locale match wins; otherwise the default-locale entry; null if the key is unknown.
 */
public static HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem localeItem) {
  Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
  if (set == null) return null;
  HtmlPageInfo result = null;
  for (HtmlPageInfo htmlPageInfo: set) {
          if (htmlPageInfo.getLocaleItem().isDefaultItem()) result = htmlPageInfo;
          if (htmlPageInfo.getLocaleItem().equals(localeItem)) return htmlPageInfo;
  }
  return result;
}

public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem localeItem) {
  return _getHtmlPageClassInfo(key, localeItem);
}

public static String _getEjsModel() { return "/leastSquares.ejs"; }
public static String _getModelDirectory() { return ""; }
public static Dimension _getEjsAppletDimension() { return new Dimension(557,535); }
public static Set<String> _getEjsResources() { 
  Set<String> set = new HashSet<String>();
  return set;
}

private boolean _isEnabled_initialization1 = true,_isEnabled_evolution1 = true;

//---------------------------------------------------------------
// initialize static variables
//---------------------------------------------------------------

public static boolean _common_initialization(String args[]) {
  String externalLaF = null;
  boolean decorateFrames = true; // The default for Ejs is to use decorated frames
  if (args!=null) { // process standard arguments
    for (int i=0; i<args.length; i++) {
      // Consumes the following argument as the look-and-feel name.
      if (args[i].equals("-_lookAndFeel")) externalLaF = args[++i]; // set the look and feel
      else if (args[i].equals("-_decorateWindows")) decorateFrames = true;
      else if (args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
    }
  }
  // Apply the look and feel
  if (externalLaF!=null) OSPRuntime.setLookAndFeel(decorateFrames, externalLaF);

  ResourceLoader.addSearchPath(".");

  // Here starts the launcher support
  boolean found = false;
  try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); }
  catch (Exception ignored) {}
  try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/Users/ejsuser/Documents/ejs/EJS_4.3.7_120920/EJS_4.3.7/bin/config/"); found = true; } }
  catch (Exception ex) { found = false; }
  // A missing or non-numeric "screen" property is ignored and the default screen is kept.
  try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
  catch (Exception ex) { }

  // Here ends the launcher support
  if (found==false) Simulation.setPathToLibrary("C:/Users/ejsuser/Documents/ejs/EJS_4.3.7_120920/EJS_4.3.7/bin/config/");

  // Always true, so the failure branches in main and getModelPane are never taken.
  return true;
}

public static void main(String[] args) {
  if (!_common_initialization(args)) {
          if (OSPRuntime.isLauncherMode()) return;
          else System.exit(-1);
  }
  new leastSquares(args);
}

public static JComponent getModelPane(String[] args, JFrame owner) {
  if (!_common_initialization(args)) return null;
  leastSquares sim = new leastSquares("plottingFrame",owner,null,null,args,true);
  return (JComponent) sim._getView().getComponent("plottingFrame");
}

public leastSquares() {
  this(null,null,null,null,null,false);
}
public leastSquares(String args[]) {  // for application mode
  this(null,null,null,null,args,true);
}

public leastSquares(String _pageName, Frame frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean setAutoplayFirst) {
  // Windows stay hidden while the view is built and arguments are processed.
  ControlWindow.setKeepHidden(true);
  __theArguments = _arguments;
  __theApplet = _applet;
  NumberFormat format = NumberFormat.getInstance();
  if (format instanceof DecimalFormat) {
          DecimalFormatSymbols dfs = ((DecimalFormat)format).getDecimalFormatSymbols();
          dfs.setDecimalSeparator('.');
  }
  _simulation = new leastSquaresSimulation(this,_pageName,frame,_codebase,setAutoplayFirst);
  _view = (leastSquaresView) _simulation.getView();
  _simulation.processArguments(_arguments);
  ControlWindow.setKeepHidden(false);
}

public leastSquaresSimulation _simulation = null;
public leastSquaresView _view = null;
public leastSquares _model = this;
public String _getClassEjsModel() { return _getEjsModel();  };
public Set<String> _getClassEjsResources() { return _getEjsResources(); };
public String _getClassModelDirectory() { return _getModelDirectory(); };
public View _getView() { return _view; }
public Simulation _getSimulation() { return _simulation; }
public int _getPreferredStepsPerDisplay() { return 1; }

public void _resetModel() {
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;
  a = 1.0;
  b = 1.0;
  s = 0.4;
  nMax = 20;
  // Sized nMax; changeN caps n at nMax-1, so the points always fit.
  x = new double[nMax];
  y = new double[nMax];
  n = 5;
  nInput = n;
  xMin = 1.0;
  xMax = 5.0;
  nFit = 0;
  sumAHat = 0.0;
  sumAHat2 = 0.0;
  sumBHat = 0.0;
  sumBHat2 = 0.0;
  sumABHat = 0.0;
  showFits = true;
  showEllipse1 = false;
  showEllipseN = false;
  fitsize = 1.0;
  nEns = 200;
  xEns = new double[nEns];
  yEns = new double[nEns];
  dxEns = new double[nEns];
  dyEns = new double[nEns];
  showData = true;
  showTrue = true;
  showFit = false;
  showEns = false;
  fact = new double[nMax+1];
  nChi2 = 200;
  xChi2 = new double[nChi2];
  yChi2 = new double[nChi2];
}

public void _initializeSolvers() {
}

public void _initializeModel() {
  __shouldBreak = false;
  if (_isEnabled_initialization1) _initialization1();
  if (__shouldBreak) return;
  _initializeSolvers();
}

public void _automaticResetSolvers() {
}

public void _resetSolvers() {
}

public void _stepModel() {
  __shouldBreak = false;
  if (_isEnabled_evolution1) _evolution1();
  if (__shouldBreak) return;
}

public void _updateModel() {
  __shouldBreak = false;
}

public void _freeMemory() {
  // Marks the simulation ended before the arrays it reads are released.
  getSimulation().setEnded();
  x = null;
  y = null;
  xEns = null;
  yEns = null;
  dxEns = null;
  dyEns = null;
  fact = null;
  xChi2 = null;
  yChi2 = null;
  System.gc();
}
public void _setPageEnabled(String name, boolean selected) {
  boolean found = false;
  if ("Init Page".equals(name)) { found = true; _isEnabled_initialization1 = selected; }
  if ("Evol Page".equals(name)) { found = true; _isEnabled_evolution1 = selected; }
  // An unknown page name changes nothing and only prints a warning.
  if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
} 
public void _initialization1() {
// A fixed seed makes every reset replay the same sequence of datasets.
ran = new Random(12345); // get a random number generator.  Do not vary seed;
	// set the factorials array.  Used to find the gamma function
fact[0] = 1.0;
// Holds 0! .. nMax!; 20! is about 2.43e18, which a double still holds exactly.
for (int i=1; i<nMax+1; i++) fact[i] = i*fact[i-1];
// Must follow the factorial fill, since gammaHalf reads fact[].
calcChi2();
}
public void _evolution1() {
runandfit();
}
public void generate_Data() {
// generate the points x[] and corresponding y[]
	// using y = ax+b+ ran_gaussian(s);
double step = (xMax-xMin)/(n-1);
// n points at equal spacing (xMax-xMin)/(n-1) from xMin to xMax; n=5 gives a step of 1.0 and x =
// 1,2,3,4,5.
for (int i=0; i<n; i++) {
x[i] = xMin + i*step;
y[i] = a*x[i] + b + s*ran.nextGaussian();
}
}
/**
 * Also derives chi2 from the same moments: expanding sum((y - ahat*x - bhat)/s)^2 gives n/s^2*(y2c
 * + ahat^2*x2c + 2*ahat*bhat*xc + bhat^2 - 2*ahat*xyc - 2*bhat*yc), so no second pass over the
 * points is needed.
 */
public void fit_Data() {
	// determine fitting quantities ahat, bhat, chi2
	// find the central moments of the data
double sumx=0.0; double sumy=0.0; double sumxy=0.0;
double sumx2=0.0; double sumy2=0.0;
for (int j=0; j<n; j++) {
sumx += x[j];
sumy += y[j];
sumxy += x[j]*y[j];
sumx2 += x[j]*x[j];
sumy2 += y[j]*y[j];
}
double xc = sumx/n;
double yc = sumy/n;
double xyc = sumxy/n;
double x2c = sumx2/n;
double y2c = sumy2/n;
	// calculate the estimates, estimated variances and correlation coefficient
ahat = (xyc-xc*yc)/(x2c-xc*xc); // fitted a value
bhat = yc - ahat*xc;  // fitted b value
double var = x2c - xc*xc;
// Worked example with defaults n=5, x=1..5, s=0.4: xc=3, x2c=11, var=2, so sahat = 0.4/sqrt(10) ~
// 0.126 and sbhat = 0.4/sqrt(10/11) ~ 0.419.
sahat = s/Math.sqrt(n*var); // std deviation of ahat
sbhat = s/Math.sqrt(n*var/x2c); // std. deviation of bhat
// Depends only on the x positions; for x=1..5 it is -3/sqrt(11) ~ -0.90.
rhoabhat = -xc/Math.sqrt(x2c); //correlation coefficient
	//  set the ensemble of lines from the fit. values and errors
fitsize = 3.*Math.max(sahat,sbhat);
for (int i=0; i<nEns; i++) {
double phi = 2*Math.PI*i/nEns;
double aEns= ahat  + sahat *Math.sqrt(-2.*Math.log(0.6065))* Math.cos(phi);
// Shifting the sine phase by asin(rhoabhat) makes aEns and bEns correlated by rhoabhat around the
// ellipse, instead of tracing an axis-aligned one.
double bEns= bhat + sbhat*Math.sqrt(-2.*Math.log(0.6065))* Math.sin(phi+Math.asin(rhoabhat));
// Each ensemble line is a segment from x=xMin with run xMax-xMin and rise aEns times that run.
xEns[i] = xMin;
yEns[i] = aEns*xMin + bEns;
dxEns[i] = xMax-xMin;
dyEns[i] = aEns*(xMax-xMin);
}
	// get chi2
chi2 = n/s/s*(y2c+ahat*ahat*x2c+2.*ahat*bhat*xc+bhat*bhat-2.*ahat*xyc-2.*bhat*yc);
// nFit is zero only after a reset, so traces from the previous run are cleared before the first
// new estimate is added.
if (nFit==0) {
_view.resetTraces();
}
nFit++;
sumAHat += ahat;
sumAHat2 += ahat*ahat;
sumBHat += bhat;
sumBHat2 += bhat*bhat;
sumABHat += ahat*bhat;
meanAHat = sumAHat/nFit;
meanBHat = sumBHat/nFit;
// Population variance as E[X^2] - E[X]^2 from the running sums.
double var2AHat = sumAHat2/nFit - meanAHat*meanAHat;
double var2BHat = sumBHat2/nFit - meanBHat*meanBHat;
double covarABHat = sumABHat/nFit - meanAHat*meanBHat;
rmsAHat = Math.sqrt(var2AHat);
rmsBHat = Math.sqrt(var2BHat);
// After the first fit both rms values are 0, so this is 0/0 (NaN) until a second fit arrives.
corABHat = covarABHat/rmsAHat/rmsBHat;
}
public void calcChi2() {
	// determine the distribution of chi2
int kdf = n-2;
c2min = 0;
// Plot range runs to mean + 5 standard deviations of chi2; for n=5, kdf=3 gives about 15.25.
c2max = kdf + 5.*Math.sqrt(2.*kdf);
maxChi2=0;
// With n=2 the line passes through both points, so chi2 is 0 for every fit and has no density:
// the window then shows one bin, where the normalized histogram stands 1 high.
if (kdf == 0) { c2max = 1.; maxChi2 = 1.; }
double dx = (c2max-c2min)/nChi2;
// Chi-square density normalisation 2^(k/2)*Gamma(k/2); gammaHalf(kdf) supplies Gamma(kdf/2).
double norm = Math.pow(2.,kdf/2.)*gammaHalf(kdf);
for (int i=0; i<nChi2; i++) {
// Below kdf=2 x is raised to a negative power, infinite at 0, so the curve starts half a step in.
xChi2[i] = c2min + (kdf < 2 ? i+0.5 : i)*dx;
yChi2[i] = 1/norm*Math.pow(xChi2[i],kdf/2.-1)*Math.exp(-xChi2[i]/2);
maxChi2 = Math.max(maxChi2,yChi2[i]);
}
// Overwrites the last computed point after maxChi2 is taken, so the peak height does not see this
// value.
yChi2[nChi2-1] = -0.1;
}
/**
 * Returns Gamma(m/2), reading fact[], which must already be filled up to index m/2. Example: m=3
 * gives 2!/1!/4*sqrt(pi) ~ 0.886, and m=0 gives the pole of Gamma(0), infinity.
 */
public double gammaHalf(int m) {
	// calculate the value of gamma function of an exact integer or a half integer
double res;
// Even m: Gamma(m/2) = (m/2 - 1)!, where m=0 is the pole.
if (m == 0) res = Double.POSITIVE_INFINITY;
else if (m/2*2 == m) res = fact[m/2 -1];
else {
int k = (m-1)/2;
// Odd m = 2k+1: Gamma(k + 1/2) = (2k)!/(k! * 4^k) * sqrt(pi).
res = fact[2*k]/fact[k]/Math.pow(4.,1.*k)*Math.sqrt(Math.PI);
}
return res;
}
public void changeN() {
	// called when a new value of n entered.  Checks limits, calculate a new distribution
if (nInput < 2) nInput = 2;
if (nInput > nMax-1) nInput = nMax-1;
n = nInput;
// The chi2 curve depends on n, so it is rebuilt on every change.
calcChi2();
}
public void runandfit() {
	// run one cycle, generate data, do the fit
generate_Data();
fit_Data();
}

public double _method_for_plottingPanel_minimumX() {
return xMin-1;
}


public double _method_for_plottingPanel_maximumX() {
return xMax+1;
}


public double _method_for_plottingPanel_minimumY() {
// Y range is the true line at the x ends, padded by 1.
return a*xMin+b-1;
}


public double _method_for_plottingPanel_maximumY() {
return a*xMax+b+1;
}


/**
 * Height 2*s, the same s used as the noise width.
 */
public double _method_for_segmentSet_sizeY() {
return 2*s;
}


public void _method_for_nField_action() {
changeN();
}


public void _method_for_button_action() {
runandfit();
}


public double _method_for_plottingPanel2_minimumX() {
return (a-fitsize);
}


public double _method_for_plottingPanel2_maximumX() {
return (a+fitsize);
}


public double _method_for_plottingPanel2_minimumY() {
return (b-fitsize);
}


public double _method_for_plottingPanel2_maximumY() {
return (b+fitsize);
}


public double _method_for_analyticCurveEllipse1_max() {
// Full turn for the ellipse's angle parameter.
return 2.*Math.PI;
}


public double _method_for_analyticCurveEllipseN_max() {
return 2.*Math.PI;
}


public void _method_for_playPauseButton_actionOn() {
_play();
}


public void _method_for_playPauseButton_actionOff() {
_pause();
}


public void _method_for_resetButton_action() {
_reset();
}


public double _method_for_plottingPanel3_maximumY() {
// 10% headroom above the curve's peak.
return maxChi2*1.1;
}



}
