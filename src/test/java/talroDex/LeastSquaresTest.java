/*
 * Drives the least squares fit application through its own windows and controls and checks that
 * the model's fields follow. Each test builds a fresh leastSquares model, then acts on its view on
 * the Swing event thread by clicking buttons or typing into fields. It asserts on the model
 * fields, the widgets and the plotted elements. ViewTestSupport disposes every frame after each
 * test, so windows do not carry over between tests.
 */
package talroDex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.OSPRuntime;

class LeastSquaresTest extends ViewTestSupport {

  /**
   * Formats with Locale.US and three decimals, so the expected text uses a dot as the decimal
   * separator on any machine.
   */
  private static String shown(double value) { return String.format(Locale.US, "%.3f", value); }

  @Test
  void mainShowsTheThreeWindowsWithTheirTitlesAndPlaces() throws Exception {
    leastSquares.main(new String[0]);
    Set<String> windows = new HashSet<String>();
    for (Frame frame : Frame.getFrames()) {
      // Title and place are joined into one string, so the two frames that share a title still
      // count as two different entries in the set.
      if (frame.isShowing()) windows.add(frame.getTitle() + " at " + frame.getLocation().x + "," + frame.getLocation().y);
    }
    assertEquals(Set.of("Least squares fit      ejsuser@mail.example at 0,0",
        "Least squares fit      ejsuser@mail.example at 609,1", "Frame at 716,121"), windows);
  }

  @Test
  void theFitButtonMakesOneFitAndShowsItsResults() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    // Every click runs through onEdt, so it finishes on the event thread before the assertions
    // read the model.
    onEdt(() -> model._view.button.doClick());
    assertEquals(1, model.nFit);
    assertEquals(shown(model.ahat), model._view.aHatField.getText());
    assertEquals(shown(model.bhat), model._view.bHatField.getText());
    assertEquals(shown(model.chi2), model._view.chi2Field.getText());
    assertEquals("1", model._view.nFitField.getText());
  }

  @Test
  void aTypedFormulaReachesTheModelAndAnUnparsedTextLeavesIt() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    enter(model._view.aField, "2*1.5");
    // The text is read as a formula, so 2*1.5 gives 3.0.
    assertEquals(3.0, model.a);
    // This text cannot be parsed, so the model keeps 3.0 and the field shows it again as 3.000.
    enter(model._view.aField, "2*");
    assertEquals(3.0, model.a);
    assertEquals("3.000", model._view.aField.getText());
  }

  @Test
  void theNFieldKeepsNWithinItsLimitsAndRedrawsTheChi2Curve() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    enter(model._view.nField, "50");
    // 50 is above the limit, so n is held at 19 and the field shows the held value.
    assertEquals(19, model.n);
    assertEquals("19", model._view.nField.getText());
    enter(model._view.nField, "4");
    assertEquals(4, model.n);
    // For n = 4 there are 2 degrees of freedom, so the expected top of the chi2 axis is 2 + 5 * 2
    // = 12.
    assertEquals(2 + 5 * Math.sqrt(4), model.c2max, 1e-12);
    // n = 3: one degree of freedom, whose density is infinite at 0, still gives a finite plot.
    enter(model._view.nField, "3");
    assertTrue(Double.isFinite(model._method_for_plottingPanel3_maximumY()));
    // n = 2 leaves no degrees of freedom: chi2 is always 0, so the window shows one bin 1 high.
    enter(model._view.nField, "1");
    assertEquals(2, model.n);
    assertEquals(1.0, model.c2max);
    assertEquals(1.0, model.maxChi2);
    // Even with no degrees of freedom left, a fit still runs and is counted.
    onEdt(() -> model._view.button.doClick());
    assertEquals(1, model.nFit);
  }

  @Test
  void aDisplayCheckBoxFlipsItsFlagAndItsDrawing() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    // The fitted line starts hidden; one click turns the flag and the drawing on together.
    assertFalse(((Drawable) model._view.analyticCurve2).isVisible());
    onEdt(() -> model._view.fitLineCheckBox.doClick());
    assertTrue(model.showFit);
    assertTrue(((Drawable) model._view.analyticCurve2).isVisible());
  }

  @Test
  void fitDataGivesTheKnownEstimates() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    double[] x = { 1, 2, 3, 4, 5 }, y = { 1, 3, 2, 5, 4 };
    // Only the first five points are overwritten, which matches the starting n of 5.
    System.arraycopy(x, 0, model.x, 0, 5);
    System.arraycopy(y, 0, model.y, 0, 5);
    onEdt(model::fit_Data);
    double residuals = 0;
    // Here the mean of x and of y is 3, Sxx = 10 and Sxy = 8, so the slope is 8/10 = 0.8 and the
    // intercept is 3 - 0.8*3 = 0.6.
    for (int i = 0; i < 5; i++) residuals += Math.pow(y[i] - 0.8 * x[i] - 0.6, 2);
    assertEquals(0.8, model.ahat, 1e-12);
    assertEquals(0.6, model.bhat, 1e-12);
    // These values use s = 0.4, the starting value that a reset also restores. sahat is
    // 0.4/sqrt(10), sbhat is 0.4*sqrt(1/5 + 9/10), and rho is -3/sqrt(55/5).
    assertEquals(0.4 / Math.sqrt(10), model.sahat, 1e-12);
    assertEquals(0.4 / Math.sqrt(10.0 / 11), model.sbhat, 1e-12);
    assertEquals(-3 / Math.sqrt(11), model.rhoabhat, 1e-12);
    // chi2 is the sum of squared residuals divided by s squared, which is 0.16.
    assertEquals(residuals / 0.16, model.chi2, 1e-9);
  }

  @Test
  void theChi2DensitySumsToOneForOddAndEvenDegreesOfFreedom() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    for (int n : new int[] { 5, 6 }) {
      model.n = n;
      model.calcChi2();
      // A Riemann sum with bin width dx approximates the density's integral. The 0.02 tolerance
      // allows for the error of the bins.
      double dx = (model.c2max - model.c2min) / model.nChi2, sum = 0;
      for (int i = 0; i < model.nChi2 - 1; i++) sum += model.yChi2[i] * dx;
      assertEquals(1.0, sum, 0.02, "n = " + n);
    }
  }

  @Test
  void afterAResetTheEstimatesAndTheHistogramHoldOnlyTheNewFits() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    // Two fits are made before the reset and three after. Counts of 3 show that the reset cleared
    // the earlier points.
    for (int i = 0; i < 2; i++) onEdt(() -> model._view.button.doClick());
    onEdt(() -> model._view.resetButton.doClick());
    for (int i = 0; i < 3; i++) onEdt(() -> model._view.button.doClick());
    assertEquals(3, model._view.trace.getNumberOfPoints());
    assertEquals(3, model._view.histogram.getEntries());
  }

  @Test
  void playMakesFitsUntilPaused() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    onEdt(() -> model._view.playPauseButton.doClick());
    pause(600);
    onEdt(() -> model._view.playPauseButton.doClick());
    // This empty task waits until events queued before it, such as the pause, have been handled.
    onEdt(() -> { });
    int fits = model.nFit;
    assertTrue(fits > 0);
    // The count read after the pause must not change later, which shows the run loop stopped.
    pause(300);
    assertEquals(fits, model.nFit);
  }

  @Test
  void resetBringsBackTheStartAndTheSameRandomSequence() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    onEdt(() -> model._view.button.doClick());
    // A copy is kept because later fits may write into model.y.
    double[] first = model.y.clone();
    // A second fit and a new s, then a new n, move the model away from its start before the reset.
    onEdt(() -> { model._view.button.doClick(); model._view.sField.setText("1"); model._view.sField.postActionEvent(); });
    enter(model._view.nField, "7");
    onEdt(() -> model._view.resetButton.doClick());
    assertEquals(1.0, model.a);
    assertEquals(1.0, model.b);
    assertEquals(0.4, model.s);
    assertEquals(5, model.n);
    assertEquals(0, model.nFit);
    onEdt(() -> model._view.button.doClick());
    // The first fit after the reset gives the same data as the very first fit, so the random draws
    // begin again.
    assertArrayEquals(first, model.y);
  }

  @Test
  void withTheEvolutionPageOffPlayingMakesNoFit() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    // The evolution page is switched off, so playing for 300 ms must not make a fit.
    model._setPageEnabled("Evol Page", false);
    onEdt(model::_play);
    pause(300);
    onEdt(model::_pause);
    assertEquals(0, model.nFit);
  }

  @Test
  void closingTheMainWindowFreesTheModelAndOtherWindowsOnlyHide() throws Exception {
    leastSquares model = new leastSquares(new String[0]);
    JFrame estimates = (JFrame) model._view.plottingFrame2, main = (JFrame) model._view.plottingFrame;
    onEdt(() -> estimates.dispatchEvent(new WindowEvent(estimates, WindowEvent.WINDOW_CLOSING)));
    assertFalse(estimates.isShowing());
    assertTrue(model.x != null);
    // Launcher mode is on only while the main window closes, and the finally block restores it for
    // later tests.
    OSPRuntime.setLauncherMode(true);
    try {
      onEdt(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
    } finally {
      OSPRuntime.setLauncherMode(false);
    }
    assertFalse(main.isShowing());
    // After the main window closes, the model's data array is null, while closing the estimates
    // window above only hid it.
    assertNull(model.x);
  }

}
