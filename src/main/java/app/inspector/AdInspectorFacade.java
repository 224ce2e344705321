/*
 * Static entry point that forwards every inspector request to one shared controller instance,
 * created when the class loads.
 */
package app.inspector;

import app.ads.InspectorRequest;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public abstract class AdInspectorFacade {
  public static final AdInspectorController controller = new AdInspectorController();
  public static final Object lock = new Object();

  @JvmStatic
  public static final void openAdInspector(@NotNull InspectorRequest request) {
    controller.openAdInspector(request);
  }
}
