package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * Stand-in for the library's model base class, written from what the project's model calls.
 * The run-loop calls hand on to the model's simulation.
 */
public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public Simulation getSimulation() { return _getSimulation(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  /**
   * Pauses, then resets the model and the view as the simulation does at the start.
   */
  public void _reset() {
    getSimulation().pause();
    getSimulation().reset();
  }

  /**
   * Runs the model's initialization again, keeping its values, and updates the view.
   */
  public void _initialize() { getSimulation().initialize(); }

}
