package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Stand-in for the library's runtime settings, written from the project's callers: the tools to
 * load, the look and feel, and the launcher mode.
 */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode = false;

  /**
   * Sets the Swing look and feel named, by class name or by the name of an installed look and
   * feel, and whether it decorates frames and dialogs.
   */
  public static void setLookAndFeel(boolean decorateFrames, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateFrames);
    JDialog.setDefaultLookAndFeelDecorated(decorateFrames);
  }

  /** In launcher mode, closing the program does not end the Java process. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }

}
