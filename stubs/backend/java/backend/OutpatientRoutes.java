// Stand-in for the hospital's backend API: outpatient endpoints. Not the real backend.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Backend.reply;

/** Outpatient registration, history, drug-delivery tracking, control letters, rating. */
final class OutpatientRoutes {

    private OutpatientRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "outpatient" object. */
    static final class Data {
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        // One patient's history: outpatient registrations, telemedicine bookings, drug deliveries.
        routes.put("GET_RIWAYAT_PENDAFTARAN", c -> {
            JsonObject data = new JsonObject();
            data.add("rawat_jalan", rawatJalan(s, c.p("idpx")));
            data.add("telemedicine", TelemedicineRoutes.history(s, c.p("idpx")));
            data.add("hantaran_obat", hantaranObat(s, c.p("idpx")));
            JsonObject r = reply("200", "success");
            r.add("data", data);
            return r;
        });
    }

    /** The outpatient list of GET_RIWAYAT_PENDAFTARAN for one patient. */
    static JsonArray rawatJalan(State s, String idpx) {
        return new JsonArray();
    }

    /** The drug-delivery list of GET_RIWAYAT_PENDAFTARAN for one patient. */
    static JsonArray hantaranObat(State s, String idpx) {
        return new JsonArray();
    }
}
