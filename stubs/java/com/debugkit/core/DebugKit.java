/*
 * Stand-in for the debug tool kit com.debugkit.core.DebugKit, which no registry serves. It keeps
 * the module the app installs and opens that module's screen in a host activity.
 */
package com.debugkit.core;

import android.app.Activity;
import android.app.Fragment;

public final class DebugKit {

    /**
     * What the kit hosts: a module supplies the fragment of its screen.
     */
    public interface Module {
        Fragment createFragment();
    }

    private static Module module;

    private DebugKit() {
    }

    /**
     * Keeps the module; a later install replaces it.
     */
    public static void install(Module debugModule) {
        module = debugModule;
    }

    /**
     * Puts the installed module's screen into the host's container.
     */
    public static void open(Activity host, int containerId) {
        host.getFragmentManager().beginTransaction().replace(containerId, module.createFragment()).commit();
    }
}
