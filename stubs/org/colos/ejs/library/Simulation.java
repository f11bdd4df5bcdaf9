package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Stand-in for the library's simulation, written from what the project's code calls: it joins
 * model and view, resets them, and runs the model's steps on the Swing event thread while
 * playing.
 */
public abstract class Simulation {
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private final Timer timer = new Timer(40, event -> step());
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  /** The program finds its resources on the class path; no library path is used. */
  public static void setPathToLibrary(String path) { }

  /** The program runs the same whether or not it is started from its authoring tool. */
  public void setUnderEjs(boolean underEjs) { }

  /** Resources are found through ResourceLoader's search paths; no code base is kept here. */
  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Command-line arguments are read by the model's own initialization; nothing is left here. */
  public void processArguments(String[] args) { }

  /** The program has no description pages to show. */
  public void recreateDescriptionPanel() { }

  /** No external display is joined to the simulation. */
  public void initEmersion() { }

  /**
   * Resets and initialises the model, then resets and updates the view.
   */
  public void reset() {
    model._resetModel();
    model._initializeModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    view.update();
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Keeps the loop from stepping a model whose memory is freed. */
  public void setEnded() { ended = true; }

  /**
   * Stops the loop and frees the model; ends the Java process unless the program runs in
   * launcher mode or as an applet.
   */
  public void onExit() {
    pause();
    model._freeMemory();
    if (!OSPRuntime.isLauncherMode() && !model._isApplet()) System.exit(0);
  }

  private void step() {
    if (ended) return;
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean recreate) {
    localeItem = item;
    setViewLocale();
  }

  /** Subclasses set their translatable texts here. */
  protected void setViewLocale() { }

}
