// Stand-in for the hospital's backend API: patient endpoints. Not the real backend.
package backend;

import java.util.Map;

/** Family detail, new and existing patients, patients today, stroke emergency. */
final class PatientRoutes {

    private PatientRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "patients" object. */
    static final class Data {
    }

    static void install(Map<String, Backend.Route> routes, State s) {
    }
}
