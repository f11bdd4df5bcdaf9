/*
 * Runs the least-squares model inside an applet. The static block turns off five optional tools
 * before any instance exists, init builds the model and takes its simulation and view, and reset,
 * initialize and stop are handed on to the model.
 */
package talroDex;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class leastSquaresApplet extends LauncherApplet {

  static { 
    OSPRuntime.loadTranslatorTool  = false;
    OSPRuntime.loadVideoTool       = false;
    OSPRuntime.loadDataTool        = false;
    OSPRuntime.loadFourierTool     = false;
    OSPRuntime.loadExportTool      = false;
  }

  public void init()  {
    super.init();
    ResourceLoader.addAppletSearchPath("/");
    ResourceLoader.addSearchPath(getCodeBase()+"");
    ResourceLoader.addSearchPath("");
    // With a parent frame, the model is built around the plottingFrame window; without one, it
    // gets no page name and no frame.
    if (getParentFrame()!=null) {
      _model = new leastSquares("plottingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new leastSquares(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    _model.getSimulation().onExit();
  }

}
