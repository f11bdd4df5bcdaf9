/*
 * Checks the hosted ways of starting the program. It is started as an applet inside AppletHost's
 * frame, and as a model pane for a caller's frame. It also checks how description pages are chosen
 * by locale and the look-and-feel start option. The window and applet tests use ViewTestSupport's
 * helpers, and every frame is disposed after each test.
 */
package talroDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import host.AppletHost;

class HostedStartsTest extends ViewTestSupport {

  @Test
  void theAppletHoldsTheMainWindowsContentAndStopFreesTheModel() throws Exception {
    // "locale=es" reaches the applet as a parameter, and AppletHost titles its frame with the
    // applet's class name, which is how the loop below finds it.
    AppletHost.main(new String[] { "talroDex.leastSquaresApplet", "locale=es" });
    JFrame host = null;
    for (Frame frame : Frame.getFrames()) {
      if ("talroDex.leastSquaresApplet".equals(frame.getTitle())) host = (JFrame) frame;
    }
    // AppletHost adds the applet straight to the frame, so it is the content pane's first
    // component.
    leastSquaresApplet applet = (leastSquaresApplet) host.getContentPane().getComponent(0);
    assertTrue(holds(applet.getContentPane(), PlottingPanel2D.class));
    leastSquares model = (leastSquares) applet._model;
    assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    JFrame closing = host;
    // On WINDOW_CLOSING, AppletHost stops and destroys the applet; the check below expects this to
    // leave the model's x array null.
    onEdt(() -> closing.dispatchEvent(new WindowEvent(closing, WindowEvent.WINDOW_CLOSING)));
    assertNull(model.x);
  }

  @Test
  void theModelPaneHoldsTheDataPlotForTheCallersFrame() throws Exception {
    JFrame owner = new JFrame();
    JComponent pane = leastSquares.getModelPane(new String[0], owner);
    assertTrue(holds(pane, PlottingPanel2D.class));
  }

  @Test
  void aDescriptionPagePrefersTheExactLocaleThenTheDefault() {
    leastSquares._addHtmlPageInfo("Intro", "default", "intro.html", "Intro");
    leastSquares._addHtmlPageInfo("Intro", "es", "intro_es.html", "Intro");
    // A locale text that matches no locale must not become the page that is found.
    leastSquares._addHtmlPageInfo("Intro", "no such locale", "intro_xx.html", "Intro");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    HtmlPageInfo exact = leastSquares._getHtmlPageClassInfo("Intro", spanish);
    assertEquals(spanish, exact.getLocaleItem());
    // "fr" has no page of its own, so the default page is expected.
    assertTrue(leastSquares._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(leastSquares._getHtmlPageClassInfo("Unknown", spanish));
  }

  @Test
  void theLookAndFeelOptionSetsTheOneNamed() throws Exception {
    // The UIManager look and feel is global, so the finally block restores Metal and undecorated
    // frames for the tests that follow in the same JVM.
    try {
      leastSquares._common_initialization(new String[] { "-_lookAndFeel", "javax.swing.plaf.nimbus.NimbusLookAndFeel" });
      assertEquals("javax.swing.plaf.nimbus.NimbusLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
    } finally {
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

}
