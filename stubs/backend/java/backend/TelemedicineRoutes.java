// Stand-in for the hospital's backend API: telemedicine endpoints. Not the real backend.
package backend;

import com.google.gson.JsonArray;

import java.util.Map;

/** Telemedicine consent, payment channel and payment check. */
final class TelemedicineRoutes {

    private TelemedicineRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "telemedicine" object. */
    static final class Data {
    }

    /** The telemedicine list of GET_RIWAYAT_PENDAFTARAN (OutpatientRoutes) for one patient. */
    static JsonArray history(State s, String idpx) {
        return new JsonArray();
    }

    static void install(Map<String, Backend.Route> routes, State s) {
    }
}
