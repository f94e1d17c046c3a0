// Stand-in for the hospital's backend API: homecare endpoints. Not the real backend.
package backend;

import java.util.Map;

/** Homecare configuration, orders, payment and results. */
final class HomecareRoutes {

    private HomecareRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "homecare" object. */
    static final class Data {
    }

    static void install(Map<String, Backend.Route> routes, State s) {
    }
}
