// Stand-in for the hospital's backend API: outpatient endpoints. Not the real backend.
package backend;

import java.util.Map;

/** Outpatient registration, history, drug-delivery tracking, control letters, rating. */
final class OutpatientRoutes {

    private OutpatientRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "outpatient" object. */
    static final class Data {
    }

    static void install(Map<String, Backend.Route> routes, State s) {
    }
}
