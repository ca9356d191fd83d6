// Part of the stand-in for the training server: a toolbox's training resources (data/resources.json).
package trainingserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The resource tool of a class's toolbox lists files that data/cdn serves. */
final class Resources {

    /** One file of data/resources.json, as JsonResourceBean.Data reads it. */
    static final class Resource {
        String tool_id;
        int id;
        String title;
        String file_url;
        String file_logo;
        String file_size;
        String create_time;
    }

    private final List<Resource> resources;

    Resources(Data data) throws Exception {
        this.resources = data.read("resources.json", new TypeToken<List<Resource>>() { }.getType());
    }

    void addTo(Map<String, Handler> api) {
        api.put("toolbox_resource", this::list);
    }

    /** tool_id (class_id) -> resource: the tool's files. */
    private Answer list(Request request) {
        List<Resource> resource = new ArrayList<>();
        for (Resource r : resources) {
            if (r.tool_id.equals(request.get("tool_id"))) {
                resource.add(r);
            }
        }
        return Answer.ok("ok", "resource", resource);
    }
}
