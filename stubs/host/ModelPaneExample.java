package host;

import javax.swing.JFrame;

import talroDex.leastSquares;

/**
 * A short example of the launcher's part: it puts the program's model pane (the main window's
 * content) into a frame of its own. The other two windows open as usual.
 */
public class ModelPaneExample {

  public static void main(String[] args) {
    JFrame frame = new JFrame("Least squares fit");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(leastSquares.getModelPane(args, frame));
    frame.pack();
    frame.setVisible(true);
  }

}
