package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * Stand-in for the library's frame element, written from the project's callers: a JFrame, or a
 * JPanel where the view is built for the page of this name. Closing a frame whose "exit" is true
 * ends the simulation; closing another only hides it.
 */
public class ControlFrame extends ControlWindow {
  private JFrame frame;
  private Container content;
  private Point origin = new Point();
  private boolean captured;

  @Override
  protected void attach(EjsControl control, String name) {
    super.attach(control, name);
    if (name.equals(control.getPageName())) {
      content = new JPanel(new BorderLayout());
      return;
    }
    frame = new JFrame();
    content = frame.getContentPane();
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen >= 0 && screen < screens.length) origin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
    frame.setLocation(origin);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        frame.setVisible(false);
        if ("true".equals(getProperty("exit"))) ControlFrame.this.control.getSimulation().onExit();
      }
    });
  }

  @Override
  public Object getObject() { return frame != null ? frame : content; }

  /**
   * Hands the frame's content to a host, such as an applet, and keeps the frame hidden from then on.
   */
  public Container capture() {
    captured = true;
    if (frame != null) frame.setVisible(false);
    return content;
  }

  @Override
  protected void showWindow(boolean visible) {
    if (frame != null && !captured) frame.setVisible(visible);
  }

  @Override
  protected void addChild(ControlElement child) { ControlPanel.addTo(content, child); }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "title":
        if (frame != null) frame.setTitle(toText(value));
        break;
      case "size":
        int[] size = toPair(value);
        if (frame != null) frame.setSize(size[0], size[1]);
        else content.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "location":
        int[] location = toPair(value);
        if (frame != null) frame.setLocation(origin.x + location[0], origin.y + location[1]);
        break;
      case "layout":
        content.setLayout(ControlPanel.toLayout(value));
        break;
      case "visible":
        setVisibility(toBoolean(value));
        break;
      case "background":
        content.setBackground(toColor(value));
        break;
      default:
    }
  }

}
