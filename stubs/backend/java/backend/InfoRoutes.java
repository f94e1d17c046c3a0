// Stand-in for the hospital's backend API: information and queue endpoints. Not the real backend.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.reply;

/** Menu configuration, beds, facilities, clinic and surgery schedules, queues, public pages. */
final class InfoRoutes {

    private InfoRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "info" object. */
    static final class Data {
        List<Menu> menu = new ArrayList<>();
    }

    /** A home-menu entry that GET_CONFIG_MENU opens or closes; msg is told when it is closed. */
    static final class Menu {
        String id, msg;
        boolean open;
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        routes.put("GET_CONFIG_MENU", c -> {
            for (Menu m : s.info.menu) {
                if (m.id.equals(c.arg(0))) {
                    return m.open ? reply("200", "Menu dibuka") : reply("403", m.msg);
                }
            }
            return reply("404", "Menu tidak ditemukan");
        });
    }
}
