package talroDex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/**
 * What the tests share: running on the Swing event thread as a user's clicks do, and closing the
 * windows a test opened.
 */
abstract class ViewTestSupport {

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** Types text into a field and presses Enter, as a user does. */
  static void enter(JTextField field, String text) throws Exception {
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }

  /** Clicks or typed input, then the time for the run loop to act, if any. */
  static void pause(long millis) throws InterruptedException { Thread.sleep(millis); }

  static boolean holds(Container container, Class<?> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component) || (component instanceof Container && holds((Container) component, type))) return true;
    }
    return false;
  }

  @AfterEach
  void closeWindows() throws Exception {
    onEdt(() -> { for (Frame frame : Frame.getFrames()) frame.dispose(); });
  }

}
