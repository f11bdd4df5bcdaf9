package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Stand-in for the library's applet base class, written from what the project's applet calls.
 */
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /**
   * The frame the applet sits in, or null.
   */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /**
   * Shows the content of the model's window of that name inside the applet, and keeps the window
   * itself hidden.
   */
  public void captureWindow(Model model, String name) {
    ControlFrame window = (ControlFrame) model._getView().getElement(name);
    getContentPane().add(window.capture(), BorderLayout.CENTER);
  }

  public void _reset() { }

  public void _initialize() { }

}
