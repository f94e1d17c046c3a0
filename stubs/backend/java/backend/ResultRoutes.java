// Stand-in for the hospital's backend API: result endpoints. Not the real backend.
package backend;

import java.util.Map;

/** Laboratory and radiology results. */
final class ResultRoutes {

    private ResultRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "results" object. */
    static final class Data {
    }

    static void install(Map<String, Backend.Route> routes, State s) {
    }
}
